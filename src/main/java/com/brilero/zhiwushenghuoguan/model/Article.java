/*
 * Maps a LeanCloud "Article" record onto typed accessors, where each getter reads and each setter
 * writes one key on the underlying AVObject. Changes stay local until the object is saved. A
 * separate ViewCount object is linked under "viewCount": initViewCount creates it and getViewCount
 * reads it back.
 */
package com.brilero.zhiwushenghuoguan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

@AVClassName("Article")
public class Article extends AVObject {
    /**
     * Android looks up this static field to rebuild the object from a Parcel, and it reuses the
     * SDK's shared creator.
     */
    public static final Parcelable.Creator CREATOR = AVObjectCreator.instance;

    public Article() {
    }

    public Article(Parcel source) {
        super(source);
    }

    public String getTitle() {
        return getString("title");
    }

    public void setTitle(String title) {
        put("title", title);
    }

    public String getSummary() {
        return getString("summary");
    }

    public void setSummary(String summary) {
        put("summary", summary);
    }

    public String getCategory() {
        return getString("category");
    }

    public void setCategory(String category) {
        put("category", category);
    }

    public String getPlant() {
        return getString("plant");
    }

    public void setPlant(String plant) {
        put("plant", plant);
    }

    public String getPreviewImageUrl() {
        return getString("previewImageUrl");
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        put("previewImageUrl", previewImageUrl);
    }

    public String getContent() {
        return getString("content");
    }

    public void setContent(String content) {
        put("content", content);
    }

    /**
     * If reading the linked record fails, the error is printed and null is returned, so callers
     * must handle a missing counter.
     */
    public ViewCount getViewCount() {
        ViewCount viewCount = null;
        try {
            viewCount = getAVObject("viewCount", ViewCount.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewCount;
    }

    private void putViewCount(ViewCount viewCount) {
        put("viewCount", viewCount);
    }

    /**
     * Attaches a new ViewCount under "viewCount" and replaces any link already set.
     */
    public void initViewCount() {
        putViewCount(new ViewCount());
    }
}
