/*
 * Re-exports layout resource identifiers from R.layout under the same names, so code can reference
 * layouts through this class.
 */
package resources;

public final class LayoutIds {

    /**
     * Constant names must match the R.layout field names exactly, so a misspelling here fails to
     * compile instead of pointing at the wrong layout.
     */
    public static final int lib_activity_open_qureka = R.layout.lib_activity_open_qureka;
    public static final int lib_ad_placeholder = R.layout.lib_ad_placeholder;

    public static final int lib_admob_big = R.layout.lib_admob_big;
    public static final int lib_admob_small = R.layout.lib_admob_small;
    public static final int lib_admob_tiny = R.layout.lib_admob_tiny;
    public static final int lib_bottom_sheet_exit_dialog = R.layout.lib_bottom_sheet_exit_dialog;

    public static final int lib_dialog_no_internet_pendulum = R.layout.lib_dialog_no_internet_pendulum;

    public static final int lib_dialog_no_internet_signal = R.layout.lib_dialog_no_internet_signal;

    public static final int lib_dialog_progress = R.layout.lib_dialog_progress;
    public static final int lib_dialog_update = R.layout.lib_dialog_update;
    /**
     * lib_inter_1 to lib_inter_3 are three separate fields rather than indexes into one, so adding
     * a fourth means adding another constant.
     */
    public static final int lib_inter_1 = R.layout.lib_inter_1;
    public static final int lib_inter_2 = R.layout.lib_inter_2;
    public static final int lib_inter_3 = R.layout.lib_inter_3;
    public static final int lib_privacy_dialog = R.layout.lib_privacy_dialog;
    public static final int lib_promo_dialog = R.layout.lib_promo_dialog;
    /**
     * The lib_qurea_ group spans medium, small, square and tiny variants, and each one is its own
     * field.
     */
    public static final int lib_qurea_medium_native = R.layout.lib_qurea_medium_native;

    public static final int lib_qurea_small_native = R.layout.lib_qurea_small_native;

    public static final int lib_qurea_square_ad = R.layout.lib_qurea_square_ad;
    public static final int lib_qurea_tiny_banner = R.layout.lib_qurea_tiny_banner;
    public static final int lib_qurea_tiny_native = R.layout.lib_qurea_tiny_native;
    public static final int lib_row_item_privacy_policy = R.layout.lib_row_item_privacy_policy;
    public static final int lib_rate_dialog_rating_app = R.layout.lib_rate_dialog_rating_app;

    public static final int lib_snackbar_fire = R.layout.lib_snackbar_fire;
}
