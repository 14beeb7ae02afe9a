/*
 * Gives each layout resource an int handle through public static final fields, for calls such as
 * setContentView or LayoutInflater.inflate that build a view tree from the layout. Because the
 * fields are compile-time constants, their values are copied into the classes that read them.
 * Several names repeat names from R$id (toolbar, nav_header, view_bbs_header, action_notification)
 * but carry different values. A layout handle and an id handle with the same name are therefore
 * never interchangeable.
 */
package com.brilero.zhiwushenghuoguan;

/**
 * Final and holding only static constants. Here the values do follow declaration order, from
 * abc_action_bar_title_item at 2130968576 to view_toolbar at 2130968674, each one above the last.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    /**
     * action_notification is 2130968601 here and 2131493153 in R$id. Inflating the R$id value as a
     * layout does not load this layout.
     */
    public static final int action_notification = 2130968601;
    public static final int activity_article = 2130968602;
    public static final int activity_article_content = 2130968603;
    public static final int activity_main = 2130968604;
    public static final int activity_photo_pager = 2130968605;
    public static final int activity_photo_picker = 2130968606;
    public static final int activity_post = 2130968607;
    public static final int activity_profile = 2130968608;
    public static final int activity_publish = 2130968609;
    public static final int avoscloud_sns_web_activity = 2130968610;
    public static final int content_article_content = 2130968611;
    public static final int design_navigation_item = 2130968612;
    public static final int design_navigation_item_header = 2130968613;
    public static final int design_navigation_item_separator = 2130968614;
    public static final int design_navigation_item_subheader = 2130968615;
    public static final int design_navigation_menu = 2130968616;
    public static final int fragment_article = 2130968617;
    public static final int fragment_bbs = 2130968618;
    public static final int fragment_image_pager = 2130968619;
    public static final int fragment_note = 2130968620;
    public static final int fragment_photo_picker = 2130968621;
    public static final int fragment_wish = 2130968622;
    public static final int item_article = 2130968623;
    public static final int item_bbs = 2130968624;
    public static final int item_directory = 2130968625;
    public static final int item_pager = 2130968626;
    public static final int item_photo = 2130968627;
    public static final int item_photo_preview = 2130968628;
    public static final int item_post = 2130968629;
    public static final int item_reply = 2130968630;
    public static final int item_timeline = 2130968631;
    public static final int item_weather = 2130968632;
    public static final int layout_snackbar = 2130968633;
    public static final int layout_snackbar_include = 2130968634;
    public static final int layout_tab_icon = 2130968635;
    public static final int layout_tab_text = 2130968636;
    public static final int line = 2130968637;
    /**
     * nav_header here (2130968638) is the layout. R$id.nav_header (2131493062) names a view and
     * R$mipmap.nav_header (2130903079) an image, so the three must not be swapped.
     */
    public static final int nav_header = 2130968638;
    public static final int notification_media_action = 2130968639;
    public static final int notification_media_cancel_action = 2130968640;
    public static final int notification_template_big_media = 2130968641;
    public static final int notification_template_big_media_narrow = 2130968642;
    public static final int notification_template_lines = 2130968643;
    public static final int notification_template_media = 2130968644;
    public static final int notification_template_part_chronometer = 2130968645;
    public static final int notification_template_part_time = 2130968646;
    public static final int select_dialog_item_material = 2130968647;
    public static final int select_dialog_multichoice_material = 2130968648;
    public static final int select_dialog_singlechoice_material = 2130968649;
    public static final int skyblue_editpage = 2130968650;
    public static final int skyblue_editpage_at_layout = 2130968651;
    public static final int skyblue_editpage_inc_image_layout = 2130968652;
    public static final int skyblue_share_actionbar = 2130968653;
    public static final int skyblue_share_platform_list = 2130968654;
    public static final int skyblue_share_platform_list_item = 2130968655;
    public static final int sliding_activity = 2130968656;
    public static final int sliding_content = 2130968657;
    public static final int sliding_header = 2130968658;
    public static final int sliding_title = 2130968659;
    public static final int sliding_title_placeholder = 2130968660;
    public static final int support_simple_spinner_dropdown_item = 2130968661;
    /**
     * The layout behind toolbar is 2130968662. The view id of the same name in R$id is 2131492995,
     * and view_toolbar (2130968674) is yet another layout handle.
     */
    public static final int toolbar = 2130968662;
    public static final int view_bbs_header = 2130968663;
    public static final int view_content = 2130968664;
    public static final int view_eggpain_content = 2130968665;
    public static final int view_fab = 2130968666;
    public static final int view_home_keep = 2130968667;
    public static final int view_home_timeline = 2130968668;
    public static final int view_images = 2130968669;
    public static final int view_login = 2130968670;
    public static final int view_principle = 2130968671;
    public static final int view_reply_edit_area = 2130968672;
    public static final int view_tab_and_viewpager = 2130968673;
    public static final int view_toolbar = 2130968674;

    /**
     * Empty public constructor; the constants are static, so no instance is needed to read them.
     */
    public R$layout() {
    }
}
