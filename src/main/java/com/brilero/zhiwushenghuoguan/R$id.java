/*
 * Holds the int handles that the Android resource system uses for named ids, one public static
 * final field per name, so that Java code can refer to a view or id entry by a checked name
 * instead of a raw number. The class has no methods and no state beyond these constants. Each
 * field is a compile-time constant, so javac copies its value into every class that reads it. A
 * changed value reaches other classes only after they are compiled again. Neither alphabetical nor
 * numeric order holds in the listing: et_content sits before empty_end_column, and timeline comes
 * after weather_3.
 */
package com.brilero.zhiwushenghuoguan;

/**
 * Final and made only of static constants. Position in the list says nothing about a field's
 * value: action0 (2131493064) comes first, yet action_bar_activity_content (2131492864) is lower.
 */
public final class R$id {
    /**
     * Each value is an opaque handle, not a position or a count. A lookup such as findViewById
     * takes it and returns null when the current view tree has no view carrying that id.
     */
    public static final int action0 = 2131493064;
    public static final int action_bar = 2131492974;
    public static final int action_bar_activity_content = 2131492864;
    public static final int action_bar_container = 2131492973;
    public static final int action_bar_gradient = 2131493108;
    public static final int action_bar_root = 2131492969;
    public static final int action_bar_spinner = 2131492865;
    public static final int action_bar_subtitle = 2131492946;
    public static final int action_bar_title = 2131492945;
    public static final int action_context_bar = 2131492975;
    public static final int action_divider = 2131493068;
    public static final int action_help = 2131493119;
    public static final int action_menu_divider = 2131492866;
    public static final int action_menu_presenter = 2131492867;
    public static final int action_mode_bar = 2131492971;
    public static final int action_mode_bar_stub = 2131492970;
    public static final int action_mode_close_button = 2131492947;
    /**
     * Shares its name with R$layout.action_notification but not its value: 2131493153 here,
     * 2130968601 there. Passing this id where a layout handle is expected does not refer to that
     * layout.
     */
    public static final int action_notification = 2131493153;
    public static final int action_publish_article = 2131493118;
    public static final int action_search = 2131493154;
    public static final int action_settings = 2131493152;
    public static final int action_share = 2131493156;
    public static final int actionbarLayout = 2131493077;
    public static final int activity_chooser_view_content = 2131492948;
    public static final int alertTitle = 2131492958;
    public static final int always = 2131492917;
    /**
     * appbar (2131493145), app_bar (2131492992) and action_bar (2131492974) are three separate ids
     * despite their close names. A view tagged with one is not found by a lookup that uses
     * another.
     */
    public static final int appbar = 2131493145;
    public static final int app_bar = 2131492992;
    public static final int at = 2131493052;
    public static final int atDescTextView = 2131493089;
    public static final int atLayout = 2131493084;
    public static final int atTextView = 2131493088;
    public static final int avatar = 2131493021;
    public static final int backImageView = 2131493092;
    public static final int beginning = 2131492914;
    public static final int bottom = 2131492896;
    public static final int btn_post_publish = 2131493008;
    public static final int btn_send_message = 2131493142;
    public static final int button = 2131493017;
    public static final int buttonPanel = 2131492964;
    public static final int button_help = 2131493129;
    public static final int cancel_action = 2131493065;
    public static final int category = 2131493029;
    public static final int category_article = 2131493115;
    public static final int category_help = 2131493116;
    public static final int center = 2131492897;
    public static final int center_horizontal = 2131492898;
    public static final int center_vertical = 2131492899;
    public static final int check_wish = 2131493020;
    public static final int checkbox = 2131492966;
    public static final int checkedImageView = 2131493097;
    public static final int chronometer = 2131493071;
    public static final int ci_post_avatar = 2131493044;
    public static final int ci_reply_image = 2131493050;
    public static final int clip_horizontal = 2131492900;
    public static final int clip_vertical = 2131492901;
    public static final int closeImageView = 2131493081;
    public static final int collapseActionView = 2131492918;
    public static final int container = 2131492999;
    /**
     * content (2131493010), contentPanel (2131492959) and content_container (2131493104) are
     * unrelated values. One name being a prefix of another implies nothing about nesting or order.
     */
    public static final int content = 2131493010;
    public static final int contentPanel = 2131492959;
    public static final int content_container = 2131493104;
    public static final int content_scroller = 2131493103;
    public static final int create_time = 2131493023;
    public static final int custom = 2131492963;
    public static final int customPanel = 2131492962;
    public static final int dashboard_items = 2131493013;
    public static final int decor_content_parent = 2131492972;
    public static final int default_activity_button = 2131492951;
    public static final int delete = 2131493157;
    public static final int dialog = 2131492927;
    public static final int disableHome = 2131492880;
    public static final int divider = 2131493082;
    public static final int done = 2131493155;
    public static final int doubleRipple = 2131492924;
    public static final int down = 2131492911;
    public static final int drawer_layout = 2131492997;
    public static final int dropdown = 2131492928;
    public static final int edit_query = 2131492976;
    public static final int et_content = 2131493117;
    public static final int et_message = 2131493140;
    public static final int et_post_plant = 2131493006;
    public static final int et_post_title = 2131493005;
    public static final int empty_end_column = 2131493102;
    public static final int empty_start_column = 2131493101;
    public static final int end = 2131492902;
    public static final int end_padder = 2131493076;
    public static final int enterAlways = 2131492887;
    public static final int enterAlwaysCollapsed = 2131492888;
    public static final int exitUntilCollapsed = 2131492889;
    public static final int expanded_menu = 2131492965;
    public static final int expand_activities_button = 2131492949;
    public static final int fab = 2131492996;
    public static final int fab_cover = 2131493148;
    public static final int fab_expand_menu_button = 2131492868;
    public static final int fab_label = 2131492869;
    public static final int fill = 2131492903;
    public static final int fill_horizontal = 2131492904;
    public static final int fill_vertical = 2131492905;
    public static final int fixed = 2131492929;
    public static final int fl_categories = 2131493114;
    public static final int fragment = 2131492991;
    public static final int gridView = 2131493094;
    public static final int hScrollView = 2131493086;
    public static final int highlight = 2131492916;
    public static final int home = 2131492870;
    public static final int homeAsUp = 2131492881;
    public static final int home_keep = 2131493014;
    public static final int home_timeline = 2131493015;
    /**
     * Same name as R$mipmap.ic_notification but a different value, 2131492989 here against
     * 2130903064 there. This one is an id entry and that one a mipmap image, so the two cannot
     * stand in for each other.
     */
    public static final int ic_notification = 2131492989;
    public static final int icon = 2131492953;
    public static final int icon_reply = 2131493025;
    public static final int icon_thumb_up = 2131493027;
    public static final int ifRoom = 2131492919;
    public static final int image = 2131492950;
    public static final int imageRemoveBtn = 2131493091;
    public static final int imageView = 2131493090;
    public static final int images = 2131493136;
    public static final int imagesLinearLayout = 2131493087;
    /**
     * img_0, img_1 and img_2 are 2131493031, 2131493032 and 2131493033, one apart. Reaching img_1
     * as img_0 + 1 would tie the code to this spacing, which the names do not promise; using each
     * named field keeps it independent of the numbers.
     */
    public static final int img_0 = 2131493031;
    public static final int img_1 = 2131493032;
    public static final int img_2 = 2131493033;
    public static final int info = 2131493075;
    public static final int invisible = 2131492922;
    public static final int item_touch_helper_previous_elevation = 2131492871;
    public static final int iv_dir_cover = 2131493034;
    public static final int iv_icon = 2131493058;
    public static final int iv_pager = 2131493037;
    public static final int iv_photo = 2131493038;
    public static final int large_title = 2131493109;
    public static final int left = 2131492906;
    public static final int like = 2131493026;
    public static final int line1 = 2131493069;
    public static final int line3 = 2131493073;
    public static final int listMode = 2131492877;
    public static final int list_item = 2131492952;
    public static final int ll_bottom = 2131493121;
    public static final int ll_center = 2131493120;
    public static final int ll_face = 2131493143;
    public static final int ll_parent = 2131493057;
    public static final int login_qq = 2131493137;
    public static final int login_weibo = 2131493138;
    public static final int logoImageView = 2131493095;
    public static final int ltr = 2131492912;
    public static final int mainRelLayout = 2131493078;
    public static final int main_content = 2131493144;
    public static final int make_wish = 2131493018;
    public static final int media_actions = 2131493067;
    public static final int middle = 2131492915;
    public static final int mini = 2131492910;
    public static final int more_timeline = 2131493135;
    public static final int multiply = 2131492932;
    public static final int multiscroller = 2131493098;
    public static final int nameTextView = 2131493096;
    public static final int nav_about = 2131493151;
    /**
     * nav_header is a name in three classes with three values: 2131493062 here, 2130968638 in
     * R$layout and 2130903079 in R$mipmap. The class the name is read from decides which resource
     * the handle points at.
     */
    public static final int nav_header = 2131493062;
    public static final int nav_nickname = 2131493063;
    public static final int nav_share = 2131493150;
    public static final int nav_view = 2131492998;
    public static final int never = 2131492920;
    public static final int nickname = 2131493022;
    public static final int none = 2131492882;
    public static final int normal = 2131492878;
    public static final int okImageView = 2131493093;
    public static final int oval = 2131492943;
    public static final int parallax = 2131492894;
    public static final int parentPanel = 2131492955;
    public static final int photo = 2131493040;
    public static final int photoPagerFragment = 2131493000;
    public static final int photoPickerFragment = 2131493001;
    public static final int photo_background = 2131493105;
    public static final int photo_touch_intercept_overlay = 2131493106;
    public static final int pick_images = 2131493007;
    public static final int pin = 2131492895;
    public static final int placeholder_textview = 2131493110;
    public static final int plant = 2131493028;
    public static final int post_list = 2131493011;
    public static final int preview_image = 2131492994;
    public static final int progress_circular = 2131492872;
    public static final int progress_horizontal = 2131492873;
    public static final int radio = 2131492968;
    public static final int rect = 2131492944;
    public static final int rectangle = 2131492925;
    public static final int reply = 2131493024;
    public static final int right = 2131492907;
    /**
     * rightCenter, rightBottom and rightTop are 2131492892, 2131492891 and 2131492893. Sorted by
     * value they run rightBottom, rightCenter, rightTop, which is not their declaration order.
     */
    public static final int rightCenter = 2131492892;
    public static final int rightBottom = 2131492891;
    public static final int rightTop = 2131492893;
    public static final int rip_search = 2131493141;
    public static final int rtl = 2131492913;
    public static final int rv_photos = 2131493016;
    public static final int rv_reply_list = 2131493003;
    public static final int sb_watter = 2131493125;
    public static final int screen = 2131492933;
    public static final int scroll = 2131492890;
    public static final int scrollView = 2131492960;
    public static final int scrollable = 2131492930;
    public static final int search_badge = 2131492978;
    public static final int search_bar = 2131492977;
    public static final int search_button = 2131492979;
    public static final int search_close_btn = 2131492984;
    public static final int search_edit_frame = 2131492980;
    public static final int search_go_btn = 2131492986;
    public static final int search_mag_icon = 2131492981;
    public static final int search_plate = 2131492982;
    public static final int search_src_text = 2131492983;
    public static final int search_voice_btn = 2131492987;
    public static final int select_dialog_listview = 2131492988;
    public static final int shortcut = 2131492967;
    public static final int showCustom = 2131492883;
    public static final int showHome = 2131492884;
    public static final int showTitle = 2131492885;
    public static final int signature = 2131493004;
    public static final int simpleRipple = 2131492926;
    public static final int snackbar_action = 2131493061;
    public static final int snackbar_text = 2131493060;
    public static final int split_action_bar = 2131492874;
    public static final int src_atop = 2131492934;
    public static final int src_in = 2131492935;
    public static final int src_over = 2131492936;
    public static final int start = 2131492908;
    public static final int status_bar_latest_event_content = 2131493066;
    public static final int submit_area = 2131492985;
    public static final int summary = 2131493030;
    public static final int swipe_refresh_layout = 2131493002;
    public static final int switch_toast = 2131493123;
    public static final int tabMode = 2131492879;
    public static final int tabs = 2131493146;
    public static final int take_wish = 2131493019;
    public static final int text = 2131493074;
    public static final int text2 = 2131493072;
    public static final int textCounterTextView = 2131493085;
    public static final int textEditText = 2131493083;
    public static final int textSpacerNoButtons = 2131492961;
    public static final int text_notification = 2131492990;
    public static final int time = 2131493070;
    public static final int title = 2131492954;
    public static final int titleEditText = 2131493080;
    public static final int titleLayout = 2131493079;
    public static final int title_gradient = 2131493107;
    public static final int title_template = 2131492957;
    /**
     * toolbar here (2131492995) differs from R$layout.toolbar (2130968662). toolbar_layout
     * (2131492993) and toolbar_parent (2131493100) are separate ids as well, so a lookup must name
     * the exact field.
     */
    public static final int toolbar = 2131492995;
    public static final int toolbar_layout = 2131492993;
    public static final int toolbar_parent = 2131493100;
    public static final int top = 2131492909;
    public static final int topPanel = 2131492956;
    public static final int transparent_view = 2131493099;
    /**
     * tvHint1 (2131493124) and tv_hint1 (2131493122) are distinct ids, and so are tvHint2
     * (2131493128) and tv_hint3 (2131493127). A lookup only matches when it uses the exact field
     * whose value the target view carries.
     */
    public static final int tvHint1 = 2131493124;
    public static final int tvHint2 = 2131493128;
    public static final int tv_category = 2131493056;
    public static final int tv_floor = 2131493055;
    public static final int tv_days = 2131493126;
    public static final int tv_dir_count = 2131493036;
    public static final int tv_dir_name = 2131493035;
    public static final int tv_bbs_layout_title = 2131493053;
    public static final int tv_bbs_my_posts = 2131493112;
    public static final int tv_bbs_points = 2131493113;
    public static final int tv_create_time = 2131493047;
    public static final int tv_delete = 2131493042;
    public static final int tv_edit = 2131493043;
    public static final int tv_hint1 = 2131493122;
    public static final int tv_hint3 = 2131493127;
    public static final int tv_post_author = 2131493046;
    public static final int tv_post_category = 2131493041;
    public static final int tv_post_title = 2131493045;
    public static final int tv_post_content = 2131493049;
    public static final int tv_reply_at_someone = 2131493139;
    public static final int tv_reply_content = 2131493054;
    public static final int tv_reply_username = 2131493051;
    public static final int tv_view_count = 2131493048;
    public static final int tv_title = 2131493059;
    public static final int up = 2131492875;
    public static final int useLogo = 2131492886;
    public static final int v_selected = 2131493039;
    /**
     * Shares its name with R$layout.view_bbs_header (2130968663) but holds 2131493111. One handle
     * names a view id and the other a layout to inflate.
     */
    public static final int view_bbs_header = 2131493111;
    public static final int view_offset_helper = 2131492876;
    public static final int viewpager = 2131493147;
    public static final int visible = 2131492923;
    public static final int vp_photos = 2131493012;
    public static final int webview = 2131493009;
    /**
     * weather_0 through weather_3 are 2131493130 to 2131493133, one apart, and timeline follows at
     * 2131493134. Indexing them as weather_0 + i for i from 0 to 3 would rely on this spacing,
     * which only these four values show.
     */
    public static final int weather_0 = 2131493130;
    public static final int weather_1 = 2131493131;
    public static final int weather_2 = 2131493132;
    public static final int weather_3 = 2131493133;
    public static final int timeline = 2131493134;
    public static final int withText = 2131492921;
    public static final int wrap_content = 2131492931;
    /**
     * z_depth0 through z_depth5 run from 2131492937 to 2131492942, six consecutive values, and
     * zDepthShadowLayout_toolBar (2131493149) lies far outside that run.
     */
    public static final int z_depth0 = 2131492937;
    public static final int z_depth1 = 2131492938;
    public static final int z_depth2 = 2131492939;
    public static final int z_depth3 = 2131492940;
    public static final int z_depth4 = 2131492941;
    public static final int z_depth5 = 2131492942;
    public static final int zDepthShadowLayout_toolBar = 2131493149;

    /**
     * The public no-argument constructor does nothing. Every field is static, so an instance holds
     * no data of its own and reading the constants needs none.
     */
    public R$id() {
    }
}
