/*
 * Shows one row per app that can receive a share, reading each app's label and icon from the
 * ResolveInfo items through the package manager. Sizes and margins come from GameHelper's design
 * scaling, so a row keeps its proportions across screens.
 */
package app.ralravik.callbacks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.GameHelper;

import com.welritia.ralravik.R;

public class ShareIntentAdapter extends ArrayAdapter {
	public Activity activity;
	public Object[] items;
	public GameHelper settings = GameHelper.getInstance();
	public ShareIntentAdapter(Activity activity, int resource,
			Object[] items) {
		super(activity, resource, items);
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	@SuppressLint("CutPasteId")
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated on every call and the passed view is ignored, so rows are never
		// recycled. Each item must be a ResolveInfo, or the casts below throw.
		view = this.activity.getLayoutInflater().inflate(R.layout.adaptershareintent, null);
		 TextView label=(TextView)view.findViewById(R.id.textadaptermm);
		 label.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleDesignHeight(28));
		 label.setTypeface(settings.typeface, Typeface.BOLD);
		 label.setText(((ResolveInfo)this.items[position]).activityInfo.applicationInfo.loadLabel(this.activity.getPackageManager()).toString());
		 ImageView icon=(ImageView)view.findViewById(R.id.logomm);
		 ImageView img=(ImageView)view.findViewById(R.id.Colledcted);
		 // INVISIBLE hides the collected marker but keeps its space in the layout.
		 img.setVisibility(View.INVISIBLE);
		 icon.setImageDrawable(((ResolveInfo)this.items[position]).activityInfo.applicationInfo.loadIcon(this.activity.getPackageManager()));
		 // Changes the params objects the views already hold, before the row is returned. Sizes
		 // are design units scaled by height, such as scaleDesignHeight(150) for the label's left
		 // margin.
		 FrameLayout.LayoutParams lab = (FrameLayout.LayoutParams)label.getLayoutParams();
		 lab.width = (int) (settings.scaleDesignHeight(400));
		 lab.leftMargin = (int) (settings.scaleDesignHeight(150));

		 FrameLayout.LayoutParams imgLay = (FrameLayout.LayoutParams)img.getLayoutParams();
		 imgLay.width = (int) (settings.scaleDesignHeight(30));
		 imgLay.height = (int) (settings.scaleDesignWidth(35));
		 imgLay.rightMargin = (int) (settings.scaleDesignHeight(20));

		 FrameLayout.LayoutParams iconLay = (FrameLayout.LayoutParams)icon.getLayoutParams();
		 iconLay.leftMargin = (int) (settings.scaleDesignHeight(10));
		 return view;
	}
}
