/*
 * Lists integer resource ids as compile-time int constants. Each value is a handle that a call
 * such as Resources.getInteger turns into the configured number; it is not the number itself.
 */
package com.brilero.zhiwushenghuoguan;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361797;
    public static final int abc_config_activityShortDur = 2131361798;
    public static final int abc_max_action_buttons = 2131361793;
    public static final int cancel_button_image_alpha = 2131361799;
    public static final int sliding_card_layout_weight = 2131361794;
    public static final int sliding_space_layout_weight = 2131361795;
    public static final int sliding_title_lines = 2131361792;
    public static final int snackbar_text_max_lines = 2131361796;
    public static final int status_bar_notification_info_maxnum = 2131361800;

    public R$integer() {
    }
}
