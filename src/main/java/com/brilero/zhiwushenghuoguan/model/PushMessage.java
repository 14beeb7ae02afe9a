/*
 * Bare holder for the four string fields of a received push message.
 */
package com.brilero.zhiwushenghuoguan.model;

/**
 * 接收推送消息
 */
public class PushMessage {
    public String action;
    public String alert;
    public String post;
    public String from;
}
