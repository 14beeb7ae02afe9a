// Stand-in for the weather service's listener.
package com.amap.api.location;

public interface AMapLocalWeatherListener {

    void onWeatherLiveSearched(AMapLocalWeatherLive live);

    void onWeatherForecaseSearched(AMapLocalWeatherForecast forecast);
}
