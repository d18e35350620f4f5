/*
 * Re-exports string resource identifiers from R.string under identical names. The values are int
 * resource ids, not the text itself, so callers still have to resolve them to get a string.
 */
package resources;

public final class StringIds {

    /**
     * Entries are in alphabetical order by name, so a new string belongs at its sorted position.
     */
    public static final int lib_ad = R.string.lib_ad;
    public static final int lib_airplane_mode = R.string.lib_airplane_mode;
    public static final int lib_default_airplane_mode_message = R.string.lib_default_airplane_mode_message;
    /**
     * The long name is wrapped onto two lines but is still a single constant equal to
     * R.string.lib_default_airplane_mode_snackbar_message.
     */
    public static final int lib_default_airplane_mode_snackbar_message =
            R.string.lib_default_airplane_mode_snackbar_message;
    public static final int lib_default_message = R.string.lib_default_message;
    public static final int lib_default_snackbar_message = R.string.lib_default_snackbar_message;
    public static final int lib_default_title = R.string.lib_default_title;
    public static final int lib_mobile_data = R.string.lib_mobile_data;
    public static final int lib_ok = R.string.lib_ok;
    public static final int lib_please_turn_off = R.string.lib_please_turn_off;
    public static final int lib_please_turn_on = R.string.lib_please_turn_on;
    public static final int lib_rate_btn_go_market = R.string.lib_rate_btn_go_market;
    public static final int lib_rate_btn_rate = R.string.lib_rate_btn_rate;
    public static final int lib_rate_dialog_tip = R.string.lib_rate_dialog_tip;
    public static final int lib_rate_five_stars_confirm_tip = R.string.lib_rate_five_stars_confirm_tip;
    public static final int lib_rate_five_stars_tip = R.string.lib_rate_five_stars_tip;
    public static final int lib_rate_leave_feedback = R.string.lib_rate_leave_feedback;
    public static final int lib_rate_like_you = R.string.lib_rate_like_you;
    public static final int lib_rate_oh_no = R.string.lib_rate_oh_no;
    public static final int lib_rate_thanks_feedback = R.string.lib_rate_thanks_feedback;
    public static final int lib_settings = R.string.lib_settings;
    public static final int lib_wifi = R.string.lib_wifi;
}
