/*
 * Maps a LeanCloud "Post" record to typed fields: the author as a User, text fields, reply and
 * like counters, attached image files, a separately stored PostContent body and a linked
 * ViewCount. Setters only change the local object, and nothing reaches the server until it is
 * saved. Like Article, it can be passed through parcels by using the shared creator.
 */
package com.brilero.zhiwushenghuoguan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;

import java.util.List;

    @AVClassName("Post")
    public class Post extends AVObject {
        /**
         * Android rebuilds a parcelled Post through this field, which reuses the SDK's shared
         * creator.
         */
        public static final Parcelable.Creator CREATOR = AVObjectCreator.instance;

        public Post() {
        }

        public Post(Parcel source) {
            super(source);
        }

        public User getAuthor() {
            // Reads the author pointer and returns it typed as the app's User subclass.
            return getAVUser("author", User.class);
        }

        public void setAuthor(User user) {
            put("author", user);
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

        public int getReplyCount() {
            return getInt("replyCount");
        }

        public void setReplyCount(int replyCount) {
            put("replyCount", replyCount);
        }

        public int getLikeCount() {
            return getInt("likeCount");
        }

        public void setLikeCount(int likeCount) {
            put("likeCount", likeCount);
        }

        public String getPlant() {
            return getString("plant");
        }

        public void setPlant(String plant) {
            put("plant", plant);
        }

        public List<AVFile> getImages() {
            // The list is unchecked, so callers rely on every stored entry being an AVFile.
            return getList("images");
        }

        public void setImages(List<AVFile> images) {
            put("images", images);
        }

        public PostContent getContent() {
            // The cast throws ClassCastException if the stored object is not a PostContent
            // instance.
            return (PostContent) getAVObject("content");
        }

        public void setContent(PostContent postContent) {
            put("content", postContent);
        }

        public ViewCount getViewCount() {
            ViewCount viewCount = null;
            try {
                // If the read fails, the error is printed and null is returned, so callers must
                // expect null.
                viewCount = getAVObject("viewCount", ViewCount.class);
            }  catch (Exception e) {
                e.printStackTrace();
            }
            return viewCount;
        }

        private void putViewCount(ViewCount viewCount) {
            put("viewCount", viewCount);
        }
        public void incrementReplyCount() {
            // Queues an increase of one on the counter for the next save, unlike setReplyCount,
            // which overwrites the value outright.
            increment("replyCount", 1);
        }

        public void initViewCount() {
            // Links a new ViewCount and replaces any existing one.
            putViewCount(new ViewCount());
        }
    }
