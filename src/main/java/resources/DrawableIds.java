/*
 * Re-exports drawable resource identifiers from R.drawable, one public constant per field with
 * exactly the same name, including odd ones such as lib__bg_update_dialog. The class holds no
 * logic, and the blank lines only cluster related names.
 */
package resources;

public final class DrawableIds {

    /**
     * Each initializer names its R field directly, so renaming or deleting a drawable breaks
     * compilation here rather than failing at run time.
     */
    public static final int lib__bg_update_dialog = R.drawable.lib__bg_update_dialog;
    public static final int lib_bg_ad_placeholder = R.drawable.lib_bg_ad_placeholder;
    public static final int lib_bg_circle_close = R.drawable.lib_bg_circle_close;
    public static final int lib_bg_openads_main = R.drawable.lib_bg_openads_main;
    public static final int lib_bg_openads_topbar = R.drawable.lib_bg_openads_topbar;
    public static final int lib_bg_solid = R.drawable.lib_bg_solid;

    /**
     * The cloud icons come as light and _dark variants in separate constants, and this class does
     * not choose between them.
     */
    public static final int lib_ic_airplane = R.drawable.lib_ic_airplane;
    public static final int lib_ic_airplanemode_inactive = R.drawable.lib_ic_airplanemode_inactive;
    public static final int lib_ic_close = R.drawable.lib_ic_close;
    public static final int lib_ic_cloud_2 = R.drawable.lib_ic_cloud_2;
    public static final int lib_ic_cloud_1 = R.drawable.lib_ic_cloud_1;
    public static final int lib_ic_cloud_3 = R.drawable.lib_ic_cloud_3;
    public static final int lib_ic_cloud_1_dark = R.drawable.lib_ic_cloud_1_dark;
    public static final int lib_ic_cloud_2_dark = R.drawable.lib_ic_cloud_2_dark;
    public static final int lib_ic_cloud_3_dark = R.drawable.lib_ic_cloud_3_dark;
    public static final int lib_ic_disconnected = R.drawable.lib_ic_disconnected;
    public static final int lib_ic_download = R.drawable.lib_ic_download;
    public static final int lib_ic_no_internet_no_bg = R.drawable.lib_ic_no_internet_no_bg;
    public static final int lib_ic_no_wifi_1 = R.drawable.lib_ic_no_wifi_1;
    public static final int lib_ic_no_wifi_2 = R.drawable.lib_ic_no_wifi_2;
    public static final int lib_ic_rightarrow = R.drawable.lib_ic_rightarrow;
    public static final int lib_ic_swap_vert = R.drawable.lib_ic_swap_vert;
    public static final int lib_ic_wifi = R.drawable.lib_ic_wifi;

    public static final int lib_cc_done = R.drawable.lib_cc_done;
    public static final int lib_button_cs = R.drawable.lib_button_cs;

    public static final int lib_rate_background = R.drawable.lib_rate_background;

    public static final int lib_round = R.drawable.lib_round;
    public static final int lib_round_dark = R.drawable.lib_round_dark;

    /**
     * A constant here is a compile-time constant only if its R field is one; otherwise it cannot
     * be used as a switch case label.
     */
    public static final int lib_snackbar_bg_1 = R.drawable.lib_snackbar_bg_1;
    public static final int lib_top_bottom_shade = R.drawable.lib_top_bottom_shade;
    public static final int lib_top_bottom_shade_dark = R.drawable.lib_top_bottom_shade_dark;
    public static final int lib_rate_star_off = R.drawable.lib_rate_star_off;
    public static final int lib_rate_dialog_bg = R.drawable.lib_rate_dialog_bg;
    /**
     * The lib_rate_emoji_star_ constants run from 0 to 5, six in all, and are followed by the
     * remaining lib_rate_ drawables.
     */
    public static final int lib_rate_emoji_star_0 = R.drawable.lib_rate_emoji_star_0;
    public static final int lib_rate_emoji_star_1 = R.drawable.lib_rate_emoji_star_1;
    public static final int lib_rate_emoji_star_2 = R.drawable.lib_rate_emoji_star_2;
    public static final int lib_rate_emoji_star_3 = R.drawable.lib_rate_emoji_star_3;
    public static final int lib_rate_emoji_star_4 = R.drawable.lib_rate_emoji_star_4;
    public static final int lib_rate_emoji_star_5 = R.drawable.lib_rate_emoji_star_5;
    public static final int lib_rate_ratingbar_full = R.drawable.lib_rate_ratingbar_full;
    public static final int lib_rate_star_here = R.drawable.lib_rate_star_here;
    public static final int lib_rate_star_on = R.drawable.lib_rate_star_on;
    public static final int lib_rate_star_plus = R.drawable.lib_rate_star_plus;
    public static final int lib_rate_button_bg = R.drawable.lib_rate_button_bg;
}
