/*
 * Counter record for view totals, read through getCount and raised through increment; Article and
 * Post link to it.
 */
package com.brilero.zhiwushenghuoguan.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

/**
 * 统计浏览次数
 */
@AVClassName("ViewCount")
public class ViewCount extends AVObject {
    public int getCount() {
        return getInt("count");
    }

    public void increment() {
        increment("count");
    }

    public void setPost(Post post) {
    }

    @Override
    public String toString() {
        // Prints the count as text; for example, a count of 7 gives "7".
        return String.valueOf(getCount());
    }
}
