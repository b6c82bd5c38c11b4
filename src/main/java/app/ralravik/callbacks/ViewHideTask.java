package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class ViewHideTask implements Runnable {
    public final AdStateListener holder;

    public ViewHideTask(AdStateListener adClosedListener) {
        holder = adClosedListener;
    }

    @Override
    public void run() {
        holder.screen.leftComboLogo.setVisibility(View.GONE);
        holder.screen.leftBigLogo.setVisibility(View.GONE);
        holder.screen.leftBigPlayLayout.setVisibility(View.GONE);
        PlayingScreen.handleGameEnd(holder.screen);
    }
}
