/*
 * Compile-time int ids for default flags of the circle, line, title and underline indicators, such
 * as centered, snap and fades.
 */
package app.indicator;

public final class IndicatorIds {
    public static final int default_circle_indicator_centered = 2130903043;
    public static final int default_circle_indicator_snap = 2130903044;
    public static final int default_line_indicator_centered = 2130903048;
    public static final int default_title_indicator_selected_bold = 2130903049;
    public static final int default_underline_indicator_fades = 2130903050;
}
