// Stand-in for the weather service's manager: answers requests with the live weather and the
// forecast that the host's part set (setWeather), or with an error code (setError).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f {

    // Host's part.
    private static d sLive;
    private static b_2 sForecast;
    private static Integer sErrorCode;

    private f() {
    }

    public static f a(Context context) {
        return new f();
    }

    /** Host's part: the results to answer with (a null result is not reported). */
    public static synchronized void setWeather(d live, b_2 forecast) {
        sLive = live;
        sForecast = forecast;
        sErrorCode = null;
    }

    /** Host's part: answer both callbacks with this error code instead. */
    public static synchronized void setError(int errorCode) {
        sErrorCode = errorCode;
    }

    /** Requests the weather (any type): answers the listener on the main looper. */
    public void a(int type, c_2 listener) {
        final d live;
        final b_2 forecast;
        synchronized (f.class) {
            if (sErrorCode != null) {
                live = new d(new WeatherError(sErrorCode));
                forecast = new b_2(new WeatherError(sErrorCode));
            } else {
                live = sLive;
                forecast = sForecast;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (live != null) {
                listener.onWeatherLiveSearched(live);
            }
            if (forecast != null) {
                listener.onWeatherForecaseSearched(forecast);
            }
        });
    }
}
