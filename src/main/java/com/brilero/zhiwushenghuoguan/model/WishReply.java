/*
 * Maps a LeanCloud "WishReply" record: the reply text, the sender and recipient users, and the
 * Wish being answered. It mirrors PostReply, but without the id-based equality.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;

/**
 * wish reply
 */
@AVClassName("WishReply")
public class WishReply extends AVObject {
    public String getContent() {
        return getString("content");
    }

    public void setContent(String content) {
        put("content", content);
    }

    public User getFrom() {
        return getAVUser("from", User.class);
    }

    public void setFrom(AVUser from) {
        // Accepts any AVUser, while getFrom and getTo read the value back as User.
        put("from", from);
    }

    public User getTo() {
        return getAVUser("to", User.class);
    }

    public void setTo(AVUser to) {
        put("to", to);
    }

    public Wish getWish() {
        Wish wish = null;
        try {
            // If the read fails, the error is printed and null is returned.
            wish = getAVObject("wish", Wish.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wish;
    }

    public void setWish(Wish wish) {
        put("wish", wish);
    }
}
