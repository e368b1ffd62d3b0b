/*
 * Holds one integer constant per named dimension resource, read by other code as plain static
 * fields; the class has no methods. Most fields have constant initializers, which javac inlines
 * into each class that reads them. The three fastscroll fields are blank finals set in the static
 * block, so they are not compile-time constants: readers load them from this class at run time,
 * and they cannot appear as switch case labels.
 */
package unnamed;

public final class DimenRes {

    public static final int compat_button_inset_horizontal_material = 2131165269;

    public static final int compat_button_inset_vertical_material = 2131165270;

    public static final int compat_button_padding_horizontal_material = 2131165271;

    public static final int compat_button_padding_vertical_material = 2131165272;

    public static final int compat_control_corner_material = 2131165273;

    public static final int compat_notification_large_icon_max_height = 2131165274;

    public static final int compat_notification_large_icon_max_width = 2131165275;

    /**
     * Declared without a value. The static block assigns it, and a blank static final must be
     * definitely assigned exactly once there or the class does not compile.
     */
    public static final int fastscroll_margin;

    public static final int fastscroll_minimum_range;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165348;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165349;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165350;

    public static final int notification_action_icon_size = 2131165505;

    public static final int notification_action_text_size = 2131165506;

    public static final int notification_big_circle_margin = 2131165507;

    public static final int notification_content_margin_start = 2131165508;

    public static final int notification_large_icon_height = 2131165509;

    public static final int notification_large_icon_width = 2131165510;

    public static final int notification_main_column_padding_top = 2131165511;

    public static final int notification_media_narrow_margin = 2131165512;

    public static final int notification_right_icon_size = 2131165513;

    public static final int notification_right_side_padding_top = 2131165514;

    public static final int notification_small_icon_background_padding = 2131165515;

    public static final int notification_small_icon_size_as_large = 2131165516;

    public static final int notification_subtext_size = 2131165517;

    public static final int notification_top_pad = 2131165518;

    public static final int notification_top_pad_large_text = 2131165519;

    /**
     * Declared last but assigned first in the static block; code outside the class sees it only
     * after class initialization has finished.
     */
    public static final int fastscroll_default_thickness;

    static {
        fastscroll_default_thickness = 2131165338;
        fastscroll_margin = 2131165339;
        fastscroll_minimum_range = 2131165340;
    }
}
