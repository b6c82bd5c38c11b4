package app.ralravik.callbacks;

import com.welritia.ralravik.R;

/**
 * Styleable attribute arrays read by com.utils.CircularImageView.
 */
public class Styleables {
	public static final int[] CircularImageView = R.styleable.CircularImageView;
}
