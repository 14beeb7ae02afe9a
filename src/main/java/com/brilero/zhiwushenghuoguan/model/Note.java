/*
 * Maps a LeanCloud "Note" record: a name and a list of linked Plant objects.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

import java.util.List;

/**
 * 随手记
 */
@AVClassName("Note")
public class Note extends AVObject{
    public String getName() {
        return getString("name");
    }

    public void setName(String name) {
        put("name", name);
    }

    public List<Plant> getPlantList() {
        // Reads the "plants" list with its entries typed as Plant.
        return getList("plants", Plant.class);
    }

    public void putPlantList(List<Plant> plants) {
        put("plants", plants, true);
    }
}
