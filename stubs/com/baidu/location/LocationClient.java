// Stand-in for Baidu location's LocationClient: start() reports the device location that the
// host's part set with setDeviceLocation.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    // Host's part: the device's current location (null: no fix, nothing reported).
    private static BDLocation sDeviceLocation;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Host's part: the location reported to clients that start. */
    public static synchronized void setDeviceLocation(BDLocation location) {
        sDeviceLocation = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /** The stand-in acts on no option. */
    public void setLocOption(LocationClientOption option) {
    }

    /** Starts: reports the device location, if set, on the main looper (unless stopped first). */
    public void start() {
        started = true;
        final BDLocation location;
        synchronized (LocationClient.class) {
            location = sDeviceLocation;
        }
        if (location == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
