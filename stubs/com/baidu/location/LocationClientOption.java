// Stand-in for Baidu location's client option: keeps the settings as given; the stand-in
// client does not act on them.
package com.baidu.location;

public class LocationClientOption {

    /** The location mode. */
    public enum LocationMode {
        Hight_Accuracy
    }

    private LocationMode mode;
    private int span;
    // Switches set through a(boolean) and b(boolean)..h(boolean), in that order.
    private final boolean[] switches = new boolean[8];

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    public void a(int span) {
        this.span = span;
    }

    public void a(boolean on) {
        switches[0] = on;
    }

    public void b(boolean on) {
        switches[1] = on;
    }

    public void c(boolean on) {
        switches[2] = on;
    }

    public void d(boolean on) {
        switches[3] = on;
    }

    public void e(boolean on) {
        switches[4] = on;
    }

    public void f(boolean on) {
        switches[5] = on;
    }

    public void g(boolean on) {
        switches[6] = on;
    }

    public void h(boolean on) {
        switches[7] = on;
    }
}
