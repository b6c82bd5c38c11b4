/*
 * Plays short game sound effects from one shared SoundPool. Building the manager starts a playback
 * thread, reads the app context from PreferenceManager, and starts SoundLoader, which creates the
 * pool and stores six sample ids in static fields. The play methods later post SoundPool.play
 * calls to that thread. Each play request is dropped unless the sound preference is on, the app's
 * task is on top and the lock screen is not showing. Volume is fixed at construction from the
 * music stream level.
 */
package app.core;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;

import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

import java.util.List;

public class SoundManager {

    public static SoundManager instance;

    /**
     * Creates the manager on the first call and returns the same object afterwards; the
     * constructor catches its own exceptions, so a partly set-up instance can still be returned.
     */
    public static SoundManager getInstance() {
        try {
            if (instance == null) {
                instance = new SoundManager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * The pool and sample ids are static, shared by every instance and written by SoundLoader off
     * the main thread; until it finishes they keep their earlier values, which on first use means
     * a null pool and ids of 0.
     */
    public static SoundPool soundPool;
    public static int buttonClickSound;
    public static int dealtCardSound;
    public static int throwCardSound;
    public static int magicCollectSound;
    public static int winSound;
    public static int loseSound;

    /**
     * Set only by playThrowCard, so stopCurrentSound stops the most recent throw-card stream.
     */
    public int currentStreamId;
    public static Context context;
    public static AudioManager audioManager;
    public int stopStreamId;
    public Handler handler;
    /**
     * Left and right gain passed to every play call; it is computed once in the constructor, so
     * later changes to the system volume are not picked up.
     */
    public float volumeLevel;

    public SoundManager() {
        try {
            // Creating another manager directly releases the existing pool before a new one is
            // loaded.
            if (instance != null) {

                instance.release();
            }
            if (soundPool != null) {
                soundPool.release();
            }
            initHandlerThread();
            // Context must be set before the loader starts, because doInBackground reads it
            // through getContext(); a null PreferenceManager.appContext makes the next line throw,
            // and the catch below only prints it.
            context = PreferenceManager.appContext;
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            SoundLoader task = new SoundLoader();
            // Loading is asynchronous, so the constructor returns before the samples exist, and
            // early play calls may find no pool or ids of 0.
            task.execute();
            volumeLevel = getVolumeRatio();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initHandlerThread() {
        HandlerThread soundThread = new HandlerThread("HandlerThread");
        soundThread.start();
        // Binding the handler to the new thread's looper makes every posted play call run there
        // instead of on the caller's thread.
        handler = new Handler(soundThread.getLooper());
    }

    /**
     * The five play methods share this shape. The arguments to play are the sample id, left and
     * right volume, priority 1, loop 0 (play once) and rate 1 (normal speed).
     */
    public void playButtonClick() {
        try {
            if (PreferenceManager.isSound()) {
                // An exception from the foreground check, such as one from an empty task list, is
                // caught below and the sound is skipped.
                if (isAppInForeground() && !isKeyguardLocked()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            soundPool.play(buttonClickSound, volumeLevel, volumeLevel, 1, 0, 1);

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playThrowCard() {
        try {
            if (PreferenceManager.isSound()) {
                if (isAppInForeground() && !isKeyguardLocked()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Keeping the returned stream id is what lets stopCurrentSound cut
                            // this sound short.
                            currentStreamId = soundPool
                                    .play(throwCardSound, volumeLevel, volumeLevel, 1, 0, 1);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playMagicCollect() {
        try {
            if (PreferenceManager.isSound()) {
                if (isAppInForeground() && !isKeyguardLocked()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            soundPool.play(magicCollectSound, volumeLevel, volumeLevel, 1, 0, 1);

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playDealtCard() {
        try {
            if (PreferenceManager.isSound()) {
                if (isAppInForeground() && !isKeyguardLocked()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            soundPool.play(dealtCardSound, volumeLevel, volumeLevel, 1, 0, 1);

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playWinSound() {
        try {
            if (PreferenceManager.isSound()) {
                if (isAppInForeground() && !isKeyguardLocked()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            soundPool.play(winSound, volumeLevel, volumeLevel, 1, 0, 1);

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCurrentSound() {
        try {
            if (soundPool != null) {
                soundPool.stop(currentStreamId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopBackgroundSound() {
        try {
            if (soundPool != null) {
                soundPool.stop(stopStreamId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        soundPool.release();
    }

    /**
     * Takes the first task returned by getRunningTasks, the most recent one, and compares its top
     * activity's package with this app's package, ignoring case.
     */
    public final boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
                .getRunningTasks(Integer.MAX_VALUE);
        return runningTasks.get(0).topActivity.getPackageName()
                .equalsIgnoreCase(context.getPackageName());
    }

    /**
     * Float division gives a gain from 0 to 1; for example, level 9 of max 15 gives 0.6.
     */
    public final float getVolumeRatio() {
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return actualVolume / maxVolume;
    }

    /**
     * True while the lock screen restricts input, in which case play requests are skipped.
     */
    public final boolean isKeyguardLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    private class SoundLoader extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            // The pool allows up to 10 simultaneous streams on the music stream.
            setSoundPool(new SoundPool(10, AudioManager.STREAM_MUSIC, 1));

            if (getSoundPool() != null) {
                // load returns a sample id at once while decoding continues inside SoundPool; each
                // id is kept in its static field for the play methods. Every clip uses load
                // priority 1.
                setButtonClickSound(getSoundPool().load(getContext(), R.raw.button_click, 1));
                setDealtCardSound(getSoundPool().load(getContext(), R.raw.dealt_card, 1));
                setThrowCardSound(getSoundPool().load(getContext(), R.raw.throw_card, 1));
                setMagicCollectSound(getSoundPool().load(getContext(), R.raw.magic_collect, 1));
                setWinSound(getSoundPool().load(getContext(), R.raw.win_sound, 1));
                setLoseSound(getSoundPool().load(getContext(), R.raw.lose_sound, 1));
            }
            return null;
        }
    }

    public static SoundPool getSoundPool() {
        return soundPool;
    }

    /**
     * The setters here assign the static field and return the assigned value.
     */
    public static SoundPool setSoundPool(SoundPool soundPool_) {
        return soundPool = soundPool_;
    }

    public static int getButtonClickSound() {
        return buttonClickSound;
    }

    public static int setButtonClickSound(int buttonClickSound_) {
        return buttonClickSound = buttonClickSound_;
    }

    public static Context getContext() {
        return context;
    }

    public static int getDealtCardSound() {
        return dealtCardSound;
    }

    public static int setDealtCardSound(int dealtCardSound_) {
        return dealtCardSound = dealtCardSound_;
    }

    public static int getThrowCardSound() {
        return throwCardSound;
    }

    public static int setThrowCardSound(int throwCardSound_) {
        return throwCardSound = throwCardSound_;
    }

    public static int getMagicCollectSound() {
        return magicCollectSound;
    }

    public static int setMagicCollectSound(int magicCollectSound_) {
        return magicCollectSound = magicCollectSound_;
    }

    public static int setWinSound(int winSound_) {
        return winSound = winSound_;
    }

    public static int setLoseSound(int loseSound_) {
        return loseSound = loseSound_;
    }

    public static int getLoseSound() {
        return loseSound;
    }

    public static float getVolume(SoundManager soundManager) {
        return soundManager.volumeLevel;
    }

    public static int setCurrentStreamId(SoundManager soundManager, int currentStreamId) {
        return soundManager.currentStreamId = currentStreamId;
    }

}
