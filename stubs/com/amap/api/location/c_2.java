// Stand-in for the weather service's listener.
package com.amap.api.location;

public interface c_2 {

    void onWeatherLiveSearched(d live);

    void onWeatherForecaseSearched(b_2 forecast);
}
