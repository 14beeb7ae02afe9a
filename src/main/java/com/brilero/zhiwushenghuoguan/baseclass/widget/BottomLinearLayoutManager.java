package com.brilero.zhiwushenghuoguan.baseclass.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brilero.zhiwushenghuoguan.baseclass.RecyclerViewScrollManager;

/**
 * LinearLayoutManager that reports when a scroll stops at the top or the bottom of the list.
 */
public class BottomLinearLayoutManager extends LinearLayoutManager {

    public BottomLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Watches the scrolls of recyclerView, which must use this layout manager, and calls the
     * listener when a scroll comes to rest at either end.
     */
    public void setOnRecyclerViewScrollLocationListener(RecyclerView recyclerView,
            final RecyclerViewScrollManager.OnRecyclerViewScrollLocationListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // An empty list has neither a top nor a bottom item.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || listener == null || getItemCount() == 0) {
                    return;
                }
                // Asking the view whether it can scroll further also works for rows taller than
                // the screen.
                boolean vertical = getOrientation() == VERTICAL;
                if (vertical ? !recyclerView.canScrollVertically(-1) : !recyclerView.canScrollHorizontally(-1)) {
                    listener.onTopWhenScrollIdle(recyclerView);
                }
                if (vertical ? !recyclerView.canScrollVertically(1) : !recyclerView.canScrollHorizontally(1)) {
                    listener.onBottomWhenScrollIdle(recyclerView);
                }
            }
        });
    }
}
