// Stands in for the cloud SDK and its server (an in-process replacement): a latitude and
// longitude pair that can be stored and used in near queries.
package com.avos.avoscloud;

public class AVGeoPoint {

    private double latitude;
    private double longitude;

    public AVGeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
