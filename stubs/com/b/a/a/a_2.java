// Stand-in for the handler helper library's handler: runs work on the main looper.
package com.b.a.a;

import android.os.Handler;
import android.os.Looper;

public class a_2 extends Handler {

    public a_2() {
        super(Looper.getMainLooper());
    }

    /** Posts r to run on the main looper after delayMillis. */
    public void a(Runnable r, long delayMillis) {
        postDelayed(r, delayMillis);
    }
}
