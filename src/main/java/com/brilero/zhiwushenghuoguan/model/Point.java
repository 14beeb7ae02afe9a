/*
 * Score counter kept on the "points" key. init sets it to 20, and the increment methods add one or
 * a given amount.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

/**
 * 积分
 */
@AVClassName("Point")
public class Point extends AVObject {
    public void increment() {
        increment("points");
    }

    public void increment(int num) {
        increment("points", num);
    }

    public void init() {
        put("points", 20);
    }
}
