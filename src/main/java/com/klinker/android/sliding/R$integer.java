/*
 * Holds the integer resource identifiers in the 0x7F0A block. The nine constants fill entries 0
 * through 8 with no gaps; for example sliding_title_lines is 2131361792, which is 0x7F0A0000.
 */
package com.klinker.android.sliding;

public final class R$integer
{
	public final static int abc_config_activityDefaultDur = 2131361797;
	public final static int abc_config_activityShortDur = 2131361798;
	public final static int abc_max_action_buttons = 2131361793;
	public final static int cancel_button_image_alpha = 2131361799;
	public final static int sliding_card_layout_weight = 2131361794;
	public final static int sliding_space_layout_weight = 2131361795;
	public final static int sliding_title_lines = 2131361792;
	public final static int snackbar_text_max_lines = 2131361796;
	public final static int status_bar_notification_info_maxnum = 2131361800;
}
