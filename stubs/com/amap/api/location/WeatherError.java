// Stand-in for the weather service's error object: a() is the error code, 0 meaning success.
package com.amap.api.location;

public class WeatherError extends Exception {

    private final int code;

    public WeatherError(int code) {
        super(code == 0 ? "success" : "weather error " + code);
        this.code = code;
    }

    /** Error code, 0 = success. */
    public int a() {
        return code;
    }
}
