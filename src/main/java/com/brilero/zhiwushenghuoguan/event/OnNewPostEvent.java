/*
 * Event object that carries a single Post in a public, mutable field.
 */
package com.brilero.zhiwushenghuoguan.event;

import com.brilero.zhiwushenghuoguan.model.Post;

public class OnNewPostEvent {
    public Post post;

    public OnNewPostEvent(Post post) {
        this.post = post;
    }
}
