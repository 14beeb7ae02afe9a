/*
 * Maps a LeanCloud "Wish" record: its author, its text, a geographic point, and a text description
 * of that place.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVGeoPoint;
import com.avos.avoscloud.AVObject;

/**
 * wish wall
 */
@AVClassName("Wish")
public class Wish extends AVObject {

    public User getAuthor() {
        // Returns the author pointer typed as the app's User subclass.
        return getAVUser("author", User.class);
    }

    public void setAuthor(User user) {
        put("author", user);
    }

    public String getContent() {
        return getString("content");
    }

    public void setContent(String content) {
        put("content", content);
    }

    public void setLocation(AVGeoPoint geoPoint) {
        // Stored as an AVGeoPoint, the SDK's type for latitude and longitude values.
        put("location", geoPoint);
    }

    public AVGeoPoint getLocation() {
        return getAVGeoPoint("location");
    }

    /**
     * source address description
     */
    public void setLocationDescribe(String locationDescribe) {
        put("locationDescribe", locationDescribe);
    }

    public String getLocationDescribe() {
        return getString("locationDescribe");
    }
}
