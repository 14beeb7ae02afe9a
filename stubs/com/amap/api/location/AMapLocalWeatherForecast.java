// Stand-in for the weather service's forecast result.
package com.amap.api.location;

import java.util.List;

public class AMapLocalWeatherForecast {

    private final AMapLocException error;
    private final List<AMapLocalDayWeatherForecast> days;

    /** For the host's part: a successful forecast. */
    public AMapLocalWeatherForecast(List<AMapLocalDayWeatherForecast> days) {
        this.error = new AMapLocException(0);
        this.days = days;
    }

    /** Error object (code 0 = success). */
    public AMapLocException getAMapException() {
        return error;
    }

    public List<AMapLocalDayWeatherForecast> getWeatherForecast() {
        return days;
    }
}
