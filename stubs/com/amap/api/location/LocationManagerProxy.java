// Stand-in for the weather service's manager: answers requests with the live weather and the
// forecast that the host's part set (setWeather), or with an error code (setError).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationManagerProxy {

    // Host's part.
    private static AMapLocalWeatherLive sLive;
    private static AMapLocalWeatherForecast sForecast;
    private static Integer sErrorCode;

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /** Host's part: the results to answer with (a null result is not reported). */
    public static synchronized void setWeather(AMapLocalWeatherLive live, AMapLocalWeatherForecast forecast) {
        sLive = live;
        sForecast = forecast;
        sErrorCode = null;
    }

    /** Host's part: answer both callbacks with this error code instead. */
    public static synchronized void setError(int errorCode) {
        sErrorCode = errorCode;
    }

    /** Requests the weather (any type): answers the listener on the main looper. */
    public void requestWeatherUpdates(int type, AMapLocalWeatherListener listener) {
        final AMapLocalWeatherLive live;
        final AMapLocalWeatherForecast forecast;
        synchronized (LocationManagerProxy.class) {
            if (sErrorCode != null) {
                live = new AMapLocalWeatherLive(new AMapLocException(sErrorCode));
                forecast = new AMapLocalWeatherForecast(new AMapLocException(sErrorCode));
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
