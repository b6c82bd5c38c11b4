package app.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Adds no members of its own beyond ViewPager.f_2.
 */
public interface IndicatorPageListener extends ViewPager.f_2 {
}
