// Stand-in for the weather service's forecast for one day.
package com.amap.api.location;

public class a_2 {

    private final String city;
    private final String day;
    private final String weather;
    private final String high;
    private final String low;

    /** For the host's part. */
    public a_2(String city, String day, String weather, String high, String low) {
        this.city = city;
        this.day = day;
        this.weather = weather;
        this.high = high;
        this.low = low;
    }

    /** City. */
    public String a() {
        return city;
    }

    /** Day label. */
    public String b() {
        return day;
    }

    /** Day weather. */
    public String c() {
        return weather;
    }

    /** High temperature. */
    public String d() {
        return high;
    }

    /** Low temperature. */
    public String e() {
        return low;
    }
}
