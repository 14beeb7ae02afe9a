/*
 * Gives each named colour resource of the app an integer handle, as one public static final int
 * per name, for code to hand to the Android Resources or Context colour lookups instead of using
 * it as a colour value. The class keeps no state besides these constants and has no methods, so
 * callers just read a field such as R$color.white and pass it on. The values run from 2131427328
 * to 2131427697. Most of them are numbered in the alphabetical order of the fields, but a later
 * block starting at 2131427681 holds entries whose names mostly end in _selector, _list or
 * _material_dark/_light.
 */
package com.brilero.zhiwushenghuoguan;

/**
 * Being final, the class cannot be extended, and since every member is static, code reads the
 * fields through the class name and never needs an instance; each field is an int handle, so
 * passing one straight to a method that expects an ARGB colour would paint whatever colour its
 * bits happen to encode.
 */
public final class R$color
{
    /**
     * The constructor is public and empty, so new R$color() succeeds but produces an object with
     * no data of its own; the static fields are the same whether or not any instance exists.
     */
    public R$color()
    {
    }

    /**
     * Each field here is a compile-time constant, so javac copies its literal into every class
     * that reads it; changing a number without recompiling those readers leaves them on the old
     * ID, and the constants can also serve as switch case labels. This entry, 2131427681, is the
     * first of the later block: it comes right after window_background (2131427680), while the
     * alphabetically next field, abc_input_method_navigation_guard, has the much smaller
     * 2131427329.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131427681;
    public static final int abc_background_cache_hint_selector_material_light = 2131427682;
    /**
     * From here the plain entries count up by one in name order: 2131427329 for this field, then
     * 2131427330 to 2131427332 for the three abc_search_url_text_ variants and 2131427333 for
     * accent_material_dark.
     */
    public static final int abc_input_method_navigation_guard = 2131427329;
    public static final int abc_primary_text_disable_only_material_dark = 2131427683;
    public static final int abc_primary_text_disable_only_material_light = 2131427684;
    public static final int abc_primary_text_material_dark = 2131427685;
    public static final int abc_primary_text_material_light = 2131427686;
    /**
     * abc_search_url_text is in the later block with 2131427687, while its _normal, _pressed and
     * _selected siblings sit at 2131427330 to 2131427332; the four are separate resources, so a
     * sibling's ID cannot be reached from the base ID by arithmetic.
     */
    public static final int abc_search_url_text = 2131427687;
    public static final int abc_search_url_text_normal = 2131427330;
    public static final int abc_search_url_text_pressed = 2131427331;
    public static final int abc_search_url_text_selected = 2131427332;
    public static final int abc_secondary_text_material_dark = 2131427688;
    public static final int abc_secondary_text_material_light = 2131427689;
    public static final int accent_material_dark = 2131427333;
    public static final int accent_material_light = 2131427334;
    public static final int background_floating_material_dark = 2131427335;
    public static final int background_floating_material_light = 2131427336;
    public static final int background_material_dark = 2131427337;
    public static final int background_material_light = 2131427338;
    /**
     * bg_nav_header (2131427339) and black_40 (2131427340) are app-level names mixed into the same
     * sequence as the material entries, so the numbering gives no sign of where a name came from.
     */
    public static final int bg_nav_header = 2131427339;
    public static final int black_40 = 2131427340;
    public static final int bright_foreground_disabled_material_dark = 2131427341;
    public static final int bright_foreground_disabled_material_light = 2131427342;
    public static final int bright_foreground_inverse_material_dark = 2131427343;
    public static final int bright_foreground_inverse_material_light = 2131427344;
    public static final int bright_foreground_material_dark = 2131427345;
    public static final int bright_foreground_material_light = 2131427346;
    public static final int button_material_dark = 2131427347;
    public static final int button_material_light = 2131427348;
    public static final int category_item_color_selector = 2131427690;
    /**
     * The three camel-case names take 2131427349 to 2131427351, directly after
     * button_material_light (2131427348), so they are numbered by comparing their characters with
     * the lower-case names around them; Java field names are case-sensitive, so they must be
     * written exactly as declared.
     */
    public static final int colorAccent = 2131427349;
    public static final int colorPrimary = 2131427350;
    public static final int colorPrimaryDark = 2131427351;
    /**
     * common_primary holds the lowest value in the class, 2131427328, below
     * abc_input_method_navigation_guard at 2131427329, although by name it sorts after the
     * colorPrimary entries; it is the one plain entry outside the alphabetical run.
     */
    public static final int common_primary = 2131427328;
    public static final int content_text = 2131427352;
    public static final int dark_background = 2131427353;
    public static final int default_text = 2131427354;
    public static final int dim_foreground_disabled_material_dark = 2131427355;
    public static final int dim_foreground_disabled_material_light = 2131427356;
    public static final int dim_foreground_material_dark = 2131427357;
    public static final int dim_foreground_material_light = 2131427358;
    /**
     * The dsb_ names come in pairs such as dsb_progress_color (2131427360) and
     * dsb_progress_color_list (2131427691); the two are distinct resources, so choosing one or the
     * other picks a different lookup result, not a variant of the same one.
     */
    public static final int dsb_disabled_color = 2131427359;
    public static final int dsb_progress_color = 2131427360;
    public static final int dsb_progress_color_list = 2131427691;
    public static final int dsb_ripple_color_focused = 2131427361;
    public static final int dsb_ripple_color_list = 2131427692;
    public static final int dsb_ripple_color_pressed = 2131427362;
    public static final int dsb_track_color = 2131427363;
    public static final int dsb_track_color_list = 2131427693;
    public static final int error_color = 2131427364;
    public static final int fab_press = 2131427365;
    public static final int fab_ripple = 2131427366;
    /**
     * The four fab_stroke_ entries have consecutive IDs 2131427367 to 2131427370 in the order
     * end_inner, end_outer, top_inner, top_outer, which is name order, not edge order.
     */
    public static final int fab_stroke_end_inner_color = 2131427367;
    public static final int fab_stroke_end_outer_color = 2131427368;
    public static final int fab_stroke_top_inner_color = 2131427369;
    public static final int fab_stroke_top_outer_color = 2131427370;
    public static final int half_black = 2131427371;
    public static final int highlighted_text_material_dark = 2131427372;
    public static final int highlighted_text_material_light = 2131427373;
    public static final int hint_foreground_material_dark = 2131427374;
    public static final int hint_foreground_material_light = 2131427375;
    public static final int light_background = 2131427376;
    public static final int link_text_material_dark = 2131427377;
    public static final int link_text_material_light = 2131427378;
    public static final int list_press_press = 2131427379;
    public static final int lite_blue = 2131427380;
    public static final int material_blue_grey_800 = 2131427381;
    public static final int material_blue_grey_900 = 2131427382;
    public static final int material_blue_grey_950 = 2131427383;
    public static final int material_deep_teal_200 = 2131427384;
    public static final int material_deep_teal_500 = 2131427385;
    /**
     * Each md_ colour family takes a consecutive run: amber uses 2131427386 to 2131427399,
     * fourteen entries. md_amber_50 is 2131427390, between md_amber_400 (2131427389) and
     * md_amber_500 (2131427391), because "50" sorts after "400" as text, so stepping an ID by one
     * moves 400, 50, 500 and not through shades in numeric order.
     */
    public static final int md_amber_100 = 2131427386;
    public static final int md_amber_200 = 2131427387;
    public static final int md_amber_300 = 2131427388;
    public static final int md_amber_400 = 2131427389;
    public static final int md_amber_50 = 2131427390;
    public static final int md_amber_500 = 2131427391;
    public static final int md_amber_600 = 2131427392;
    public static final int md_amber_700 = 2131427393;
    public static final int md_amber_800 = 2131427394;
    public static final int md_amber_900 = 2131427395;
    public static final int md_amber_A100 = 2131427396;
    public static final int md_amber_A200 = 2131427397;
    public static final int md_amber_A400 = 2131427398;
    public static final int md_amber_A700 = 2131427399;
    /**
     * md_black_1000 is a lone entry at 2131427400, between the amber run and the blue run that
     * starts at 2131427401.
     */
    public static final int md_black_1000 = 2131427400;
    public static final int md_blue_100 = 2131427401;
    public static final int md_blue_200 = 2131427402;
    public static final int md_blue_300 = 2131427403;
    public static final int md_blue_400 = 2131427404;
    public static final int md_blue_50 = 2131427405;
    public static final int md_blue_500 = 2131427406;
    public static final int md_blue_600 = 2131427407;
    public static final int md_blue_700 = 2131427408;
    public static final int md_blue_800 = 2131427409;
    public static final int md_blue_900 = 2131427410;
    public static final int md_blue_A100 = 2131427411;
    public static final int md_blue_A200 = 2131427412;
    public static final int md_blue_A400 = 2131427413;
    public static final int md_blue_A700 = 2131427414;
    /**
     * md_blue_grey has only ten entries, 2131427415 to 2131427424, with no A100 to A700 shades, so
     * a name such as md_blue_grey_A100 is not declared and would not compile; md_brown and md_grey
     * below are the same.
     */
    public static final int md_blue_grey_100 = 2131427415;
    public static final int md_blue_grey_200 = 2131427416;
    public static final int md_blue_grey_300 = 2131427417;
    public static final int md_blue_grey_400 = 2131427418;
    public static final int md_blue_grey_50 = 2131427419;
    public static final int md_blue_grey_500 = 2131427420;
    public static final int md_blue_grey_600 = 2131427421;
    public static final int md_blue_grey_700 = 2131427422;
    public static final int md_blue_grey_800 = 2131427423;
    public static final int md_blue_grey_900 = 2131427424;
    /**
     * md_brown runs from 2131427425 to 2131427434, ten entries with 50 again between 400 and 500.
     */
    public static final int md_brown_100 = 2131427425;
    public static final int md_brown_200 = 2131427426;
    public static final int md_brown_300 = 2131427427;
    public static final int md_brown_400 = 2131427428;
    public static final int md_brown_50 = 2131427429;
    public static final int md_brown_500 = 2131427430;
    public static final int md_brown_600 = 2131427431;
    public static final int md_brown_700 = 2131427432;
    public static final int md_brown_800 = 2131427433;
    public static final int md_brown_900 = 2131427434;
    public static final int md_cyan_100 = 2131427435;
    public static final int md_cyan_200 = 2131427436;
    public static final int md_cyan_300 = 2131427437;
    public static final int md_cyan_400 = 2131427438;
    public static final int md_cyan_50 = 2131427439;
    public static final int md_cyan_500 = 2131427440;
    public static final int md_cyan_600 = 2131427441;
    public static final int md_cyan_700 = 2131427442;
    public static final int md_cyan_800 = 2131427443;
    public static final int md_cyan_900 = 2131427444;
    public static final int md_cyan_A100 = 2131427445;
    public static final int md_cyan_A200 = 2131427446;
    public static final int md_cyan_A400 = 2131427447;
    public static final int md_cyan_A700 = 2131427448;
    /**
     * Multi-word families such as md_deep_orange (2131427449 to 2131427462) sort as whole names,
     * so deep_orange comes after cyan and before deep_purple (2131427463 onward), not next to
     * md_orange.
     */
    public static final int md_deep_orange_100 = 2131427449;
    public static final int md_deep_orange_200 = 2131427450;
    public static final int md_deep_orange_300 = 2131427451;
    public static final int md_deep_orange_400 = 2131427452;
    public static final int md_deep_orange_50 = 2131427453;
    public static final int md_deep_orange_500 = 2131427454;
    public static final int md_deep_orange_600 = 2131427455;
    public static final int md_deep_orange_700 = 2131427456;
    public static final int md_deep_orange_800 = 2131427457;
    public static final int md_deep_orange_900 = 2131427458;
    public static final int md_deep_orange_A100 = 2131427459;
    public static final int md_deep_orange_A200 = 2131427460;
    public static final int md_deep_orange_A400 = 2131427461;
    public static final int md_deep_orange_A700 = 2131427462;
    public static final int md_deep_purple_100 = 2131427463;
    public static final int md_deep_purple_200 = 2131427464;
    public static final int md_deep_purple_300 = 2131427465;
    public static final int md_deep_purple_400 = 2131427466;
    public static final int md_deep_purple_50 = 2131427467;
    public static final int md_deep_purple_500 = 2131427468;
    public static final int md_deep_purple_600 = 2131427469;
    public static final int md_deep_purple_700 = 2131427470;
    public static final int md_deep_purple_800 = 2131427471;
    public static final int md_deep_purple_900 = 2131427472;
    public static final int md_deep_purple_A100 = 2131427473;
    public static final int md_deep_purple_A200 = 2131427474;
    public static final int md_deep_purple_A400 = 2131427475;
    public static final int md_deep_purple_A700 = 2131427476;
    public static final int md_green_100 = 2131427477;
    public static final int md_green_200 = 2131427478;
    public static final int md_green_300 = 2131427479;
    public static final int md_green_400 = 2131427480;
    public static final int md_green_50 = 2131427481;
    public static final int md_green_500 = 2131427482;
    public static final int md_green_600 = 2131427483;
    public static final int md_green_700 = 2131427484;
    public static final int md_green_800 = 2131427485;
    public static final int md_green_900 = 2131427486;
    public static final int md_green_A100 = 2131427487;
    public static final int md_green_A200 = 2131427488;
    public static final int md_green_A400 = 2131427489;
    public static final int md_green_A700 = 2131427490;
    /**
     * md_grey has ten entries, 2131427491 to 2131427500, with md_grey_50 at 2131427495.
     */
    public static final int md_grey_100 = 2131427491;
    public static final int md_grey_200 = 2131427492;
    public static final int md_grey_300 = 2131427493;
    public static final int md_grey_400 = 2131427494;
    public static final int md_grey_50 = 2131427495;
    public static final int md_grey_500 = 2131427496;
    public static final int md_grey_600 = 2131427497;
    public static final int md_grey_700 = 2131427498;
    public static final int md_grey_800 = 2131427499;
    public static final int md_grey_900 = 2131427500;
    public static final int md_indigo_100 = 2131427501;
    public static final int md_indigo_200 = 2131427502;
    public static final int md_indigo_300 = 2131427503;
    public static final int md_indigo_400 = 2131427504;
    public static final int md_indigo_50 = 2131427505;
    public static final int md_indigo_500 = 2131427506;
    public static final int md_indigo_600 = 2131427507;
    public static final int md_indigo_700 = 2131427508;
    public static final int md_indigo_800 = 2131427509;
    public static final int md_indigo_900 = 2131427510;
    public static final int md_indigo_A100 = 2131427511;
    public static final int md_indigo_A200 = 2131427512;
    public static final int md_indigo_A400 = 2131427513;
    public static final int md_indigo_A700 = 2131427514;
    /**
     * md_light_blue (2131427515 to 2131427528) is a separate run from md_blue (2131427401 to
     * 2131427414); sharing the word blue does not put their IDs together.
     */
    public static final int md_light_blue_100 = 2131427515;
    public static final int md_light_blue_200 = 2131427516;
    public static final int md_light_blue_300 = 2131427517;
    public static final int md_light_blue_400 = 2131427518;
    public static final int md_light_blue_50 = 2131427519;
    public static final int md_light_blue_500 = 2131427520;
    public static final int md_light_blue_600 = 2131427521;
    public static final int md_light_blue_700 = 2131427522;
    public static final int md_light_blue_800 = 2131427523;
    public static final int md_light_blue_900 = 2131427524;
    public static final int md_light_blue_A100 = 2131427525;
    public static final int md_light_blue_A200 = 2131427526;
    public static final int md_light_blue_A400 = 2131427527;
    public static final int md_light_blue_A700 = 2131427528;
    public static final int md_light_green_100 = 2131427529;
    public static final int md_light_green_200 = 2131427530;
    public static final int md_light_green_300 = 2131427531;
    public static final int md_light_green_400 = 2131427532;
    public static final int md_light_green_50 = 2131427533;
    public static final int md_light_green_500 = 2131427534;
    public static final int md_light_green_600 = 2131427535;
    public static final int md_light_green_700 = 2131427536;
    public static final int md_light_green_800 = 2131427537;
    public static final int md_light_green_900 = 2131427538;
    public static final int md_light_green_A100 = 2131427539;
    public static final int md_light_green_A200 = 2131427540;
    public static final int md_light_green_A400 = 2131427541;
    public static final int md_light_green_A700 = 2131427542;
    public static final int md_lime_100 = 2131427543;
    public static final int md_lime_200 = 2131427544;
    public static final int md_lime_300 = 2131427545;
    public static final int md_lime_400 = 2131427546;
    public static final int md_lime_50 = 2131427547;
    public static final int md_lime_500 = 2131427548;
    public static final int md_lime_600 = 2131427549;
    public static final int md_lime_700 = 2131427550;
    public static final int md_lime_800 = 2131427551;
    public static final int md_lime_900 = 2131427552;
    public static final int md_lime_A100 = 2131427553;
    public static final int md_lime_A200 = 2131427554;
    public static final int md_lime_A400 = 2131427555;
    public static final int md_lime_A700 = 2131427556;
    /**
     * md_orange runs from 2131427557 to 2131427570, far from md_deep_orange, because the two names
     * differ in their first word.
     */
    public static final int md_orange_100 = 2131427557;
    public static final int md_orange_200 = 2131427558;
    public static final int md_orange_300 = 2131427559;
    public static final int md_orange_400 = 2131427560;
    public static final int md_orange_50 = 2131427561;
    public static final int md_orange_500 = 2131427562;
    public static final int md_orange_600 = 2131427563;
    public static final int md_orange_700 = 2131427564;
    public static final int md_orange_800 = 2131427565;
    public static final int md_orange_900 = 2131427566;
    public static final int md_orange_A100 = 2131427567;
    public static final int md_orange_A200 = 2131427568;
    public static final int md_orange_A400 = 2131427569;
    public static final int md_orange_A700 = 2131427570;
    public static final int md_pink_100 = 2131427571;
    public static final int md_pink_200 = 2131427572;
    public static final int md_pink_300 = 2131427573;
    public static final int md_pink_400 = 2131427574;
    public static final int md_pink_50 = 2131427575;
    public static final int md_pink_500 = 2131427576;
    public static final int md_pink_600 = 2131427577;
    public static final int md_pink_700 = 2131427578;
    public static final int md_pink_800 = 2131427579;
    public static final int md_pink_900 = 2131427580;
    public static final int md_pink_A100 = 2131427581;
    public static final int md_pink_A200 = 2131427582;
    public static final int md_pink_A400 = 2131427583;
    public static final int md_pink_A700 = 2131427584;
    public static final int md_purple_100 = 2131427585;
    public static final int md_purple_200 = 2131427586;
    public static final int md_purple_300 = 2131427587;
    public static final int md_purple_400 = 2131427588;
    public static final int md_purple_50 = 2131427589;
    public static final int md_purple_500 = 2131427590;
    public static final int md_purple_600 = 2131427591;
    public static final int md_purple_700 = 2131427592;
    public static final int md_purple_800 = 2131427593;
    public static final int md_purple_900 = 2131427594;
    public static final int md_purple_A100 = 2131427595;
    public static final int md_purple_A200 = 2131427596;
    public static final int md_purple_A400 = 2131427597;
    public static final int md_purple_A700 = 2131427598;
    public static final int md_red_100 = 2131427599;
    public static final int md_red_200 = 2131427600;
    public static final int md_red_300 = 2131427601;
    public static final int md_red_400 = 2131427602;
    public static final int md_red_50 = 2131427603;
    public static final int md_red_500 = 2131427604;
    public static final int md_red_600 = 2131427605;
    public static final int md_red_700 = 2131427606;
    public static final int md_red_800 = 2131427607;
    public static final int md_red_900 = 2131427608;
    public static final int md_red_A100 = 2131427609;
    public static final int md_red_A200 = 2131427610;
    public static final int md_red_A400 = 2131427611;
    public static final int md_red_A700 = 2131427612;
    public static final int md_teal_100 = 2131427613;
    public static final int md_teal_200 = 2131427614;
    public static final int md_teal_300 = 2131427615;
    public static final int md_teal_400 = 2131427616;
    public static final int md_teal_50 = 2131427617;
    public static final int md_teal_500 = 2131427618;
    public static final int md_teal_600 = 2131427619;
    public static final int md_teal_700 = 2131427620;
    public static final int md_teal_800 = 2131427621;
    public static final int md_teal_900 = 2131427622;
    public static final int md_teal_A100 = 2131427623;
    public static final int md_teal_A200 = 2131427624;
    public static final int md_teal_A400 = 2131427625;
    public static final int md_teal_A700 = 2131427626;
    /**
     * md_white_1000 is a single entry at 2131427627, between the teal run, which ends at
     * 2131427626, and the yellow run, which starts at 2131427628.
     */
    public static final int md_white_1000 = 2131427627;
    /**
     * md_yellow is the last md_ family, ending with md_yellow_A700 at 2131427641.
     */
    public static final int md_yellow_100 = 2131427628;
    public static final int md_yellow_200 = 2131427629;
    public static final int md_yellow_300 = 2131427630;
    public static final int md_yellow_400 = 2131427631;
    public static final int md_yellow_50 = 2131427632;
    public static final int md_yellow_500 = 2131427633;
    public static final int md_yellow_600 = 2131427634;
    public static final int md_yellow_700 = 2131427635;
    public static final int md_yellow_800 = 2131427636;
    public static final int md_yellow_900 = 2131427637;
    public static final int md_yellow_A100 = 2131427638;
    public static final int md_yellow_A200 = 2131427639;
    public static final int md_yellow_A400 = 2131427640;
    public static final int md_yellow_A700 = 2131427641;
    /**
     * Plain entries pick up again at 2131427642 with mini_fab_press, right after md_yellow_A700.
     */
    public static final int mini_fab_press = 2131427642;
    /**
     * my_posts_item_color_selector belongs to the later block with 2131427694, so its ID lies
     * outside the 2131427642 to 2131427680 run of its alphabetical neighbours.
     */
    public static final int my_posts_item_color_selector = 2131427694;
    public static final int nav_background = 2131427643;
    public static final int pager_bg = 2131427644;
    public static final int preview_cover = 2131427645;
    /**
     * The primary_ entries run consecutively from 2131427646 to 2131427654 in name order, with
     * primary_text (2131427650) between primary_material_light and the primary_text_default_ pair.
     */
    public static final int primary_dark_material_dark = 2131427646;
    public static final int primary_dark_material_light = 2131427647;
    public static final int primary_material_dark = 2131427648;
    public static final int primary_material_light = 2131427649;
    public static final int primary_text = 2131427650;
    public static final int primary_text_default_material_dark = 2131427651;
    public static final int primary_text_default_material_light = 2131427652;
    public static final int primary_text_disabled_material_dark = 2131427653;
    public static final int primary_text_disabled_material_light = 2131427654;
    /**
     * The three refresh_progress_ IDs are consecutive, 2131427655 to 2131427657; each still needs
     * its own lookup to yield a colour.
     */
    public static final int refresh_progress_1 = 2131427655;
    public static final int refresh_progress_2 = 2131427656;
    public static final int refresh_progress_3 = 2131427657;
    /**
     * rippelColor (2131427658) is spelled this way in the field name, and code must use that exact
     * spelling to reach this ID; it sorts before ripple_material_dark (2131427659).
     */
    public static final int rippelColor = 2131427658;
    public static final int ripple_material_dark = 2131427659;
    public static final int ripple_material_light = 2131427660;
    public static final int secondary_text_default_material_dark = 2131427661;
    public static final int secondary_text_default_material_light = 2131427662;
    public static final int secondary_text_disabled_material_dark = 2131427663;
    public static final int secondary_text_disabled_material_light = 2131427664;
    public static final int selected_bg = 2131427665;
    /**
     * The shadow entries are numbered end, mid, start (2131427666 to 2131427668) because that is
     * their alphabetical order.
     */
    public static final int shadow_end_color = 2131427666;
    public static final int shadow_mid_color = 2131427667;
    public static final int shadow_start_color = 2131427668;
    public static final int snackbar_background_color = 2131427669;
    public static final int switch_thumb_disabled_material_dark = 2131427670;
    public static final int switch_thumb_disabled_material_light = 2131427671;
    /**
     * switch_thumb_material_dark and _light are in the later block at 2131427695 and 2131427696,
     * while the similar-looking switch_thumb_normal_ pair holds 2131427672 and 2131427673; these
     * are four separate IDs.
     */
    public static final int switch_thumb_material_dark = 2131427695;
    public static final int switch_thumb_material_light = 2131427696;
    public static final int switch_thumb_normal_material_dark = 2131427672;
    public static final int switch_thumb_normal_material_light = 2131427673;
    /**
     * text_120 (2131427674) comes before text_40 (2131427675) and text_80 (2131427676) because the
     * names are compared as text, so the number inside a name does not set the order of its ID.
     */
    public static final int text_120 = 2131427674;
    public static final int text_40 = 2131427675;
    public static final int text_80 = 2131427676;
    /**
     * text_color_post_edit holds the highest value in the class, 2131427697, as the last entry of
     * the later block.
     */
    public static final int text_color_post_edit = 2131427697;
    public static final int title_text = 2131427677;
    public static final int username_text = 2131427678;
    public static final int white = 2131427679;
    /**
     * window_background is the last plain entry at 2131427680; the next value, 2131427681, starts
     * the later block with abc_background_cache_hint_selector_material_dark.
     */
    public static final int window_background = 2131427680;
}
