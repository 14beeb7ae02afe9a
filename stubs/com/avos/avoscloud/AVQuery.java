// Stands in for the cloud SDK and its server (an in-process replacement): a query over one
// stored class, run by the in-process Store.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AVQuery<T extends AVObject> {

    /** Accepted and kept; every query reads the store directly. */
    public enum CachePolicy {
        IGNORE_CACHE,
        NETWORK_ELSE_CACHE
    }

    final String className;
    // {key, value} pairs that must all match.
    final List<Object[]> equalTo = new ArrayList<>();
    final Set<String> includes = new HashSet<>();
    String nearKey;
    AVGeoPoint nearPoint;
    String orderKey;
    boolean ascending;
    int limit = -1; // <= 0: no limit
    int skip;
    CachePolicy cachePolicy = CachePolicy.IGNORE_CACHE;

    public AVQuery(String className) {
        this.className = className;
    }

    /** key may be "objectId"; an object value matches pointers by objectId. */
    public AVQuery<T> whereEqualTo(String key, Object value) {
        equalTo.add(new Object[]{key, value});
        return this;
    }

    /** Only objects with a point under key, nearest first. */
    public AVQuery<T> whereNear(String key, AVGeoPoint point) {
        nearKey = key;
        nearPoint = point;
        return this;
    }

    /** Pointers (and files) under key come back whole; other keys stay bare pointers. */
    public AVQuery<T> include(String key) {
        includes.add(key);
        return this;
    }

    public AVQuery<T> orderByAscending(String key) {
        orderKey = key;
        ascending = true;
        return this;
    }

    public AVQuery<T> orderByDescending(String key) {
        orderKey = key;
        ascending = false;
        return this;
    }

    public AVQuery<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public AVQuery<T> skip(int skip) {
        this.skip = skip;
        return this;
    }

    public AVQuery<T> setCachePolicy(CachePolicy policy) {
        this.cachePolicy = policy;
        return this;
    }

    /** New objects built from the stored data. */
    public List<T> find() throws AVException {
        return Store.get().find(this);
    }

    public void findInBackground(final FindCallback<T> callback) {
        List<T> list = null;
        AVException error = null;
        try {
            list = find();
        } catch (AVException e) {
            error = e;
        }
        final List<T> result = list;
        final AVException resultError = error;
        if (callback != null) {
            Store.post(() -> callback.done(result, resultError));
        }
    }
}
