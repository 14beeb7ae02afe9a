// Stand-in for Baidu location's location listener.
package com.baidu.location;

public interface e_2 {

    void onReceiveLocation(BDLocation location);
}
