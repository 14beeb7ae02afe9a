package com.brilero.zhiwushenghuoguan.baseclass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.brilero.zhiwushenghuoguan.R;

/**
 * Fragment whose view holds a SwipeRefreshLayout with id swipe_refresh_layout; a pull calls
 * requestDataRefresh.
 */
public abstract class SwipeRefreshFragment extends BaseFragment {

    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this::requestDataRefresh);
        }
    }

    /**
     * Shows or hides the refresh spinner; does nothing while there is no view.
     */
    public void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Called when the user pulls to refresh.
     */
    public abstract void requestDataRefresh();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Late load callbacks may still call setRefreshing after the view is gone.
        mSwipeRefreshLayout = null;
    }
}
