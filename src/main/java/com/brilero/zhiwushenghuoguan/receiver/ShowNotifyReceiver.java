/*
 * On screen unlock, decides from stored preferences whether to remind the user to water. The check
 * stops if the reminder switch is stored as false or the last date cannot be read. Otherwise it
 * compares the days since that date with the stored interval and shows a toast once the interval
 * is passed. isScreenOn is not called from onReceive.
 */
package com.brilero.zhiwushenghuoguan.receiver;

import a.a.a.a.PrefException;
import a.a.a.a.SharedPref;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.brilero.zhiwushenghuoguan.AppConfig;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.util.TimeUtils;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;

import java.util.Date;

/**
 * 当屏幕状态改变（重开）时判断是否需要提示浇花了
 */
public class ShowNotifyReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent!=null&&Intent.ACTION_USER_PRESENT.equals(intent.getAction())){
            checkNotify(context);
        }
    }
    private void checkNotify(Context context){
        Date lastDate;
        int circleTime;
        try {
            // The reminder switch of the care page turns the reminder off; unset means on.
            if (!new SharedPref<>(context, "switch_notify", Boolean.class).get()) {
                return;
            }
        } catch (PrefException ignored) {
        }
        try {
            // The last date must be readable, or the check is skipped.
            lastDate = new SharedPref<>(context, "last_date", Date.class).get();
        } catch (PrefException e) {
            e.printStackTrace();
            return;
        }
        try {
            circleTime = new SharedPref<>(context, "watter_circle_time", Integer.class).get();
        } catch (PrefException e) {
            // Never stored: the care page's default interval.
            circleTime = AppConfig.DEFAULT_PROGRESS;
        }
        Date now = new Date();
        int days = TimeUtils.daysBetween(lastDate, now);
        // The interval must be strictly exceeded: with circleTime 3, days 3 gives no toast and
        // days 4 gives one.
        if(circleTime<days){
            // Resetting the last date makes later unlocks count from now, so the toast repeats
            // once per interval, not on every unlock.
            new SharedPref<>(context, "last_date", Date.class).put(now);
            ToastUtils.showLong(String.format(context.getString(R.string.watter_notify_toast), days));
        }
    }
    public boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive exists from API 21, and older devices use isScreenOn.
        boolean isScreenOn = Build.VERSION.SDK_INT >= 21 ? pm.isInteractive() : pm.isScreenOn();
        return isScreenOn;
    }
}
