// Stand-in for Baidu location's LocationClient: start() reports the device location that the
// host's part set with setDeviceLocation.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i {

    // Host's part: the device's current location (null: no fix, nothing reported).
    private static BDLocation sDeviceLocation;

    private final List<e_2> listeners = new ArrayList<>();
    private m option;
    private boolean started;

    public i(Context context) {
    }

    /** Host's part: the location reported to clients that start. */
    public static synchronized void setDeviceLocation(BDLocation location) {
        sDeviceLocation = location;
    }

    /** Registers a listener. */
    public void b(e_2 listener) {
        listeners.add(listener);
    }

    /** Sets the option. */
    public void a(m option) {
        this.option = option;
    }

    /** Starts: reports the device location, if set, on the main looper (unless stopped first). */
    public void b() {
        started = true;
        final BDLocation location;
        synchronized (i.class) {
            location = sDeviceLocation;
        }
        if (location == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (e_2 l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
    }

    /** Stops. */
    public void c() {
        started = false;
    }
}
