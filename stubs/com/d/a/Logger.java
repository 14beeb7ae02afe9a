// Stand-in for the logging helper library: writes its parts to android.util.Log.
package com.d.a;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";

    /** Logs the parts joined by spaces; a Throwable part also logs its stack trace. */
    public static void log(Object... parts) {
        if (parts == null) {
            parts = new Object[] {null};
        }
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < parts.length; k++) {
            text.append(k > 0 ? " " : "").append(parts[k]);
        }
        Log.d(TAG, text.toString());
        for (Object part : parts) {
            if (part instanceof Throwable) {
                Log.d(TAG, Log.getStackTraceString((Throwable) part));
            }
        }
    }
}
