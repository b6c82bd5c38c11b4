/*
 * Holds compile-time int ids for the default sizes, widths, gaps and paddings of circle, line and
 * title indicators, one field per name. Each is a static final int set to a constant, so Java
 * copies the value into every class that reads it, and a changed number here reaches those callers
 * only once they are rebuilt.
 */
package app.indicator;

public final class IndicatorDimenIds {
    public static final int default_circle_indicator_radius = 2131034861;
    public static final int default_circle_indicator_stroke_width = 2131034862;
    public static final int default_line_indicator_gap_width = 2131034863;
    public static final int default_line_indicator_line_width = 2131034864;
    public static final int default_line_indicator_stroke_width = 2131034865;
    public static final int default_title_indicator_clip_padding = 2131034866;
    public static final int default_title_indicator_footer_indicator_height = 2131034867;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131034868;
    public static final int default_title_indicator_footer_line_height = 2131034869;
    public static final int default_title_indicator_footer_padding = 2131034870;
    public static final int default_title_indicator_text_size = 2131034871;
    public static final int default_title_indicator_title_padding = 2131034872;
    public static final int default_title_indicator_top_padding = 2131034873;
}
