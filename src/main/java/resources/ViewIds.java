/*
 * Re-exports view identifiers from R.id under the same names, so views can be looked up through
 * this class. The names keep the mixed styles of the source ids, such as snake_case, camelCase and
 * a leading capital in ImgClose, because each one must match its R.id field exactly.
 */
package resources;

public final class ViewIds {

    /**
     * The eleven ad_ constants share a prefix but are independent fields. Like the other constants
     * here, each is a compile-time constant only if its R.id field is one.
     */
    public static final int ad_choices_container = R.id.ad_choices_container;
    public static final int ad_image = R.id.ad_image;
    public static final int ad_media = R.id.ad_media;
    public static final int ad_advertiser = R.id.ad_advertiser;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_price = R.id.ad_price;
    public static final int ad_stars = R.id.ad_stars;
    public static final int ad_store = R.id.ad_store;
    public static final int ad_app_icon = R.id.ad_app_icon;
    public static final int ad_body = R.id.ad_body;
    public static final int ad_headline = R.id.ad_headline;

    /**
     * From here on the order follows no naming scheme, and a constant's position carries no
     * meaning; only its name and value do.
     */
    public static final int banner = R.id.banner;
    public static final int ImgClose = R.id.ImgClose;
    public static final int aa = R.id.aa;
    public static final int animation_view = R.id.animation_view;
    public static final int adPersonalCloseBtn = R.id.adPersonalCloseBtn;
    public static final int adContainerBack = R.id.adContainerBack;
    public static final int adPersonalLlCloseInstallBtnsCenter = R.id.adPersonalLlCloseInstallBtnsCenter;
    public static final int adPersonalLlCloseInstallBtns = R.id.adPersonalLlCloseInstallBtns;
    public static final int acceptButton = R.id.acceptButton;
    public static final int adPersonalLlPlayStore = R.id.adPersonalLlPlayStore;
    public static final int lay_main = R.id.lay_main;
    public static final int main = R.id.main;
    public static final int id_close = R.id.id_close;
    public static final int ivShimmerView = R.id.ivShimmerView;
    public static final int playerView = R.id.playerView;
    public static final int cvTopAd = R.id.cvTopAd;
    public static final int llcus3 = R.id.llcus3;
    public static final int txtAd = R.id.txtAd;
    public static final int llPersonalAd = R.id.llPersonalAd;
    public static final int tvTimer = R.id.tvTimer;
    public static final int llPersonalAdCenter = R.id.llPersonalAdCenter;

    /**
     * unified, later and update are plain words but are still exact R.id field names, so renaming
     * one here breaks every caller that uses the old name.
     */
    public static final int unified = R.id.unified;
    public static final int later = R.id.later;
    public static final int update = R.id.update;

    public static final int id_title = R.id.id_title;
    public static final int ll_continue_app = R.id.ll_continue_app;
    public static final int layoutHeader = R.id.layoutHeader;

    public static final int layoutBack = R.id.layoutBack;
    public static final int layoutLater = R.id.layoutLater;
    public static final int txtBtn = R.id.txtBtn;
    public static final int txt_subtext = R.id.txt_subtext;

    /**
     * These ids are only numbers, and nothing in this class ties a view id to a string or drawable
     * with a similar name.
     */
    public static final int btn_airplane_off = R.id.btn_airplane_off;
    public static final int btn_mobile_data_on = R.id.btn_mobile_data_on;
    public static final int btn_wifi_on = R.id.btn_wifi_on;
    public static final int group_turn_on_internet = R.id.group_turn_on_internet;
    public static final int tv_please_turn_on = R.id.tv_please_turn_on;
    public static final int img_airplane = R.id.img_airplane;
    public static final int img_cloud_one = R.id.img_cloud_one;
    public static final int img_cloud_three = R.id.img_cloud_three;
    public static final int img_cloud_two = R.id.img_cloud_two;
    public static final int group_turn_off_airplane = R.id.group_turn_off_airplane;
    public static final int tv_please_turn_off = R.id.tv_please_turn_off;
    public static final int no_internet_img_1 = R.id.no_internet_img_1;
    public static final int no_internet_img_2 = R.id.no_internet_img_2;
    public static final int rtb = R.id.rtb;

