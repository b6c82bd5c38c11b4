package app.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds no members of its own beyond ViewPager.OnPageChangeListener.
 */
public interface IndicatorPageListener extends ViewPager.OnPageChangeListener {
}
