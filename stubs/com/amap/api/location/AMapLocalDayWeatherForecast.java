// Stand-in for the weather service's forecast for one day.
package com.amap.api.location;

public class AMapLocalDayWeatherForecast {

    private final String city;
    private final String week;
    private final String dayWeather;
    private final String dayTemp;
    private final String nightTemp;

    /** For the host's part. */
    public AMapLocalDayWeatherForecast(String city, String week, String dayWeather, String dayTemp,
                                       String nightTemp) {
        this.city = city;
        this.week = week;
        this.dayWeather = dayWeather;
        this.dayTemp = dayTemp;
        this.nightTemp = nightTemp;
    }

    public String getCity() {
        return city;
    }

    public String getWeek() {
        return week;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }
}
