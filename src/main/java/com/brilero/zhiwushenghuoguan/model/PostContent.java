/*
 * Holds a post's body text under the "text" key; Post.getContent casts its linked object to this
 * type.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

@AVClassName("PostContent")
public class PostContent extends AVObject {
    public String getText() {
        return getString("text");
    }

    public void setText(String text) {
        put("text", text);
    }
}
