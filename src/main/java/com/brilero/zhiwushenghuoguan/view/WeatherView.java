package com.brilero.zhiwushenghuoguan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilero.zhiwushenghuoguan.R;

/**
 * One day of the forecast: a weather icon above its text.
 */
public class WeatherView extends LinearLayout {

    private final ImageView mIconView;
    private final TextView mTextView;

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.item_weather, this, true);
        mIconView = (ImageView) findViewById(R.id.icon);
        mTextView = (TextView) findViewById(R.id.text);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setIcon(int resId) {
        mIconView.setImageResource(resId);
    }
}
