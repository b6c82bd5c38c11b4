/*
 * Hides the left side's combo and big-play views, then calls handleGameEnd for the same screen, so
 * the end-of-game step starts with those views gone.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class ViewHideTask implements Runnable {
    public final LeftHeartBeatListener holder;

    public ViewHideTask(LeftHeartBeatListener listener) {
        holder = listener;
    }

    @Override
    public void run() {
        holder.screen.leftComboLogo.setVisibility(View.GONE);
        holder.screen.leftBigLogo.setVisibility(View.GONE);
        holder.screen.leftBigPlayLayout.setVisibility(View.GONE);
        PlayingScreen.handleGameEnd(holder.screen);
    }
}
