/*
 * Names int codes for room messages. The fields are static but not final, so they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package com.live.play.haoqiu.bean;

public class RoomMessageType {
    public static int ROOM_IM_TEXT = 2100;                  //房间聊天文字
    public static int ROOM_IM_GIFT = 2102;                  //房间礼物消息
    public static int ROOM_IM_GIFT_E = 2103;                //通知房间礼物爱心+10
    public static int ROOM_IM_SYSTEM_SCREEN = 2107;         //全站广播消息
    public static int ROOM_DURATION_NOTENOUGH = 2202;       //当前余额仅最可输入x分钟，请及时充值
    public static int ROOM_ANCHOR_INCOME = 2203;            //主播收益提示
    public static int ROOM_BLUR_OPERATION = 2204;           //模糊视频时费用扣费
    public static int ROOM_DURATION_ENOUGH = 2205;          //余额不足
}
