/*
 * Click handler for one PlayOnTable table cell, created per position by BootAdapter.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayOnTable;

/**
 * A table cell of PlayOnTable: plays the click and hands its position to PlayOnTable.selectBoot.
 */
public class BootClickListener implements View.OnClickListener {

	public final PlayOnTable.BootAdapter adapter;
	public final int position;

	public BootClickListener(PlayOnTable.BootAdapter adapter, int position) {
		this.adapter = adapter;
		// The position is fixed when the listener is built, so a reused cell view needs a new
		// listener for its new position.
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The cell is inflated by the activity, so its context is the table screen.
		PlayOnTable table = (PlayOnTable) v.getContext();
		PlayOnTable.getSoundManager(table).playButtonClick();
		v.startAnimation(PlayOnTable.getClickAnimation(table));
		// The cast above fails if the cell is inflated with any context other than the PlayOnTable
		// activity.
		PlayOnTable.selectBoot(table, position);
	}
}
