/*
 * Backs a list of quest rows, either daily quests or achievements as chosen by isDailyQuest, from
 * parallel arrays that share one index per row. getView binds a row and wires two claim buttons.
 * The plain button credits chipAmounts at once. The video button stores a doubled amount and shows
 * a rewarded video, and the credit happens later when message 3056 reaches the static handler.
 * Both paths record the claim in the matching tracker, send message 3052 with the amount to other
 * screens, then call updateQuest to reload that row from the tracker and refresh the list.
 */
package app.ralravik.callbacks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.AppFonts;
import app.core.AppLog;
import app.core.GameHelper;
import app.core.SoundManager;

import com.welritia.ralravik.ActivityQuestAchivement;
import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class QuestAdapter extends BaseAdapter {
    /**
     * Tracker for achievement rows (isDailyQuest false). Its recordClaim takes only the row's
     * completeCounts value.
     */
    public AchievementTracker chipsDb;
    /**
     * Tracker for daily rows. Its recordClaim also takes the row's maxCounts value.
     */
    public DailyQuestTracker chipsHelper;
    public Activity activity;
    public long[] chipAmounts;
    /**
     * claimed[i] true enables both claim buttons of row i. allClaimed[i] true dims the row, hides
     * its progress bar and replaces its progress text.
     */
    public boolean[] claimed, allClaimed;
    /**
     * completeCounts[i] is passed to the trackers as the task key for row i, and its length sets
     * the row count. progressCounts and maxCounts fill the bar and the "x Of y" text.
     */
    public int[] completeCounts, maxCounts, progressCounts;
    /**
     * Row index saved by the video claim button, so the later 3056 message knows which row to
     * credit and refresh.
     */
    public int position = 0;
    public GameHelper settings = GameHelper.getInstance();
    public LayoutInflater inflater;
    /**
     * Amount saved by the video claim button, twice the row's chipAmounts value. It is read only
     * when message 3056 arrives.
     */
    public long chipsToAdd = 0;
    public boolean isDailyQuest;
    public SoundManager questManager;
    public String[] taskNamesSorted;
    public String[] taskNames;
    /**
     * Static, so each new adapter replaces it in createHandler, and message 3056 reaches only the
     * most recently built adapter.
     */
    public static Handler handler;
    /**
     * Holder of the row bound last by getView. enableButtons, disableButtons and updateQuest all
     * act on whatever it holds at that moment.
     */
    public ViewHolder holder;

    /**
     * Caches a row's child views in the row's tag, so a recycled convertView skips the
     * findViewById lookups.
     */
    class ViewHolder {
        public TextView claimButton, videoClaimButton, orText;
        public TextView title;
        public TextView completeText;
        public TextView chipsText;
        public ImageView frame;
        public SeekBar progressBar;
    }

    /**
     * Keeps clones of every array, so updateQuest's writes never reach the caller's arrays. The
     * context must be an Activity because it is cast to one, and the handler is created last.
     */
    public QuestAdapter(long[] chipAmounts, String[] taskNames, int[] completeCounts, int[] progressCounts, int[] maxCounts, boolean[] claimed, Context activity, boolean isDailyQuest, boolean[] allClaimed, String[] sortedNames) {
        this.chipAmounts = new long[chipAmounts.length];
        this.taskNames = new String[taskNames.length];
        this.taskNamesSorted = new String[sortedNames.length];
        this.completeCounts = new int[completeCounts.length];
        this.progressCounts = new int[progressCounts.length];
        this.maxCounts = new int[maxCounts.length];
        this.claimed = new boolean[claimed.length];
        this.allClaimed = new boolean[allClaimed.length];
        this.chipAmounts = chipAmounts.clone();
        this.taskNames = taskNames.clone();
        this.taskNamesSorted = sortedNames.clone();
        this.completeCounts = completeCounts.clone();
        this.progressCounts = progressCounts.clone();
        this.maxCounts = maxCounts.clone();
        this.claimed = claimed.clone();
        this.allClaimed = allClaimed.clone();
        this.isDailyQuest = isDailyQuest;
        chipsDb = new AchievementTracker(activity);
        chipsHelper = new DailyQuestTracker(activity);
        this.activity = (Activity) activity;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        questManager = SoundManager.getInstance();
        createHandler();
    }

    public final void createHandler() {
        // Message 3056 grants the reward stored by the video claim button
        handler = new Handler(msg -> {
            if (msg.what == 3056) {
                AppLog.logError(">>>>>>>>>>>>>>>>>> HHHHHHHHHH " + chipsToAdd + "  " + position);
                settings.chipBalance = PreferenceManager.getChips() + chipsToAdd;
                PreferenceManager.setChips(settings.chipBalance);
                if (isDailyQuest) {
                    chipsHelper.recordClaim(completeCounts[position], maxCounts[position]);
                    // arg1 0 marks a video claim. The plain claim button sends arg1 1 with the
                    // same what and amount.
                    Message copyMsg = new Message();
                    copyMsg.arg1 = 0;
                    copyMsg.obj = chipsToAdd;
                    copyMsg.what = 3052;
                    if (ActivityQuestAchivement.handler != null) {
                        ActivityQuestAchivement.handler.sendMessage(copyMsg);
                    }
                } else {
                    chipsDb.recordClaim(completeCounts[position]);
                    Message copyMsg = new Message();
                    copyMsg.arg1 = 0;
                    copyMsg.obj = chipsToAdd;
                    copyMsg.what = 3052;
                    if (ActivityQuestAchivement.handler != null) {
                        ActivityQuestAchivement.handler.sendMessage(copyMsg);
                    }
                }
                // The task key comes first and the row index last. The index only picks which
                // array slots updateQuest overwrites.
                updateQuest(completeCounts[position], isDailyQuest, position);
            }
            return false;
        });
    }

    @Override
    public int getCount() {
        // One row per entry in completeCounts. The other arrays are read at the same position and
        // must be at least as long.
        return completeCounts.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows are identified by position alone, so no data object is returned.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n", "ClickableViewAccessibility"})
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is made on every call, but it is replaced by the tagged one when
        // convertView is recycled.
        holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_quest_data, null);
            holder.title = convertView.findViewById(R.id.taskname);
            holder.completeText = convertView.findViewById(R.id.tvcomplete);
            holder.frame = convertView.findViewById(R.id.quest_frm);
            holder.chipsText = convertView.findViewById(R.id.chips);
            holder.progressBar = convertView.findViewById(R.id.seekBar1);
            holder.claimButton = convertView.findViewById(R.id.btnclaim);
            holder.videoClaimButton = convertView.findViewById(R.id.btnclaimVideo);
            holder.orText = convertView.findViewById(R.id.txt_or);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.claimButton.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        holder.videoClaimButton.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        holder.orText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        holder.title.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        holder.completeText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        holder.chipsText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        holder.title.setText("" + taskNames[position]);
        // Reads like "<text> 3 Of 5", built from taskNamesSorted, progressCounts and maxCounts at
        // this position.
        holder.completeText.setText(taskNamesSorted[position] + " " + progressCounts[position] + " Of " + maxCounts[position]);
        holder.progressBar.setMax(maxCounts[position]);
        holder.progressBar.setProgress(progressCounts[position]);
        holder.progressBar.setClickable(false);
        // Returning true consumes every touch, so the bar only shows progress and the player can't
        // drag it.
        holder.progressBar.setOnTouchListener((v, event) -> true);
        holder.chipsText.setText("" + PreferenceManager.formatChips(chipAmounts[position]));
        // A fully claimed row is dimmed and its bar hidden. Otherwise alpha, backgrounds and
        // visibility are reset, because a recycled view may still carry the dimmed state.
        if (allClaimed[position]) {
            holder.frame.setAlpha(0.5f);
            holder.claimButton.setAlpha(0.5f);
            holder.videoClaimButton.setAlpha(0.5f);
            holder.progressBar.setVisibility(View.GONE);
            holder.completeText.setText("ALL  ARE  CLAIMED");
        } else {
            holder.frame.setAlpha(1.0f);
            holder.claimButton.setAlpha(1.0f);
            holder.videoClaimButton.setAlpha(1.0f);
            holder.claimButton.setBackgroundResource(R.drawable.greenbutton);
            holder.videoClaimButton.setBackgroundResource(R.drawable.btn_quest_2x);
            holder.progressBar.setVisibility(View.VISIBLE);
        }
        // Runs after the alpha block, so enableButtons puts a claimable row's buttons back to full
        // alpha even when the row is dimmed.
        if (claimed[position]) {
            enableButtons();
        } else {
            disableButtons();
        }
        // Checked last, so being offline overrides enableButtons for the video button while the
        // plain button keeps its state.
        if (!PreferenceManager.isNetworkConnected()) {
            holder.videoClaimButton.setAlpha(0.5f);
            holder.videoClaimButton.setEnabled(false);
        }
        // Credits the row's amount at once: 5000 stored plus 800 gives 5800. Then it records the
        // claim, notifies both screens and refreshes the row.
        holder.claimButton.setOnClickListener(view -> {
            settings.logAnalyticsEvent("Quest ", "Normal Collect");
            questManager.playButtonClick();
            settings.chipBalance = PreferenceManager.getChips() + chipAmounts[position];
            PreferenceManager.setChips(settings.chipBalance);
            Map<String, String> params = new HashMap<>();
            params.put("chips", String.valueOf(chipAmounts[position]));
            params.put("name", taskNames[position]);
            if (isDailyQuest) {
                chipsHelper.recordClaim(completeCounts[position], maxCounts[position]);
                Message activeMsg = new Message();
                activeMsg.arg1 = 1;
                activeMsg.obj = chipAmounts[position];
                activeMsg.what = 3052;
                Message queueMsg = new Message();
                // A Message can sit in only one queue at a time, so the second handler gets a
                // copy.
                queueMsg.copyFrom(activeMsg);
                if (DashBoard_Screen.messageHandler != null) {
                    DashBoard_Screen.messageHandler.sendMessage(activeMsg);
                }
                if (ActivityQuestAchivement.handler != null) {
                    ActivityQuestAchivement.handler.sendMessage(queueMsg);
                }
            } else {
                chipsDb.recordClaim(completeCounts[position]);
                Message activeMsg = new Message();
                activeMsg.arg1 = 1;
                activeMsg.obj = chipAmounts[position];
                activeMsg.what = 3052;
                Message queueMsg = new Message();
                queueMsg.copyFrom(activeMsg);
                if (DashBoard_Screen.messageHandler != null) {
                    DashBoard_Screen.messageHandler.sendMessage(activeMsg);
                }
                if (ActivityQuestAchivement.handler != null) {
                    ActivityQuestAchivement.handler.sendMessage(queueMsg);
                }
            }
            updateQuest(completeCounts[position], isDailyQuest, position);
        });
        // Credits nothing itself. It saves the position and a doubled amount (800 becomes 1600)
        // for message 3056, and shows the video only if one is loaded; otherwise the click just
        // plays a sound.
        holder.videoClaimButton.setOnClickListener(view -> {
            questManager.playButtonClick();
            this.position = position;
            chipsToAdd = chipAmounts[position] * 2;
            AppLog.logError(">>>>>>>>>>>>>>>>>> HHHHHHHHHH CLICK " + chipAmounts[position] + "  " + position);
            if (DashBoard_Screen.rewardedVideoAd != null && DashBoard_Screen.rewardedVideoAd.isLoaded()) {
                DashBoard_Screen.isActive = true;
                DashBoard_Screen.rewardedVideoAd.show();
                settings.logAnalyticsEvent("Quest", "Video Collect");
            }
        });
        return convertView;
    }

    /**
     * Acts on the current holder. It gives both buttons full alpha, their enabled backgrounds and
     * the freechipanim animation.
     */
    public final void enableButtons() {
        holder.claimButton.setAlpha(1.0f);
        holder.claimButton.setEnabled(true);
        holder.claimButton.setBackgroundResource(R.drawable.greenbutton);
        holder.claimButton.startAnimation(AnimationUtils.loadAnimation(holder.claimButton.getContext(), R.anim.freechipanim));
        holder.videoClaimButton.setAlpha(1.0f);
        holder.videoClaimButton.setEnabled(true);
        holder.videoClaimButton.setBackgroundResource(R.drawable.btn_quest_2x);
        holder.videoClaimButton.startAnimation(AnimationUtils.loadAnimation(holder.claimButton.getContext(), R.anim.freechipanim));
    }

    @SuppressLint("SetTextI18n")
    public final void updateQuest(int task, boolean isDailyQuest, int index) {
        AppLog.logDisabled("KKKKKKKKKKKK>>> " + task + " " + index);
        int totalChips;
        String questName;
        String sortedQuestName;
        String progressDesc;
        int completedCount;
        int targetCount;
        boolean canClaim;
        boolean isComplete;
        if (isDailyQuest) {
            totalChips = chipsHelper.getChips(task);
            questName = chipsHelper.getTaskName(task);
            sortedQuestName = chipsHelper.getTaskNameSorted(task);
            progressDesc = chipsHelper.getCompletedText(task);
            completedCount = chipsHelper.getCompleteCount(task);
            targetCount = chipsHelper.getMaxCount(task);
            canClaim = chipsHelper.isClaimEnabled(task);
            isComplete = chipsHelper.isFrameDisabled(task);
        } else {
            totalChips = chipsDb.getChips(task);
            questName = chipsDb.getTaskName(task);
            sortedQuestName = chipsDb.getTaskNameSorted(task);
            progressDesc = chipsDb.getCompletedText(task);
            completedCount = chipsDb.getCompleteCount(task);
            targetCount = chipsDb.getMaxCount(task);
            canClaim = chipsDb.isClaimEnabled(task);
            isComplete = chipsDb.isFrameDisabled(task);
        }
        AppLog.logDisabled("KKKKKKKKKKKK>>> chips " + totalChips);
        AppLog.logDisabled("KKKKKKKKKKKK>>> taskname " + questName);
        AppLog.logDisabled("KKKKKKKKKKKK>>> tasknamesort " + sortedQuestName);
        AppLog.logDisabled("KKKKKKKKKKKK>>> taskcompleted " + progressDesc);
        AppLog.logDisabled("KKKKKKKKKKKK>>> complete " + completedCount);
        AppLog.logDisabled("KKKKKKKKKKKK>>> outOfcomplete " + targetCount);
        AppLog.logDisabled("KKKKKKKKKKKK>>> isClaimEnable " + canClaim);
        AppLog.logDisabled("KKKKKKKKKKKK>>> isFrameDisable " + isComplete);
        holder.title.setText("" + questName);
        holder.completeText.setText(progressDesc + " " + completedCount + " Of " + targetCount);
        holder.progressBar.setMax(targetCount);
        holder.progressBar.setProgress(completedCount);
        holder.chipsText.setText("" + PreferenceManager.formatChips(totalChips));
        // Same dimming as getView, with different wording for the completed text.
        if (isComplete) {
            holder.frame.setAlpha(0.5f);
            holder.progressBar.setVisibility(View.GONE);
            holder.completeText.setText("All are Claimed");
        } else {
            holder.frame.setAlpha(1.0f);
            holder.progressBar.setVisibility(View.VISIBLE);
        }
        // claimed takes the tracker's isClaimEnabled, and taskNamesSorted takes the completed
        // text, matching how getView reads those arrays.
        claimed[index] = canClaim;
        taskNames[index] = questName;
        taskNamesSorted[index] = progressDesc;
        maxCounts[index] = targetCount;
        chipAmounts[index] = totalChips;
        progressCounts[index] = completedCount;
        claimed[index] = canClaim;
        allClaimed[index] = isComplete;
        notifyDataSetChanged();
    }

    /**
     * Greys both buttons to 0.6 alpha, disables them and clears any animation a recycled view may
     * still be running.
     */
    public final void disableButtons() {
        holder.claimButton.setAlpha(0.6f);
        holder.claimButton.setEnabled(false);
        holder.claimButton.setBackgroundResource(R.drawable.btndisable);
        holder.claimButton.clearAnimation();
        holder.videoClaimButton.setAlpha(0.6f);
        holder.videoClaimButton.setEnabled(false);
        holder.videoClaimButton.setBackgroundResource(R.drawable.btn_two_dis);
        holder.videoClaimButton.clearAnimation();
    }
}
