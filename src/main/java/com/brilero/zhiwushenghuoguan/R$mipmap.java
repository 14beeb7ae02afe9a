/*
 * Holds the int handles of mipmap image resources as compile-time constants. A call such as
 * getDrawable turns one into the image. Icons of the same picture in different sizes, such as
 * ic_close_black_18dp (2130903042) and ic_close_black_24dp (2130903043), are separate resources,
 * so choosing a size means choosing a different field. The constants are copied into the classes
 * that read them, so changed values take effect there only after those classes are recompiled.
 */
package com.brilero.zhiwushenghuoguan;

public final class R$mipmap {
    public static final int bg_wish_tree = 2130903040;
    public static final int ic_add_white_24dp = 2130903041;
    public static final int ic_close_black_18dp = 2130903042;
    public static final int ic_close_black_24dp = 2130903043;
    public static final int ic_dashboard = 2130903044;
    public static final int ic_default_avatar = 2130903045;
    public static final int ic_discuss = 2130903046;
    public static final int ic_done = 2130903047;
    public static final int ic_event = 2130903048;
    public static final int ic_event_note_black_18dp = 2130903049;
    public static final int ic_favorite_black_24dp = 2130903050;
    public static final int ic_favorite_white_24dp = 2130903051;
    public static final int ic_find_in_page_black_24dp = 2130903052;
    public static final int ic_flower = 2130903053;
    public static final int ic_forum = 2130903054;
    public static final int ic_headset = 2130903055;
    public static final int ic_help_black_24dp = 2130903056;
    public static final int ic_insert_photo_grey600_24dp = 2130903057;
    public static final int ic_launcher = 2130903058;
    public static final int ic_live_help_black_18dp = 2130903059;
    public static final int ic_menu_grey600_24dp = 2130903060;
    public static final int ic_mode_comment_grey600_24dp = 2130903061;
    public static final int ic_mode_edit_white_24dp = 2130903062;
    public static final int ic_note_add_grey600_48dp = 2130903063;
    /**
     * Image handle 2130903064, distinct from the id R$id.ic_notification (2131492989) that has the
     * same name.
     */
    public static final int ic_notification = 2130903064;
    public static final int ic_pages_black_24dp = 2130903065;
    public static final int ic_placeholder = 2130903066;
    public static final int ic_remove_red_eye_grey600_24dp = 2130903067;
    public static final int ic_reply_white_24dp = 2130903068;
    public static final int ic_search_grey600_24dp = 2130903069;
    public static final int ic_settings_black_24dp = 2130903070;
    public static final int ic_share_black_24dp = 2130903071;
    public static final int ic_star_outline_white_24dp = 2130903072;
    public static final int ic_tag_faces_grey600_36dp = 2130903073;
    public static final int ic_thumb_up_grey600_24dp = 2130903074;
    public static final int ic_water = 2130903075;
    public static final int ic_weather_cloudy = 2130903076;
    public static final int ic_weather_sun = 2130903077;
    public static final int ic_weather_water = 2130903078;
    /**
     * Image handle 2130903079. R$id and R$layout each have a nav_header with other values, so only
     * this field loads the image.
     */
    public static final int nav_header = 2130903079;
    /**
     * Each logo here has a _checked twin one value higher: 2130903080 with 2130903081, and
     * 2130903082 with 2130903083. The checked look is therefore a separate image resource with its
     * own handle, not a state of one image.
     */
    public static final int skyblue_logo_qq = 2130903080;
    public static final int skyblue_logo_qq_checked = 2130903081;
    public static final int skyblue_logo_sinaweibo = 2130903082;
    public static final int skyblue_logo_sinaweibo_checked = 2130903083;
    public static final int vine = 2130903084;

    /**
     * Empty public constructor; every field is static, so instances carry nothing.
     */
    public R$mipmap() {
    }
}
