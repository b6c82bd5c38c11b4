/*
 * Compile-time int ids for the default settings named by each field, covering circle, title and
 * underline indicators; nothing here computes or checks them.
 */
package app.indicator;

public final class IndicatorAttrIds {
    public static final int default_circle_indicator_orientation = 2131230724;
    public static final int default_title_indicator_footer_indicator_style = 2131230727;
    public static final int default_title_indicator_line_position = 2131230728;
    public static final int default_underline_indicator_fade_delay = 2131230729;
    public static final int default_underline_indicator_fade_length = 2131230730;
}
