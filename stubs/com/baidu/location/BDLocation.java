// Stand-in for Baidu location's BDLocation: one fix of the device location.
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String describe;

    /** For the host's part (see LocationClient.setDeviceLocation). */
    public BDLocation(double latitude, double longitude, String describe) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.describe = describe;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLocationDescribe() {
        return describe;
    }
}
