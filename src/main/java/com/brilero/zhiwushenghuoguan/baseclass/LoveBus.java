/*
 * Holds one static Otto Bus shared by the whole process, reached through getLovelySeat.
 */
package com.brilero.zhiwushenghuoguan.baseclass;

import com.squareup.otto.Bus;

public class LoveBus {

    private LoveBus() {
    }

    private static final Bus BUS = new Bus();

    public static Bus getLovelySeat() {
        return BUS;
    }
}
