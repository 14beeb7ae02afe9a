/*
 * Holds the dimension resource identifiers as int constants, one per named dimension, which
 * Android resource lookups resolve to a size for the current device configuration. Each value
 * packs a package byte, a type byte and an entry index as 0xPPTTEEEE. Every constant here falls in
 * the 0x7F07 block, so they all share one type byte and differ only in the entry index. The
 * constants are listed by name, not by value, and the entries skip numbers, so no identifier can
 * be worked out from its neighbours and each must be used by name.
 */
package com.klinker.android.sliding;

/**
 * The class is final and holds only static constants, so it has no state and needs no instance.
 * Each field is a static final int set to a literal, so Java copies its value into every class
 * that reads it at compile time. A changed value therefore reaches a caller only once that caller
 * is compiled again.
 */
public final class R$dimen
{
	/**
	 * Worked example of the packing: 2131165199 minus 0x7F000000 (2130706432) leaves 458767, which
	 * is 0x7000F. The identifier is 0x7F07000F, with type byte 0x07 and entry 15.
	 */
	public final static int abc_action_bar_content_inset_material = 2131165199;
	public final static int abc_action_bar_default_height_material = 2131165185;
	public final static int abc_action_bar_default_padding_material = 2131165186;
	public final static int abc_action_bar_icon_vertical_padding_material = 2131165218;
	public final static int abc_action_bar_navigation_padding_start_material = 2131165200;
	public final static int abc_action_bar_overflow_padding_end_material = 2131165201;
	public final static int abc_action_bar_overflow_padding_start_material = 2131165219;
	public final static int abc_action_bar_progress_bar_size = 2131165187;
	public final static int abc_action_bar_stacked_max_height = 2131165220;
	public final static int abc_action_bar_stacked_tab_max_width = 2131165221;
	public final static int abc_action_bar_subtitle_bottom_margin_material = 2131165222;
	public final static int abc_action_bar_subtitle_top_margin_material = 2131165223;
	public final static int abc_action_button_min_height_material = 2131165224;
	public final static int abc_action_button_min_width_material = 2131165225;
	public final static int abc_action_button_min_width_overflow_material = 2131165226;
	/**
	 * 2131165184 is exactly 0x7F070000, entry 0, the lowest value in this class even though it
	 * sits well down the name order.
	 */
	public final static int abc_alert_dialog_button_bar_height = 2131165184;
	public final static int abc_button_inset_horizontal_material = 2131165227;
	public final static int abc_button_inset_vertical_material = 2131165228;
	public final static int abc_button_padding_horizontal_material = 2131165229;
	public final static int abc_button_padding_vertical_material = 2131165230;
	public final static int abc_config_prefDialogWidth = 2131165191;
	public final static int abc_control_corner_material = 2131165231;
	public final static int abc_control_inset_material = 2131165232;
	public final static int abc_control_padding_material = 2131165233;
	public final static int abc_dialog_list_padding_vertical_material = 2131165234;
	public final static int abc_dialog_min_width_major = 2131165235;
	public final static int abc_dialog_min_width_minor = 2131165236;
	public final static int abc_dialog_padding_material = 2131165237;
	public final static int abc_dialog_padding_top_material = 2131165238;
	public final static int abc_disabled_alpha_material_dark = 2131165239;
	public final static int abc_disabled_alpha_material_light = 2131165240;
	public final static int abc_dropdownitem_icon_width = 2131165241;
	public final static int abc_dropdownitem_text_padding_left = 2131165242;
	public final static int abc_dropdownitem_text_padding_right = 2131165243;
	public final static int abc_edit_text_inset_bottom_material = 2131165244;
	public final static int abc_edit_text_inset_horizontal_material = 2131165245;
	public final static int abc_edit_text_inset_top_material = 2131165246;
	public final static int abc_floating_window_z = 2131165247;
	public final static int abc_list_item_padding_horizontal_material = 2131165248;
	public final static int abc_panel_menu_list_width = 2131165249;
	public final static int abc_search_view_preferred_width = 2131165250;
	public final static int abc_search_view_text_min_width = 2131165192;
	public final static int abc_switch_padding = 2131165210;
	public final static int abc_text_size_body_1_material = 2131165251;
	public final static int abc_text_size_body_2_material = 2131165252;
	public final static int abc_text_size_button_material = 2131165253;
	public final static int abc_text_size_caption_material = 2131165254;
	public final static int abc_text_size_display_1_material = 2131165255;
	public final static int abc_text_size_display_2_material = 2131165256;
	public final static int abc_text_size_display_3_material = 2131165257;
	public final static int abc_text_size_display_4_material = 2131165258;
	public final static int abc_text_size_headline_material = 2131165259;
	public final static int abc_text_size_large_material = 2131165260;
	public final static int abc_text_size_medium_material = 2131165261;
	public final static int abc_text_size_menu_material = 2131165262;
	public final static int abc_text_size_small_material = 2131165263;
	public final static int abc_text_size_subhead_material = 2131165264;
	/**
	 * This and the next title-size constant for the toolbar take entries 4 and 5, close to the
	 * block start, while their neighbours by name sit near entry 80, which shows that name order
	 * says nothing about value order.
	 */
	public final static int abc_text_size_subtitle_material_toolbar = 2131165188;
	public final static int abc_text_size_title_material = 2131165265;
	public final static int abc_text_size_title_material_toolbar = 2131165189;
	public final static int appbar_elevation = 2131165271;
	public final static int dialog_fixed_height_major = 2131165193;
	public final static int dialog_fixed_height_minor = 2131165194;
	public final static int dialog_fixed_width_major = 2131165195;
	public final static int dialog_fixed_width_minor = 2131165196;
	public final static int disabled_alpha_material_dark = 2131165282;
	public final static int disabled_alpha_material_light = 2131165283;
	public final static int fab_border_width = 2131165285;
	public final static int fab_content_size = 2131165286;
	public final static int fab_elevation = 2131165287;
	/**
	 * The three margin constants take consecutive entries 27, 28 and 29 (2131165211 to
	 * 2131165213), since they are numbered apart from the other fab_ constants, which start at
	 * entry 101.
	 */
	public final static int fab_marginBottom = 2131165211;
	public final static int fab_marginRight = 2131165212;
	public final static int fab_marginTop = 2131165213;
	public final static int fab_size_mini = 2131165295;
	public final static int fab_size_normal = 2131165296;
	public final static int fab_translation_z_pressed = 2131165298;
	public final static int first_card_marginTop = 2131165299;
	public final static int navigation_elevation = 2131165314;
	public final static int navigation_icon_padding = 2131165315;
	public final static int navigation_icon_size = 2131165316;
	public final static int navigation_max_width = 2131165317;
	public final static int navigation_padding_bottom = 2131165318;
	/**
	 * This is entry 32, 2131165216. Entries 30 and 31 (2131165214 and 2131165215) belong to no
	 * constant in this class, one of several holes in the numbering.
	 */
	public final static int navigation_padding_top_default = 2131165216;
	public final static int navigation_separator_vertical_padding = 2131165319;
	public final static int notification_large_icon_height = 2131165321;
	public final static int notification_large_icon_width = 2131165322;
	public final static int notification_subtext_size = 2131165323;
	public final static int sliding_dismiss_distance_on_release = 2131165327;
	public final static int sliding_dismiss_distance_on_scroll = 2131165328;
	public final static int sliding_header_max_height = 2131165197;
	public final static int sliding_landscape_photo_ratio = 2131165329;
	/**
	 * 2131165190 is entry 6, 0x7F070006, far below the other sliding_ constants, which mostly sit
	 * between entries 143 and 149.
	 */
	public final static int sliding_maximum_title_size = 2131165190;
	public final static int sliding_photo_container_height = 2131165198;
	public final static int sliding_snap_to_top_slop_height = 2131165330;
	public final static int sliding_starting_empty_height = 2131165331;
	/**
	 * Entry 25, 2131165209, lies just below the snackbar constants at entries 18 to 23, not next
	 * to sliding_title_initial_margin_left, which is entry 148.
	 */
	public final static int sliding_title_initial_margin = 2131165209;
	public final static int sliding_title_initial_margin_left = 2131165332;
	public final static int sliding_toolbar_elevation = 2131165333;
	public final static int snackbar_action_inline_max_width = 2131165202;
	public final static int snackbar_background_corner_radius = 2131165203;
	public final static int snackbar_elevation = 2131165334;
	public final static int snackbar_extra_spacing_horizontal = 2131165204;
	public final static int snackbar_max_width = 2131165205;
	public final static int snackbar_min_width = 2131165206;
	public final static int snackbar_padding_horizontal = 2131165335;
	public final static int snackbar_padding_vertical = 2131165336;
	public final static int snackbar_padding_vertical_2lines = 2131165207;
	public final static int snackbar_text_size = 2131165337;
	/**
	 * 2131165340 is entry 156, 0x7F07009C, the highest value in this class.
	 */
	public final static int tab_max_width = 2131165340;
	/**
	 * Entry 24 (2131165208 minus 2131165184). It is adjacent to tab_max_width by name but 132
	 * entries away by value.
	 */
	public final static int tab_min_width = 2131165208;
}
