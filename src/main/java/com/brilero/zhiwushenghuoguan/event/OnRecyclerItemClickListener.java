/*
 * Callback contract that hands the implementer the PostReply of a clicked list entry.
 */
package com.brilero.zhiwushenghuoguan.event;

import com.brilero.zhiwushenghuoguan.model.PostReply;

public interface OnRecyclerItemClickListener {
    void onClick(PostReply reply);
}
