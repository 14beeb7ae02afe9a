// Stand-in for the weather service's live weather result.
package com.amap.api.location;

public class d {

    private final WeatherError error;
    private final String city;
    private final String weather;
    private final String temperature;
    private final String windDirection;
    private final String windPower;
    private final String humidity;

    /** For the host's part: a successful live report. */
    public d(String city, String weather, String temperature, String windDirection,
             String windPower, String humidity) {
        this(new WeatherError(0), city, weather, temperature, windDirection, windPower, humidity);
    }

    // A failed live report.
    d(WeatherError error) {
        this(error, null, null, null, null, null, null);
    }

    private d(WeatherError error, String city, String weather, String temperature,
              String windDirection, String windPower, String humidity) {
        this.error = error;
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
    }

    /** City. */
    public String a() {
        return city;
    }

    /** Error object (code 0 = success). */
    public WeatherError b() {
        return error;
    }

    /** Weather. */
    public String c() {
        return weather;
    }

    public String d() {
        return temperature;
    }

    public String e() {
        return windDirection;
    }

    public String f() {
        return windPower;
    }

    public String g() {
        return humidity;
    }
}
