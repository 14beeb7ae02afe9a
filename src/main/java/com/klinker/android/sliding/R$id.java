/*
 * Holds the view identifier constants, all in the 0x7F0C block. A view whose layout assigns one of
 * these values can be found in its hierarchy by that int, and an Android lookup by id returns null
 * when no view carries it. The constants are in name order, while their entries run from 0 to 246
 * in no matching order.
 */
package com.klinker.android.sliding;

/**
 * As with the other constant classes, these static final int literals are copied into the classes
 * that read them at compile time, so changed values need those classes to be compiled again.
 */
public final class R$id
{
	/**
	 * 2131493064 minus 2131492864 (0x7F0C0000) is 200, which is 0xC8, so action0 is 0x7F0C00C8
	 * even though it is first by name.
	 */
	public final static int action0 = 2131493064;
	public final static int action_bar = 2131492974;
	/**
	 * 2131492864 is 0x7F0C0000 exactly, entry 0, the lowest view identifier in this class.
	 */
	public final static int action_bar_activity_content = 2131492864;
	public final static int action_bar_container = 2131492973;
	public final static int action_bar_gradient = 2131493108;
	public final static int action_bar_root = 2131492969;
	public final static int action_bar_spinner = 2131492865;
	public final static int action_bar_subtitle = 2131492946;
	public final static int action_bar_title = 2131492945;
	public final static int action_context_bar = 2131492975;
	public final static int action_divider = 2131493068;
	public final static int action_menu_divider = 2131492866;
	public final static int action_menu_presenter = 2131492867;
	public final static int action_mode_bar = 2131492971;
	public final static int action_mode_bar_stub = 2131492970;
	public final static int action_mode_close_button = 2131492947;
	public final static int activity_chooser_view_content = 2131492948;
	public final static int alertTitle = 2131492958;
	public final static int always = 2131492917;
	public final static int beginning = 2131492914;
	public final static int bottom = 2131492896;
	public final static int buttonPanel = 2131492964;
	public final static int cancel_action = 2131493065;
	public final static int center = 2131492897;
	public final static int center_horizontal = 2131492898;
	public final static int center_vertical = 2131492899;
	public final static int checkbox = 2131492966;
	public final static int chronometer = 2131493071;
	public final static int clip_horizontal = 2131492900;
	public final static int clip_vertical = 2131492901;
	public final static int collapseActionView = 2131492918;
	public final static int contentPanel = 2131492959;
	public final static int content_container = 2131493104;
	public final static int content_scroller = 2131493103;
	public final static int custom = 2131492963;
	public final static int customPanel = 2131492962;
	public final static int decor_content_parent = 2131492972;
	public final static int default_activity_button = 2131492951;
	public final static int dialog = 2131492927;
	public final static int disableHome = 2131492880;
	public final static int dropdown = 2131492928;
	public final static int edit_query = 2131492976;
	public final static int empty_end_column = 2131493102;
	public final static int empty_start_column = 2131493101;
	public final static int end = 2131492902;
	public final static int end_padder = 2131493076;
	/**
	 * This constant and the next two take consecutive entries 23, 24 and 25. scroll follows at
	 * entry 26, so these four form one run even though other names come between them
	 * alphabetically.
	 */
	public final static int enterAlways = 2131492887;
	public final static int enterAlwaysCollapsed = 2131492888;
	public final static int exitUntilCollapsed = 2131492889;
	public final static int expand_activities_button = 2131492949;
	public final static int expanded_menu = 2131492965;
	/**
	 * Entry 132, 2131492996, directly after toolbar at entry 131. The two are next to each other
	 * by value but far apart by name.
	 */
	public final static int fab = 2131492996;
	public final static int fill = 2131492903;
	public final static int fill_horizontal = 2131492904;
	public final static int fill_vertical = 2131492905;
	public final static int fixed = 2131492929;
	public final static int home = 2131492870;
	public final static int homeAsUp = 2131492881;
	public final static int icon = 2131492953;
	public final static int ifRoom = 2131492919;
	public final static int image = 2131492950;
	public final static int info = 2131493075;
	public final static int large_title = 2131493109;
	public final static int left = 2131492906;
	public final static int line1 = 2131493069;
	public final static int line3 = 2131493073;
	public final static int listMode = 2131492877;
	public final static int list_item = 2131492952;
	public final static int media_actions = 2131493067;
	public final static int middle = 2131492915;
	public final static int mini = 2131492910;
	public final static int multiply = 2131492932;
	/**
	 * Entry 234, 2131493098. This constant starts a run of thirteen consecutive entries, 234 to
	 * 246, that also includes transparent_view, toolbar_parent, the empty column constants,
	 * content_scroller, content_container, the photo overlay and background constants, the two
	 * gradients, large_title and placeholder_textview.
	 */
	public final static int multiscroller = 2131493098;
	public final static int never = 2131492920;
	public final static int none = 2131492882;
	public final static int normal = 2131492878;
	public final static int parallax = 2131492894;
	public final static int parentPanel = 2131492955;
	/**
	 * Entry 176, 0x7F0C00B0, separate from the other photo_ constants at entries 239 and 240.
	 */
	public final static int photo = 2131493040;
	public final static int photo_background = 2131493105;
	public final static int photo_touch_intercept_overlay = 2131493106;
	public final static int pin = 2131492895;
	/**
	 * 2131493110 is entry 246, 0x7F0C00F6, the highest view identifier here and the end of the run
	 * that starts at multiscroller.
	 */
	public final static int placeholder_textview = 2131493110;
	public final static int progress_circular = 2131492872;
	public final static int progress_horizontal = 2131492873;
	public final static int radio = 2131492968;
	public final static int right = 2131492907;
	public final static int screen = 2131492933;
	public final static int scroll = 2131492890;
	public final static int scrollView = 2131492960;
	public final static int scrollable = 2131492930;
	public final static int search_badge = 2131492978;
	public final static int search_bar = 2131492977;
	public final static int search_button = 2131492979;
	public final static int search_close_btn = 2131492984;
	public final static int search_edit_frame = 2131492980;
	public final static int search_go_btn = 2131492986;
	public final static int search_mag_icon = 2131492981;
	public final static int search_plate = 2131492982;
	public final static int search_src_text = 2131492983;
	public final static int search_voice_btn = 2131492987;
	public final static int select_dialog_listview = 2131492988;
	public final static int shortcut = 2131492967;
	public final static int showCustom = 2131492883;
	public final static int showHome = 2131492884;
	public final static int showTitle = 2131492885;
	public final static int snackbar_action = 2131493061;
	public final static int snackbar_text = 2131493060;
	public final static int split_action_bar = 2131492874;
	public final static int src_atop = 2131492934;
	public final static int src_in = 2131492935;
	public final static int src_over = 2131492936;
	public final static int start = 2131492908;
	public final static int status_bar_latest_event_content = 2131493066;
	public final static int submit_area = 2131492985;
	public final static int tabMode = 2131492879;
	public final static int text = 2131493074;
	public final static int text2 = 2131493072;
	public final static int textSpacerNoButtons = 2131492961;
	public final static int time = 2131493070;
	public final static int title = 2131492954;
	public final static int title_gradient = 2131493107;
	public final static int title_template = 2131492957;
	/**
	 * Entry 131, 2131492995. Any lookup of the toolbar view by this int relies on a layout giving
	 * a view this same value.
	 */
	public final static int toolbar = 2131492995;
	public final static int toolbar_parent = 2131493100;
	public final static int top = 2131492909;
	public final static int topPanel = 2131492956;
	public final static int transparent_view = 2131493099;
	public final static int up = 2131492875;
	public final static int useLogo = 2131492886;
	public final static int view_offset_helper = 2131492876;
	public final static int withText = 2131492921;
	/**
	 * 2131492931 is entry 67, 0x7F0C0043, so the last constant by name is nowhere near the last by
	 * value.
	 */
	public final static int wrap_content = 2131492931;
}
