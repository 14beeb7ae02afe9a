// Stand-in for Baidu location's location mode.
package com.baidu.location;

public enum o {
    Hight_Accuracy
}
