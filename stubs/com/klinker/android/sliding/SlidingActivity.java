// Stand-in for the sliding-activity library's SlidingActivity: a screen with a photo header,
// a title, a content area and a round floating button, all built in code.
package com.klinker.android.sliding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class SlidingActivity extends AppCompatActivity {

    /** The header image. */
    public ImageView photoView;

    private FrameLayout header;
    private TextView titleView;
    private FrameLayout contentFrame;
    private ImageButton fab;

    /** Called at the end of onCreate, once the views exist. */
    public abstract void init(Bundle savedInstanceState);

    /** When true, a back arrow is shown that finishes the activity. */
    public boolean canBack() {
        return false;
    }

    /**
     * All views are built in code, with no slide-in animation and no swipe to dismiss, unlike the
     * library's SlidingActivity, whose screen slides in and can be dragged away to close it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Header: photo with the title over its bottom edge.
        header = new FrameLayout(this);
        photoView = new ImageView(this);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.addView(photoView, new FrameLayout.LayoutParams(match, match));
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        titleView.setText(getTitle());
        FrameLayout.LayoutParams titleLp =
                new FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM | Gravity.START);
        titleLp.setMargins(dp(16), dp(16), dp(16), dp(16));
        header.addView(titleView, titleLp);

        contentFrame = new FrameLayout(this);

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(header, new LinearLayout.LayoutParams(match, dp(256)));
        column.addView(contentFrame, new LinearLayout.LayoutParams(match, wrap));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column, new FrameLayout.LayoutParams(match, wrap));

        FrameLayout root = new FrameLayout(this);
        root.addView(scroll, new FrameLayout.LayoutParams(match, match));

        if (canBack()) {
            TextView back = new TextView(this);
            back.setText("\u2190");
            back.setTextColor(Color.WHITE);
            back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            back.setPadding(dp(16), dp(16), dp(16), dp(16));
            back.setOnClickListener(v -> finish());
            root.addView(back, new FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP | Gravity.START));
        }

        fab = new ImageButton(this);
        fab.setScaleType(ImageView.ScaleType.CENTER);
        fab.setVisibility(View.GONE);
        FrameLayout.LayoutParams fabLp =
                new FrameLayout.LayoutParams(dp(56), dp(56), Gravity.BOTTOM | Gravity.END);
        fabLp.setMargins(dp(16), dp(16), dp(16), dp(16));
        root.addView(fab, fabLp);

        setContentView(root);
        init(savedInstanceState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Header background and status bar colours. */
    public void setPrimaryColors(int primaryColor, int primaryColorDark) {
        header.setBackgroundColor(primaryColor);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(primaryColorDark);
        }
    }

    /** Inflates the layout into the content area. */
    public void setContent(int layoutRes) {
        contentFrame.removeAllViews();
        getLayoutInflater().inflate(layoutRes, contentFrame, true);
    }

    /** Shows the round floating button with this colour, icon and click action. */
    public void setFab(int color, int iconRes, View.OnClickListener listener) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        fab.setBackground(circle);
        fab.setImageResource(iconRes);
        fab.setOnClickListener(listener);
        fab.setVisibility(View.VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
