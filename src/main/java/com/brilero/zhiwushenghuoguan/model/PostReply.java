/*
 * Maps a LeanCloud "PostReply" record: the reply text, the sending and receiving users, and the
 * Post being answered. Setters accept any AVUser, while getters return the User subclass. Equality
 * goes by object id, so two loaded copies of one reply compare equal.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;

@AVClassName("PostReply")
public class PostReply extends AVObject {
    public String getContent() {
        return getString("content");
    }

    public void setContent(String content) {
        put("content", content);
    }

    public User getFrom() {
        // Reads the sender pointer typed as User, even though setFrom accepts any AVUser.
        return getAVUser("from", User.class);
    }

    public void setFrom(AVUser from) {
        put("from", from);
    }

    public User getTo() {
        return getAVUser("to", User.class);
    }

    public void setTo(AVUser to) {
        put("to", to);
    }

    public Post getPost() {
        Post post = null;
        try {
            // If the read fails, the error is printed and null is returned instead of an
            // exception.
            post = getAVObject("post", Post.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return post;
    }

    public void setPost(Post post) {
        put("post", post);
    }

    @Override
    public boolean equals(Object o) {
        // Two replies are equal when their object ids match; an unsaved reply, whose id is null,
        // equals only itself.
        return o == this || !(o == null || !(o instanceof PostReply)) && getObjectId() != null
                && getObjectId().equals(((PostReply) o).getObjectId());
    }

}
