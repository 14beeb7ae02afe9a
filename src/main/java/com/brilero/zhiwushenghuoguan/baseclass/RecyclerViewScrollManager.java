package com.brilero.zhiwushenghuoguan.baseclass;

import android.support.v7.widget.RecyclerView;

/**
 * Holds the scroll location callback; the detection itself is done by
 * widget.BottomLinearLayoutManager.
 */
public class RecyclerViewScrollManager {

    /**
     * Called when a scroll comes to rest at the top or at the bottom of the list. A list that
     * fits on screen gets both calls.
     */
    public interface OnRecyclerViewScrollLocationListener {
        void onTopWhenScrollIdle(RecyclerView recyclerView);

        void onBottomWhenScrollIdle(RecyclerView recyclerView);
    }
}
