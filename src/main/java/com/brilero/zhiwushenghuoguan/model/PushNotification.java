/*
 * Stores push notifications as local rows through LitePal, with each private field becoming a
 * column. saveTime holds the time value and read holds the seen flag. The stored post and
 * replyFrom fields are plain id strings, not linked objects.
 */
package com.brilero.zhiwushenghuoguan.model;

import org.litepal.crud.DataSupport;

public class PushNotification extends DataSupport {
    private String action;
    private String alert; // 通知内容
    private String post;  // postObjectId
    private String replyFrom; // 回复/喜欢/关注人的id
    private long saveTime; // 时间
    /**
     * This is a boxed Boolean, so a row can hold null, and unboxing it without a check throws.
     */
    private Boolean read; // 查看标志

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public String getReplyFrom() {
        return replyFrom;
    }

    public void setReplyFrom(String replyFrom) {
        this.replyFrom = replyFrom;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
