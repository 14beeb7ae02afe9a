/*
 * Callback contract through which an implementer receives an Intent to launch.
 */
package com.brilero.zhiwushenghuoguan.event;

import android.content.Intent;

public interface OnStartActivityForResult {
    void go(Intent intent);
}
