/*
 * Custom view that strokes a rectangle inset by half the line width. The setters change the shared
 * paint and call invalidate, so each change redraws at once.
 */
package com.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square frame drawn round a seat's avatar, in its colour and line width.
 */
public class SquareProgressView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setWidthInDp(int width) {
        // The width is given in dp and scaled by the screen density, for example 3 dp at density
        // 2.0 gives a 6 px stroke.
        paint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the half-width inset keeps it inside the view. A 6
        // px stroke in a 100 px view runs from 3 to 97, and no edge is clipped.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
