// Stand-in for Baidu location's BDLocation: one fix of the device location.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String describe;

    /** For the host's part (see i.setDeviceLocation). */
    public BDLocation(double latitude, double longitude, String describe) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.describe = describe;
    }

    /** Latitude. */
    public double b() {
        return latitude;
    }

    /** Longitude. */
    public double c() {
        return longitude;
    }

    /** Location description. */
    public String j() {
        return describe;
    }
}
