/*
 * Shows a three-column vertical grid of images whose URLs come from the launching intent's "url"
 * string list, with the "cid" list passed alongside. onCreate sets the layout, clears the shared
 * help flag, sizes the header views, reads both lists and then builds the grid. setupViews must
 * run before setupGrid because setupGrid uses the recyclerView it looks up. Each cell loads its
 * image with Picasso and hands taps to GameClickListener together with the adapter and the cell
 * position.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.CloseClickListener;
import app.ralravik.callbacks.GameClickListener;
import app.core.GameHelper;
import app.core.SoundManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class MoreGames extends BaseScreen	
{

	/**
	 * Shared singleton; its x and y values scale every size set in setupViews, and its help flag
	 * is reset in onCreate.
	 */
	public final GameHelper gameData = GameHelper.getInstance();
	public RecyclerView recyclerView;
	/**
	 * Image URLs, one per grid cell; the item count is taken from this list alone.
	 */
	public ArrayList<String> urls;
	/**
	 * Kept in step with urls by position and handed to the adapter with it.
	 */
	public ArrayList<String> cids;
	public GridLayoutManager layoutManager;
	public SoundManager sounds;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Views are looked up before the extras are read, but the grid is built only after both
		// lists are set, since the adapter keeps the list references it is given.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_activity);
		gameData.isHelpShown=false;
		sounds=SoundManager.getInstance();
		
		setupViews();
		// Both lists must be present in the extras; no null check is made before they are used.
		urls =  getIntent().getExtras().getStringArrayList("url");
		cids=  getIntent().getExtras().getStringArrayList("cid");
		setupGrid();
	}
	public final void setupViews() {

		recyclerView = (RecyclerView) findViewById(R.id.recycler);
		ImageView btn_close = (ImageView) findViewById(R.id.close);

		TextView textView = (TextView) findViewById(R.id.txt_title);

		RelativeLayout.LayoutParams s=(RelativeLayout.LayoutParams) btn_close.getLayoutParams();
		// Each size is a design pixel count multiplied by gameData.y (or x) and divided by 1280
		// (or 720), multiplying first so integer division keeps precision; with y = 1920 the width
		// is 84*1920/1280 = 126 and the right margin 30.
		s.width=84*gameData.y/1280;
		s.height=83*gameData.y/1280;
		s.rightMargin = 20*gameData.y/1280;
		s.topMargin = 10*gameData.x/720;

		s=(RelativeLayout.LayoutParams) textView.getLayoutParams();
		s.height = 100*gameData.x/720;

		s=(RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
		s.height = 610*gameData.x/720;

		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,gameData.scaleDesignHeight(40.0f));
		textView.setTypeface(gameData.typeface, Typeface.BOLD);

		btn_close.setOnClickListener(new CloseClickListener(this));
	
	}

	public GamesAdapter adapter;


	public final void setupGrid() {
		adapter = new GamesAdapter(urls, cids);

		// Three spans per row and vertical scrolling, so items fill rows left to right.
		layoutManager=new GridLayoutManager(getApplicationContext(), 3);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		recyclerView.setLayoutManager(layoutManager);
		// Raised above its siblings so the grid draws over any overlapping view in the relative
		// layout.
		recyclerView.bringToFront();
		recyclerView.setAdapter(adapter);
	}


	public class GamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		public ArrayList<String> urls;
		public ArrayList<String> cids;
		public GamesAdapter(ArrayList<String> urls,ArrayList<String> cids) {
			this.urls=urls;
			this.cids=cids;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate
					(R.layout.moregames, parent, false);
			return new GameViewHolder(view);
		}

		@SuppressLint("RecyclerView")
		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
			if (holder instanceof GameViewHolder) {
				GameViewHolder gameViewHolder = (GameViewHolder) holder;
				// The placeholder and error image are set on the same request before into(), so a
				// cell shows restoreimage while loading and also when the URL fails.
				RequestCreator imageRequest = Picasso.get().load(urls.get(position));
				imageRequest.placeholder(R.drawable.restoreimage);
				imageRequest.error(R.drawable.restoreimage);
				imageRequest.into(gameViewHolder.image);
				// A new listener is made on every bind so a recycled holder always reports its
				// current position.
				gameViewHolder.image.setOnClickListener(new GameClickListener(this,position));
			}
		}

		@Override
		public int getItemCount() {
			return urls.size();
		}

		public class GameViewHolder extends RecyclerView.ViewHolder {

			public ImageView image;
				
			public GameViewHolder(View itemView) {
				super(itemView);
				image = (ImageView) itemView.findViewById(R.id.img_app);
				ConstraintLayout.LayoutParams lp=(ConstraintLayout.LayoutParams) image.getLayoutParams();
				// Cells are square: width and height share one scaled value.
				lp.width=lp.height= GameHelper.scaleHeight(240);
				lp.topMargin=GameHelper.scaleWidth(60);
				lp.rightMargin=GameHelper.scaleHeight(40);
				lp.leftMargin=GameHelper.scaleHeight(40);
			}
		}
	}
}
