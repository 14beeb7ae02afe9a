/*
 * Holds the string resource identifiers in the 0x7F06 block, which Android string lookups resolve
 * to the text for the current locale. The constants are in name order, while their entries range
 * from 0 to 174 out of that order.
 */
package com.klinker.android.sliding;

public final class R$string
{
  /**
   * 2131099648 is 0x7F060000 exactly, entry 0.
   */
  public final static int abc_action_bar_home_description = 2131099648;
  /**
   * Entry 126, 0x7F06007E: 2131099774 minus 2131099648 is 126, well above the constant listed
   * before it.
   */
  public final static int abc_action_bar_home_description_format = 2131099774;
  public final static int abc_action_bar_home_subtitle_description_format = 2131099775;
  public final static int abc_action_bar_up_description = 2131099649;
  public final static int abc_action_menu_overflow_description = 2131099650;
  public final static int abc_action_mode_done = 2131099651;
  public final static int abc_activity_chooser_view_see_all = 2131099652;
  public final static int abc_activitychooserview_choose_application = 2131099653;
  public final static int abc_search_hint = 2131099776;
  public final static int abc_searchview_description_clear = 2131099654;
  public final static int abc_searchview_description_query = 2131099655;
  public final static int abc_searchview_description_search = 2131099656;
  public final static int abc_searchview_description_submit = 2131099657;
  public final static int abc_searchview_description_voice = 2131099658;
  public final static int abc_shareactionprovider_share_with = 2131099659;
  public final static int abc_shareactionprovider_share_with_application = 2131099660;
  public final static int abc_toolbar_collapse_description = 2131099777;
  public final static int appbar_scrolling_view_behavior = 2131099784;
  /**
   * Entry 173, 0x7F0600AD, just below the last constant at entry 174.
   */
  public final static int sliding_transparent_view_description = 2131099821;
  public final static int status_bar_notification_info_overflow = 2131099822;
}
