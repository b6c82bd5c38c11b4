/*
 * Runnable that plays the throw-card sound once from the shared pool, at the manager's volume on
 * both sides, with no loop.
 */
package app.core;

public class ThrowCardSoundTask implements Runnable {
    public final SoundManager soundManager;

    public ThrowCardSoundTask(SoundManager soundManager) {
        this.soundManager = soundManager;
    }

    @Override
    public void run() {
        SoundManager.getSoundPool().play(SoundManager.getThrowCardSound(), SoundManager.getVolume(this.soundManager), SoundManager.getVolume(this.soundManager), 1, 0, 1.0f);
    }
}
