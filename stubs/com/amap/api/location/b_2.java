// Stand-in for the weather service's forecast result.
package com.amap.api.location;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    private final WeatherError error;
    private final List<a_2> days;

    /** For the host's part: a successful forecast. */
    public b_2(List<a_2> days) {
        this(new WeatherError(0), days);
    }

    // A failed forecast.
    b_2(WeatherError error) {
        this(error, new ArrayList<>());
    }

    private b_2(WeatherError error, List<a_2> days) {
        this.error = error;
        this.days = days;
    }

    /** Error object (code 0 = success). */
    public WeatherError a() {
        return error;
    }

    /** Days of the forecast. */
    public List<a_2> b() {
        return days;
    }
}
