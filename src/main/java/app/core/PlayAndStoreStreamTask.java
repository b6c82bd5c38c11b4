/*
 * Runnable that plays the lose sound once from the shared pool and stores the returned stream id
 * on the manager.
 */
package app.core;

public class PlayAndStoreStreamTask implements Runnable {
    public final SoundManager soundManager;

    public PlayAndStoreStreamTask(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    @Override
    public void run() {
        try {
            // The id returned by play is stored through setCurrentStreamId. Any exception is
            // printed, and the previously stored id stays in place.
            SoundManager.setCurrentStreamId(this.soundManager, SoundManager.getSoundPool().play(SoundManager.getLoseSound(), SoundManager.getVolume(this.soundManager), SoundManager.getVolume(this.soundManager), 1, 0, 1.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
