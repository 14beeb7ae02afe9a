package com.brilero.zhiwushenghuoguan.util;

import android.widget.Toast;

import com.brilero.zhiwushenghuoguan.App;

/**
 * Toasts on the application context, so they can be shown from anywhere on the main thread.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(int resId) {
        Toast.makeText(App.sContext, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String message) {
        Toast.makeText(App.sContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(App.sContext, message, Toast.LENGTH_LONG).show();
    }
}
