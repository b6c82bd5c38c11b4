/*
 * Shows the player's profile screen and lets the owner change their name and picture; the picture,
 * name, coin total, games played, games won and win rate are read from PreferenceManager. onCreate
 * binds views and reads intent extras in initViews, then draws the picture and coins in
 * loadProfile and the counts in updateStats. A picture change runs as a chain: change_profile asks
 * for each storage permission in turn through requestPermissions and onRequestPermissionsResult,
 * and showAvatarDialog then offers avatar, gallery or camera. Gallery and camera results land in
 * photoFile, startCrop hands that file to CropImage, and the crop result path is saved and shown.
 * The static handler lets other code ask for a redraw, and resumeDelayUntil blocks taps for a
 * moment after returning from the picture flow.
 */
package com.welritia.ralravik;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ralravik.callbacks.BaseScreen;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.GameHelper;
import app.core.OnlineApi;
import app.core.SoundManager;

import com.utils.PreferenceManager;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class Profile_Screen extends BaseScreen implements View.OnClickListener {

    public CircleImageView userImage;
    public Button changeProfileButton, changeNameButton;
    public TextView userName, coinsLabel, totalCoins, gameWon, gamePlayed, successRate, gameWonLabel, gamePlayedLabel,
            successRateLabel, uniqueIdText;
    public ImageView closeButton, setNameButton;
    public EditText nameEdit;
    /**
     * fromGame defaults to true, so the change buttons stay hidden unless the intent passes
     * FromWhere=false; isMyProfile stays true unless a MyProfile extra says otherwise.
     */
    public boolean fromGame = true, isMyProfile = true;
    public GameHelper settings = GameHelper.getInstance();
    /**
     * photoFile receives the gallery copy or camera capture; cropPhotoFile is passed to the
     * cropper as a second path; initViews picks the folder for both.
     */
    public File photoFile, cropPhotoFile;
    /**
     * Parallel to permissionRequestCodes: permissions[i] is requested alone with code
     * permissionRequestCodes[i].
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static int[] permissionRequestCodes = {3005, 3010};

    /**
     * Static, so the position in the permission walk is shared by all instances and outlives this
     * activity; once it reaches permissions.length, every later tap goes straight to the dialog.
     */
    public static int permissionIndex = 0;
    public SoundManager soundPlayer;
    public AlphaAnimation clickAnimation = new AlphaAnimation(1f, 0.5f);
    /**
     * Time of the last accepted tap, used by onClick to ignore taps less than 1000 ms apart.
     */
    public long lastClickTime = 0;
    public Dialog dialog;
    /**
     * Set when the avatar dialog is shown; onResume consumes it to start the tap block.
     */
    public boolean awaitingDialog = false;
    public static Handler handler;
    /**
     * Starts at creation time, so taps are allowed at once; onResume can push it 3000 ms ahead.
     */
    public long resumeDelayUntil = SystemClock.elapsedRealtime();

    @SuppressLint("SetTextI18n")
    public final void updateStats() {
        gamePlayed.setText("" + PreferenceManager.getGamePlayCount());
        AppLog.logDisabled(">>>>>>>>  total game won by user = " + PreferenceManager.getGameWonCount());
        gameWon.setText("" + PreferenceManager.getGameWonCount());
        // Lost games are logged as played minus won, e.g. 20 played and 7 won logs 13.
        AppLog.logDisabled(">>>>>>>>  total game Lost by user = " + (PreferenceManager.getGamePlayCount() - PreferenceManager.getGameWonCount()));
        try {
            // Integer math: 7 wins of 20 games gives 7*100/20 = 35 and shows "35%"; 2 of 3 gives
            // 200/3 = 66, truncated. With zero games played the division throws
            // ArithmeticException, which is caught, so the text stays as it was.
            successRate.setText("" + PreferenceManager.getGameWonCount() * 100 / PreferenceManager.getGamePlayCount() + "%");
        } catch (ArithmeticException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void loadProfile() {

        try {
            // Only the owner's profile is drawn here; another player's profile keeps the layout's
            // defaults.
            if (isMyProfile) {
                // An empty stored path means an avatar is in use, so the drawable resource id from
                // getProfilePic is shown instead of a file.
                if (PreferenceManager.getUserPicture().equals("")) {
                    userImage.setImageResource(PreferenceManager.getProfilePic());
                } else {
                    Bitmap decoded = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
                    // The saved photo is scaled to 256x256 without filtering before it is shown.
                    Bitmap scaled = Bitmap.createScaledBitmap(decoded, 256, 256, false);
                    userImage.setImageBitmap(scaled);
                }
                totalCoins.setText("" + PreferenceManager.formatChips((PreferenceManager.getChips())));
                // Keeps a high-water mark of chips held: with 5000 chips and a stored highest of
                // 3000, 5000 is stored; both values are cast to int before comparing.
                int heldChips = (int) PreferenceManager.getChips();
                if (heldChips > ((int) PreferenceManager.getHighestChipLevel())) {
                    PreferenceManager.setHighestChipLevel(heldChips);
                }
                AppLog.logDisabled(">>> getchip = " + PreferenceManager.getChips() + " gethighestchiplevel = " + PreferenceManager.getHighestChipLevel());
            }

        } catch (Exception ignored) {
        }
    }

    public final void startCrop() {
        try {
            // Sends the source photoFile path as image-path and cropPhotoFile as image-path1;
            // aspect 6:6 asks for a square crop, and request code 3 routes the result to the crop
            // branch of onActivityResult.
            Intent it = new Intent(getApplicationContext(), CropImage.class);
            it.putExtra("image-path", photoFile.getPath());
            it.putExtra("image-path1", cropPhotoFile.getPath());
            it.putExtra("scale", true);
            it.putExtra("aspectX", 6);
            it.putExtra("aspectY", 6);
            startActivityForResult(it, 3);
            overridePendingTransition(R.anim.from_righttoleft, 0);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled or failed pick, capture or crop stops here, so no crop starts and the stored
        // picture is untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:// Result from Gallery.
                try {
                    // The gallery returns a content Uri; its bytes are copied into photoFile
                    // because the cropper is given a file path.
                    ContentResolver cr = this.getContentResolver();
                    InputStream in = cr.openInputStream(data.getData());
                    OutputStream out = new FileOutputStream(photoFile);
                    copyStream(in, out);
                    // copyStream does not close either stream, so both are closed here before the
                    // crop reads the file.
                    out.close();
                    in.close();
                    startCrop();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;

            case 2:// Result from Camera.
                // The camera wrote straight into photoFile through EXTRA_OUTPUT, so the crop can
                // start at once.
                startCrop();
                break;

            case 3:// Result from Crop Image.
                // The cropper returns the saved file under image-path; without it there is nothing
                // to show.
                String filePath = data.getStringExtra("image-path");
                if (filePath == null) {
                    return;
                }
                AppLog.logDisabled("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE11111111111111111111");
                Log.d("DEBUG", "Choose: " + filePath);
                // The path is stored first, so this decode and later loadProfile calls read the
                // same file.
                PreferenceManager.setUserPicture(filePath);
                try {
                    Bitmap decoded = BitmapFactory.decodeFile(PreferenceManager.getUserPicture());
                    Bitmap scaled = Bitmap.createScaledBitmap(decoded, 256, 256, false);
                    userImage.setImageBitmap(scaled);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A photo now replaces the avatar; this undoes the setAvatarPic(true) made by the
                // dialog's Avatar button.
                PreferenceManager.setAvatarPic(false);
                AppLog.logDisabled("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE11111111111111111111");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Same exit animation as the close button, so both ways out look alike.
        overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // Two gates: taps within 1000 ms of the last accepted one are ignored, and so are taps
        // before resumeDelayUntil.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        if (resumeDelayUntil > SystemClock.elapsedRealtime()) {
            return;
        }
        // Only accepted taps move lastClickTime: taps at 0, 400 and 1000 ms give 0 accepted, 400
        // ignored and 1000 accepted.
        lastClickTime = SystemClock.elapsedRealtime();
        v.startAnimation(clickAnimation);
        switch (v.getId()) {
            case R.id.img_close:
                v.startAnimation(clickAnimation);
                soundPlayer.playButtonClick();
                finish();
                overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                break;

            case R.id.set_name:
                soundPlayer.playButtonClick();
                // Runs of spaces collapse to one and the ends are trimmed below: "  Ann   Lee "
                // becomes "Ann Lee".
                String newName = nameEdit.getText().toString().replaceAll("( )+", " ");
                // An unchanged name only closes edit mode, with no save and no sync.
                if (newName.trim().equals(PreferenceManager.getUserName())) {
                    setNameButton.setVisibility(View.GONE);
                    userName.setVisibility(View.VISIBLE);
                    nameEdit.setVisibility(View.GONE);
                } else if (newName.trim().equals("")) {
                    userName.setText("" + PreferenceManager.getUserName());
                    setNameButton.setVisibility(View.GONE);
                    userName.setVisibility(View.VISIBLE);
                    nameEdit.setVisibility(View.GONE);
                    Toast.makeText(this, "Enter Valid Name", Toast.LENGTH_SHORT).show();
                } else {
                    // Saves the trimmed name, asks OnlineApi to sync it, then shows the stored
                    // value.
                    PreferenceManager.setUserName("" + newName.trim());
                    OnlineApi.syncData();
                    userName.setText("" + PreferenceManager.getUserName());
                    setNameButton.setVisibility(View.GONE);
                    userName.setVisibility(View.VISIBLE);
                    nameEdit.setVisibility(View.GONE);
                }
                break;

            case R.id.change_name:
                soundPlayer.playButtonClick();
                setNameButton.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the name's space in the layout while the editor
                // sits over it.
                userName.setVisibility(View.INVISIBLE);
                nameEdit.setVisibility(View.VISIBLE);
                nameEdit.setText("" + PreferenceManager.getUserName());
                nameEdit.requestFocus();
                // Focus alone may not open the keyboard, so it is asked for; a missing service
                // just skips it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(nameEdit, 0);
                }
                break;

            case R.id.change_profile:
                soundPlayer.playButtonClick();
                if (isMyProfile) {
                    // From Android M on, storage permissions are checked at run time first; on
                    // older versions the dialog opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AppLog.logDisabled(">>>>> PERMISSION_CHECK FIRST TIME:: ");
                        requestPermissions();
                    } else {
                        AppLog.logDisabled(">>>>> WITHOUT PERMISSION_CHECK :: ");
                        showAvatarDialog();
                    }
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.profile_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        soundPlayer = SoundManager.getInstance();
        // initViews must run before loadProfile and updateStats, since they write to the views it
        // binds.
        initViews();
        initHandler();
        loadProfile();
        // Clears the shared GameHelper's isHelpShown flag.
        settings.isHelpShown = false;
        updateStats();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            long start = SystemClock.elapsedRealtime();
            AppLog.logDisabled("_RELEASING_MEMORY : start " + start);
            AppLog.logDisabled("_RELEASING_MEMORY : time taken " + (SystemClock.elapsedRealtime() - start));
        } catch (Exception e) {
            AppLog.logDisabled("_RELEASING_MEMORY : start exception occured");
            e.printStackTrace();
        }


        try {

            // A dialog still showing is dismissed so it does not outlive the activity.
            if (dialog != null && dialog.isShowing()) {
                PreferenceManager.dismissDialogSafely(dialog);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // On a grant, the walk goes on: permissionIndex was already moved past this permission
        // when it was requested. An empty result array counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission Granted
            AppLog.logDisabled(">>>>> onRequestPermissionsResult PERMISSION_GRANTED");
            requestPermissions();

        } else {
            // On a denial the index steps back, so the next change_profile tap asks for the same
            // permission again; e.g. after WRITE is requested the index is 1, and a denial returns
            // it to 0. The request code is not checked.
            permissionIndex--;
            AppLog.logDisabled(">>>>> onRequestPermissionsResult PERMISSION_DENIED");

        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        // The first resume after the avatar dialog was shown blocks taps for 3000 ms: resuming at
        // 10,000 ms blocks until 13,000 ms.
        if (awaitingDialog) {
            awaitingDialog = false;
            resumeDelayUntil = SystemClock.elapsedRealtime() + 3000L;
        }
        AppLog.logDisabled("_PROFILE onResume() : " + resumeDelayUntil);
        super.onResume();

        // Name and coins are re-read on each resume so changes made on other screens appear.
        if (isMyProfile) {
            userName.setText("" + PreferenceManager.getUserName());
        }
        totalCoins.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
    }

    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        // Copies in 1024-byte chunks until read returns -1; only bytesRead bytes are written, so a
        // short last chunk is not padded.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showAvatarDialog() {

        boolean dialogReady = false;

        try {
            // An existing dialog is reused only while the activity is alive and the dialog is not
            // already showing; otherwise the method returns without showing anything.
            if (dialog != null) {
                if (!isFinishing()
                        && !isDestroyed()
                        && !dialog.isShowing()) {
                    dialogReady = true;
                }
            } else {
                // Built on first use: transparent theme, no title and not cancelable, so only the
                // buttons or the close icon dismiss it.
                dialog = new Dialog(this, R.style.Theme_Transparent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.alert_dialog);
                dialog.setCancelable(false);
                Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                dialogReady = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!dialogReady) {
            return;
        }

        // Tells the next onResume to start the tap block.
        awaitingDialog = true;

        TextView dialogTitle = dialog.findViewById(R.id.txt_title);
        TextView dialogMessage = dialog.findViewById(R.id.txt_message);
        Button button1 = dialog.findViewById(R.id.button1);
        Button button2 = dialog.findViewById(R.id.button2);
        Button button3 = dialog.findViewById(R.id.button3);
        ImageView cancelView = dialog.findViewById(R.id.img_close);

        dialogTitle.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        dialogMessage.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button1.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button2.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button3.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button1.setText("Avatar");
        button2.setText("Gallery");
        button3.setText("Camera");
        dialogTitle.setText("Profile Pic!");
        dialogMessage.setText("Select Your Avatar");
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        cancelView.setVisibility(View.VISIBLE);

        // Listeners are attached again on each call, replacing those from earlier calls on the
        // reused dialog.
        button1.setOnClickListener(view -> {

            soundPlayer.playButtonClick();
            PreferenceManager.setAvatarPic(true);
            // Sets the drawable from Avatar_Screehn.avatarIds at index getPick and clears the user
            // picture, so loadProfile shows the drawable before Avatar_Screehn opens.
            PreferenceManager.setProfilePic(Avatar_Screehn.avatarIds[PreferenceManager.getPick()]);
            PreferenceManager.setUserPicture("");
            loadProfile();
            PreferenceManager.dismissDialogSafely(dialog);
            startActivity(new Intent(this, Avatar_Screehn.class));

        });

        button2.setOnClickListener(view -> {

            soundPlayer.playButtonClick();
            PreferenceManager.dismissDialogSafely(dialog);
            try {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 routes the picked image to the gallery branch of
                // onActivityResult.
                startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        });

        button3.setOnClickListener(view -> {

            try {
                soundPlayer.playButtonClick();
                PreferenceManager.dismissDialogSafely(dialog);
                String action = MediaStore.ACTION_IMAGE_CAPTURE;
                Intent intent = new Intent(action);

                // Above M (SDK > 23) the camera gets a content Uri from FileProvider with
                // authority package name plus ".provider"; on M and below it gets a plain file
                // Uri. Request code 2 routes the capture to the camera branch.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    Uri imageUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else {
                    Uri outPutUri = Uri.fromFile(photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
                }
                startActivityForResult(intent, 2);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        cancelView.setOnClickListener(view -> {
            soundPlayer.playButtonClick();
            PreferenceManager.dismissDialogSafely(dialog);
        });

        PreferenceManager.showDialogSafely(dialog);

    }

    /**
     * The handler consumes every message; a new avatar (2908) or new chips (3058) redraw the
     * profile. Each new instance replaces the static field.
     */
    public final void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 2908 || msg.what == 3058) loadProfile();
                return true;
            }
        });
    }

    public final void requestPermissions() {
        // Walks the permissions from permissionIndex: a missing one is requested alone and the
        // index advances before its result arrives, while a granted one is skipped by recursion.
        // With WRITE missing and READ granted, the first call requests WRITE (index 1); after a
        // grant, READ is skipped (index 2) and the dialog opens.
        if (permissionIndex <= permissions.length - 1) {

            int value = ContextCompat.checkSelfPermission(this, permissions[permissionIndex]);
            if (value != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permissions[permissionIndex]}, permissionRequestCodes[permissionIndex]);
                permissionIndex++;
            } else {
                permissionIndex++;
                requestPermissions();
            }
        } else {
            AppLog.logDisabled(">>>>> ChoosePhotoSelect After Permission");
            showAvatarDialog();
        }
    }

    @SuppressLint("RtlHardcoded")
    public final void initViews() {
        Bundle bundle = null;
        try {
            // MyProfile picks the owner's profile or another player's; FromWhere is read later
            // from the same bundle.
            bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("MyProfile")) {
                    isMyProfile = bundle
                            .getBoolean("MyProfile");
                }
                bundle.containsKey("user");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView titleText = findViewById(R.id.txt_title);
        userName = (TextView) findViewById(R.id.user_name);
        nameEdit = (EditText) findViewById(R.id.edit_name);

        changeNameButton = (Button) findViewById(R.id.change_name);
        setNameButton = (ImageView) findViewById(R.id.set_name);

        userImage = (CircleImageView) findViewById(R.id.user_image);
        changeProfileButton = (Button) findViewById(R.id.change_profile);
        coinsLabel = (TextView) findViewById(R.id.label_total_coins);
        totalCoins = (TextView) findViewById(R.id.total_coins);

        TextView lableSolo = (TextView) findViewById(R.id.lable_solo);
        gamePlayedLabel = (TextView) findViewById(R.id.label_game_played);
        gamePlayed = (TextView) findViewById(R.id.game_played);
        gameWonLabel = (TextView) findViewById(R.id.label_game_won);
        gameWon = (TextView) findViewById(R.id.game_won);
        successRateLabel = (TextView) findViewById(R.id.label_success_rate);
        successRate = (TextView) findViewById(R.id.success_rate);
        closeButton = (ImageView) findViewById(R.id.img_close);

        uniqueIdText = (TextView) findViewById(R.id.txt_unique_id);
        String uid = PreferenceManager.getUniqueId();
        // The UID is shown as "UID - " plus its value, or the view is removed when it is empty.
        if (!uid.isEmpty()) {
            String uidString = "UID - " + uid;
            uniqueIdText.setText(uidString);
        } else {
            uniqueIdText.setVisibility(View.GONE);
        }

        if (isMyProfile) {
            changeProfileButton.setOnClickListener(this);
        } else {
            changeProfileButton.setVisibility(View.INVISIBLE);
        }

        nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            @SuppressLint("SetTextI18n")
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_ACTION_GO applies the same name rules as the set_name button. Returning true
                // consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    soundPlayer.playButtonClick();
                    String newName = nameEdit.getText().toString().replaceAll("( )+", " ");
                    if (newName.trim().equals(PreferenceManager.getUserName())) {
                        setNameButton.setVisibility(View.GONE);
                        userName.setVisibility(View.VISIBLE);
                        nameEdit.setVisibility(View.GONE);
                    } else if (newName.trim().equals("")) {
                        userName.setText("" + PreferenceManager.getUserName());
                        setNameButton.setVisibility(View.GONE);
                        userName.setVisibility(View.VISIBLE);
                        nameEdit.setVisibility(View.GONE);
                        Toast.makeText(Profile_Screen.this, "Enter Valid Name", Toast.LENGTH_SHORT).show();
                    } else {
                        PreferenceManager.setUserName("" + newName.trim());
                        OnlineApi.syncData();
                        userName.setText("" + PreferenceManager.getUserName());
                        setNameButton.setVisibility(View.GONE);
                        userName.setVisibility(View.VISIBLE);
                        nameEdit.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
        closeButton.setOnClickListener(this);
        changeProfileButton.setOnClickListener(this);
        changeNameButton.setOnClickListener(this);
        setNameButton.setOnClickListener(this);
        // Another player's profile cannot be renamed, so both name controls are hidden.
        if (!isMyProfile) {
            changeNameButton.setVisibility(View.INVISIBLE);
            setNameButton.setVisibility(View.INVISIBLE);
        }
        coinsLabel.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        totalCoins.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        lableSolo.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        gamePlayedLabel.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        gamePlayed.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        gameWonLabel.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        gameWon.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        successRateLabel.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        successRate.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        userName.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        nameEdit.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        titleText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        if (isMyProfile) {
            try {
                if (bundle != null && bundle.containsKey("FromWhere")) {
                    fromGame = bundle.getBoolean("FromWhere");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opened from a game (the default), the owner sees the profile but cannot change
            // picture or name.
            if (fromGame) {
                changeProfileButton.setVisibility(View.INVISIBLE);
                changeNameButton.setVisibility(View.INVISIBLE);
            }
        } else {
            changeProfileButton.setVisibility(View.INVISIBLE);
        }

        // The temp photos go to the shared external storage root when it is mounted, else to the
        // app's private files folder, with the same names in both.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            photoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
            cropPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo1.jpg");
        } else {
            photoFile = new File(getFilesDir(), "temp_photo.jpg");
            cropPhotoFile = new File(getFilesDir(), "temp_photo1.jpg");
        }
    }
}
