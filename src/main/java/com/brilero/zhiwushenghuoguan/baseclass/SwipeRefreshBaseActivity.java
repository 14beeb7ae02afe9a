package com.brilero.zhiwushenghuoguan.baseclass;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.brilero.zhiwushenghuoguan.R;

/**
 * Activity whose layout holds a SwipeRefreshLayout with id swipe_refresh_layout; a pull calls
 * requestDataRefresh.
 */
public abstract class SwipeRefreshBaseActivity extends BaseActivity {

    // Set by SwipeRefreshBaseActivity$$ViewBinder when the subclass calls ButterKnife.bind(this).
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The subclass has bound its views in onCreate, so the layout is known here.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this::requestDataRefresh);
        }
    }

    /**
     * Shows or hides the refresh spinner; does nothing when the layout is not bound.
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
}
