package com.brilero.zhiwushenghuoguan.baseclass;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

/**
 * Swipe-refresh activity whose action bar is a Toolbar from its own layout; the activity's theme
 * must have no action bar.
 */
public abstract class ToolbarAndSwipeRefreshBaseActivity extends SwipeRefreshBaseActivity {

    /**
     * Returns the bound Toolbar to use as the action bar.
     */
    public abstract Toolbar setToolbar();

    /**
     * Called on a tap on the toolbar.
     */
    public void toolbarOnClick() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Set before super, so BaseActivity shows the up arrow on this toolbar.
        Toolbar toolbar = setToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setOnClickListener(v -> toolbarOnClick());
        }
        super.onPostCreate(savedInstanceState);
    }
}
