// Stand-in for Baidu location's client option: takes the settings that the callers make; the
// stand-in client acts on none of them, so none is kept.
package com.baidu.location;

public class LocationClientOption {

    /** The location mode. */
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void a(int span) {
    }

    public void a(boolean on) {
    }

    public void b(boolean on) {
    }

    public void c(boolean on) {
    }

    public void d(boolean on) {
    }

    public void e(boolean on) {
    }

    public void f(boolean on) {
    }

    public void g(boolean on) {
    }

    public void h(boolean on) {
    }
}