    public static final int btn_action = R.id.btn_action;
    public static final int btn_call_to_action = R.id.btn_call_to_action;
    public static final int bottomContainer = R.id.bottomContainer;
    public static final int card_container = R.id.card_container;
    public static final int guideline1 = R.id.guideline1;
    public static final int iv_ad_icon = R.id.iv_ad_icon;
    public static final int txt_myapp_name = R.id.txt_myapp_name;
    public static final int txt_download = R.id.txt_download;
    public static final int iv_myapp_logo = R.id.iv_myapp_logo;
    /**
     * lib_rate_button is the only view id here with the lib_ prefix that the other resource
     * classes use throughout.
     */
    public static final int lib_rate_button = R.id.lib_rate_button;

    public static final int tv_appname = R.id.tv_appname;
    public static final int tv_item = R.id.tv_item;
    public static final int tv_download = R.id.tv_download;
    public static final int iv_banner = R.id.iv_banner;
    public static final int rate_result_title = R.id.rate_result_title;
    public static final int rate_result_tip = R.id.rate_result_tip;
    public static final int rate_emoji = R.id.rate_emoji;
    public static final int id_logo = R.id.id_logo;
    public static final int ll_title = R.id.ll_title;
    public static final int id_download = R.id.id_download;

    public static final int txt_appname = R.id.txt_appname;
    public static final int iv_logo = R.id.iv_logo;
    public static final int txt_description = R.id.txt_description;
    public static final int txt_rate = R.id.txt_rate;
    public static final int square = R.id.square;
    public static final int oval = R.id.oval;
    public static final int int_bg = R.id.int_bg;
    public static final int done1 = R.id.done1;
    public static final int img = R.id.img;
    /**
     * The native_ad_ group is separate from the ad_ group at the top, and both sets are kept as
     * distinct constants.
     */
    public static final int native_ad_media = R.id.native_ad_media;
    public static final int native_ad_icon = R.id.native_ad_icon;
    public static final int native_ad_title = R.id.native_ad_title;
    public static final int native_ad_sponsored_label = R.id.native_ad_sponsored_label;
    public static final int native_ad_call_to_action = R.id.native_ad_call_to_action;
    public static final int native_card = R.id.native_card;
    public static final int btn_install = R.id.btn_install;
    public static final int main_layout = R.id.main_layout;
    public static final int circle_view_two = R.id.circle_view_two;
    public static final int circle_view_three = R.id.circle_view_three;
    public static final int native_ad_social_context = R.id.native_ad_social_context;
    public static final int media_view = R.id.media_view;
    /**
     * tvTimer1 is a separate field from tvTimer above, not an alias for it.
     */
    public static final int tvTimer1 = R.id.tvTimer1;
    public static final int tv_rating = R.id.tv_rating;
    public static final int img_icon = R.id.img_icon;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_remindlater = R.id.tv_remindlater;
    public static final int ll_app_panel = R.id.ll_app_panel;
    public static final int tv_subtitle = R.id.tv_subtitle;
    /**
     * circle_view_one is declared after two and three, but declaration order has no effect on the
     * values.
     */
    public static final int circle_view_one = R.id.circle_view_one;
    public static final int tv_updatenow = R.id.tv_updatenow;
    public static final int main_container = R.id.main_container;
    public static final int tv_message = R.id.tv_message;
    public static final int userCount = R.id.userCount;
    public static final int querkaText = R.id.querkaText;
    public static final int policiesRecyclerView = R.id.policiesRecyclerView;
    public static final int tv_title = R.id.tv_title;
}
