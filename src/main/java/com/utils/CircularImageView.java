/*
 * Image view that draws its drawable cropped to a circle inside an optional ring. The constructor
 * reads styled attributes to set up the border width, border color and shadow. onMeasure sizes the
 * view from the measure specs and falls back to the last drawn diameter. onDraw turns the drawable
 * into a bitmap, scales it to the smaller canvas side, then paints a ring circle and an image
 * circle filled by a bitmap shader. The border setters request a relayout or a redraw so that
 * changes become visible.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welritia.ralravik.R;

public class CircularImageView extends AppCompatImageView {
	
	public Paint imagePaint;
	
	public Paint borderPaint;
	
	public int borderWidth;
	
	/**
	 * Side of the square the image is scaled to, set in onDraw from the smaller canvas dimension;
	 * before the first draw it is 0, so an UNSPECIFIED measure yields 0.
	 */
	public int diameter;
	
	public CircularImageView(Context ctx) {
		this(ctx, null);
	}
	
	public CircularImageView(Context ctx, AttributeSet attrs) {
		this(ctx, attrs, R.attr.circularImageViewStyle);
	}
	
	public CircularImageView(Context ctx, AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		
		try {

			imagePaint = new Paint();
			imagePaint.setAntiAlias(true);
			
			borderPaint = new Paint();
			borderPaint.setAntiAlias(true);
			
			TypedArray a = ctx.obtainStyledAttributes(attrs,
					R.styleable.CircularImageView, defStyle, 0);
			
			// attribute 0 turns the border on, 1 is its color, 2 its width
			if (a.getBoolean(R.styleable.CircularImageView_border, true)) {
				// Default border of 4dp rounded to whole pixels, e.g. density 2.75 gives
				// 4*2.75+0.5 = 11.5, which the cast turns into 11.
				int defBorderW = (int) ( 4 * ctx.getResources().getDisplayMetrics().density + 0.5f);

				setBorderWidth(a.getDimensionPixelOffset(R.styleable.CircularImageView_border_width, defBorderW));
				setBorderColor(a.getColor(R.styleable.CircularImageView_border_color, Color.WHITE));
			}
			
			// attribute 3 turns the shadow on
			if (a.getBoolean(R.styleable.CircularImageView_shadow, false)) {
				enableShadow();
			}
			// Recycled only after every attribute has been read, since the array must not be used
			// once it is recycled.
			a.recycle();
		} catch (OutOfMemoryError e)
		{
		}

	}
	
	public void enableShadow() {
		// A software layer is needed because a shadow layer on shape drawing renders only without
		// hardware acceleration; the shadow then appears under the ring circle drawn with
		// borderPaint.
		setLayerType(LAYER_TYPE_SOFTWARE, borderPaint);
		borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, 0xFF000000);
	}
	
	@SuppressLint("SwitchIntDef")
	public final int measureWidth(int pWidthMeasureSpec) {
		int result = 0;
		int widthMode = MeasureSpec.getMode(pWidthMeasureSpec);
		int widthSize = MeasureSpec.getSize(pWidthMeasureSpec);
		
		switch(widthMode) {
			case MeasureSpec.UNSPECIFIED:
				result = diameter;
				break;
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
				result = widthSize;
				break;
		}
		
		return result;
	}
	
	public final int measureHeight(int pHeightMeasureSpec) {
		int result = 0;
		int heightMode = MeasureSpec.getMode(pHeightMeasureSpec);
		int heightSize = MeasureSpec.getSize(pHeightMeasureSpec);

		switch(heightMode) {
			case MeasureSpec.UNSPECIFIED:
				result = diameter;
				break;
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
				result = heightSize;
				break;
			default:
				result = diameter;
				break;
		}

		// Two extra pixels are added to the height in every mode, e.g. EXACTLY 100 measures 102
		// tall.
		result = result + 2;
		
		return result;
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}
	
	@SuppressLint("CanvasSize")
	@Override
	public void onDraw(Canvas canvas) {
		try {

			Bitmap b = toBitmap(getDrawable());
			Bitmap bitmap;
			if (b != null) {
				try {

					// Diameter is the smaller canvas side, e.g. a 200x150 canvas gives 150, so the
					// circle fits in both directions.
					diameter = canvas.getWidth();

					if (canvas.getHeight() < diameter) {
						diameter = canvas.getHeight();
					}
					// Stretches the bitmap to a square without keeping its aspect ratio and
					// without filtering; a new bitmap is made on every draw.
					bitmap = Bitmap.createScaledBitmap(b, diameter, diameter, false);

					BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
					imagePaint.setShader(shader);

					// Half the inner diameter, e.g. diameter 150 and border 11 give (150-22)/2 =
					// 64, so both circles are centered at 64+11 = 75.
					int circleCenter = (diameter - (borderWidth * 2)) / 2;

					// With those numbers the ring radius is 64+11-4 = 71 and the image radius is
					// 60; the image circle drawn second covers all but an 11-pixel band, which is
					// the visible border.
					canvas.drawCircle(circleCenter + borderWidth,
							circleCenter + borderWidth,
							((diameter - (borderWidth * 2)) / 2) + borderWidth - 4.0f, borderPaint);
					canvas.drawCircle(circleCenter + borderWidth,
							circleCenter + borderWidth,
							((diameter - (borderWidth * 2)) / 2) - 4.0f, imagePaint);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}catch (OutOfMemoryError|Exception ex)
		{

		}
	}
	
	public Bitmap toBitmap(Drawable d) {
		// Without a drawable there is no bitmap, and onDraw then draws nothing.
		if (d == null) {
			return null;
		}

		if (d instanceof BitmapDrawable) {
			return ((BitmapDrawable) d).getBitmap();
		}

		// Other drawable types are rendered at their intrinsic size into a new ARGB bitmap sized
		// to match.
		Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		d.draw(canvas);

		return bitmap;
	}
	
	public void setBorderColor(int color) {
		// Guarded so that a call made before the paint exists only schedules a redraw.
		if (borderPaint != null) {
			borderPaint.setColor(color);
		}

		invalidate();
	}
	
	public void setBorderWidth(int width) {
		borderWidth = width;
		// A width change alters the geometry, so a layout is requested as well as a redraw.
		requestLayout();
		invalidate();
	}
}
