// Stand-in for the weather service's live weather result.
package com.amap.api.location;

public class AMapLocalWeatherLive {

    private final AMapLocException error;
    private final String city;
    private final String weather;

    /** For the host's part: a successful live report. */
    public AMapLocalWeatherLive(String city, String weather) {
        this.error = new AMapLocException(0);
        this.city = city;
        this.weather = weather;
    }

    public String getCity() {
        return city;
    }

    /** Error object (code 0 = success). */
    public AMapLocException getAMapException() {
        return error;
    }

    public String getWeather() {
        return weather;
    }
}
