/*
 * Holds the layout resource identifiers, all in the 0x7F04 block, which Android inflation and
 * content-setting calls take to build a view tree. The abc_ constants fill entries 0 through 24 in
 * name order, and later groups start after gaps in the numbering.
 */
package com.klinker.android.sliding;

/**
 * Like the other constant classes, this is a final holder of static int literals that are compiled
 * into their readers.
 */
public final class R$layout
{
	/**
	 * 2130968576 minus 0x7F000000 is 262144, which is 0x40000, so this is 0x7F040000, entry 0.
	 */
	public final static int abc_action_bar_title_item = 2130968576;
	public final static int abc_action_bar_up_container = 2130968577;
	public final static int abc_action_bar_view_list_nav_layout = 2130968578;
	public final static int abc_action_menu_item_layout = 2130968579;
	public final static int abc_action_menu_layout = 2130968580;
	public final static int abc_action_mode_bar = 2130968581;
	public final static int abc_action_mode_close_item_material = 2130968582;
	public final static int abc_activity_chooser_view = 2130968583;
	public final static int abc_activity_chooser_view_list_item = 2130968584;
	public final static int abc_alert_dialog_material = 2130968585;
	public final static int abc_dialog_title_material = 2130968586;
	public final static int abc_expanded_menu_layout = 2130968587;
	public final static int abc_list_menu_item_checkbox = 2130968588;
	public final static int abc_list_menu_item_icon = 2130968589;
	public final static int abc_list_menu_item_layout = 2130968590;
	public final static int abc_list_menu_item_radio = 2130968591;
	public final static int abc_popup_menu_item_layout = 2130968592;
	public final static int abc_screen_content_include = 2130968593;
	public final static int abc_screen_simple = 2130968594;
	public final static int abc_screen_simple_overlay_action_mode = 2130968595;
	public final static int abc_screen_toolbar = 2130968596;
	public final static int abc_search_dropdown_item_icons_2line = 2130968597;
	public final static int abc_search_view = 2130968598;
	public final static int abc_select_dialog_material = 2130968599;
	public final static int abc_simple_dropdown_hint = 2130968600;
	/**
	 * Entry 36, 2130968612. Entries 25 through 35 belong to no constant in this class.
	 */
	public final static int design_navigation_item = 2130968612;
	public final static int design_navigation_item_header = 2130968613;
	public final static int design_navigation_item_separator = 2130968614;
	public final static int design_navigation_item_subheader = 2130968615;
	public final static int design_navigation_menu = 2130968616;
	/**
	 * Entries 57 to 60 are held by the two snackbar layouts and the two tab layouts, all
	 * consecutive.
	 */
	public final static int layout_snackbar = 2130968633;
	public final static int layout_snackbar_include = 2130968634;
	public final static int layout_tab_icon = 2130968635;
	public final static int layout_tab_text = 2130968636;
	public final static int notification_media_action = 2130968639;
	public final static int notification_media_cancel_action = 2130968640;
	public final static int notification_template_big_media = 2130968641;
	public final static int notification_template_big_media_narrow = 2130968642;
	public final static int notification_template_lines = 2130968643;
	public final static int notification_template_media = 2130968644;
	public final static int notification_template_part_chronometer = 2130968645;
	public final static int notification_template_part_time = 2130968646;
	public final static int select_dialog_item_material = 2130968647;
	public final static int select_dialog_multichoice_material = 2130968648;
	public final static int select_dialog_singlechoice_material = 2130968649;
	/**
	 * Entry 80, 0x7F040050. The five sliding_ layouts take consecutive entries 80 to 84.
	 */
	public final static int sliding_activity = 2130968656;
	public final static int sliding_content = 2130968657;
	public final static int sliding_header = 2130968658;
	public final static int sliding_title = 2130968659;
	public final static int sliding_title_placeholder = 2130968660;
	/**
	 * 2130968661 is entry 85, the highest layout value here.
	 */
	public final static int support_simple_spinner_dropdown_item = 2130968661;
}
