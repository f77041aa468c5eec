/*
 * Keeps MessageInfo items in an initially empty list plus a system unread count.
 */
package com.live.play.haoqiu.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装收到推送消息后的解析的结果
 */
public class Msg {
    public List<MessageInfo> messages = new ArrayList<>();
    public int systemUnreadCount; //系统消息未读消息数量

}
