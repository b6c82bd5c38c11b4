/*
 * Click handler for one cell of the more-games grid. It opens the store entry for the package id
 * at its position, trying the market scheme first and the web page when no activity handles that
 * scheme.
 */
package app.ralravik.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welritia.ralravik.MoreGames;

/**
 * A game cell of the MoreGames grid: opens the store page of the package at its position.
 */
public class GameClickListener implements View.OnClickListener {

	public final MoreGames.GamesAdapter adapter;
	public final int position;

	public GameClickListener(MoreGames.GamesAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		try {
			// The id is read from adapter.cids when the cell is tapped, not when the listener is
			// built, so the list must still hold this index then.
			v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adapter.cids.get(position))));
		} catch (android.content.ActivityNotFoundException anfe) {
			// If this second start also finds no activity, the exception leaves onClick uncaught.
			v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + adapter.cids.get(position))));
		}
	}
}
