/*
 * Maps a LeanCloud "Plant" record that holds only a name; Note keeps lists of these.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

/**
 * 花草
 */
@AVClassName("Plant")
public class Plant extends AVObject{
    public String getName() {
        return getString("name");
    }

    public void setName(String name) {
        put("name", name);
    }
}
