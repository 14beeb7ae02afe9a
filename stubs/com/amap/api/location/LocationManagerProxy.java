// Stand-in for the weather service's manager: answers requests with the live weather and the
// forecast that the host's part set (setWeather).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {

    // Host's part.
    private static AMapLocalWeatherLive sLive;
    private static AMapLocalWeatherForecast sForecast;

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /** Host's part: the results to answer with (a null result is not reported). */
    public static synchronized void setWeather(AMapLocalWeatherLive live, AMapLocalWeatherForecast forecast) {
        sLive = live;
        sForecast = forecast;
    }

    /** Requests the weather (any type): answers the listener on the main looper. */
    public void requestWeatherUpdates(int type, AMapLocalWeatherListener listener) {
        final AMapLocalWeatherLive live;
        final AMapLocalWeatherForecast forecast;
        synchronized (LocationManagerProxy.class) {
            live = sLive;
            forecast = sForecast;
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
