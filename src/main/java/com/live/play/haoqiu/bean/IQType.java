package com.live.play.haoqiu.bean;

/**
 * Shared message and signal type codes. Values must match the server's, so never renumber them.
 */
public interface IQType {
    int TYPE_SIGNAL_CALLING = 20000;// 呼叫中
    int TYPE_SIGNAL_CALLING_BACK = 20001;// 呼叫回执
    int TYPE_SIGNAL_CALL_REJECT = 20002;// 挂断
    int TYPE_SIGNAL_CALL_ACCEPT = 20003;// 同意通话
    int TYPE_SIGNAL_CALL_REPORT = 20004;// 挂断上报
    /**
     * Charge signals are not stored in the local database.
     */
    int TYPE_SIGNAL_CALL_CHARGE = 20005;// 计费（消息不存入本地db，类似音流）
    int TYPE_SIGNAL_CALL_INTERRUPT = 20006;// 通话中断
    int TYPE_SIGNAL_CALL_TIME_OUT = 20007;// 通话超时

    int TYPE_SIGNAL_CANCEL = 20008;// 通话取消（呼叫中取消）

    int SYS_MESSAGE_KICK = 5001;// 挤下线

    int TYPE_MESSAGE_USER = 3001;// 1v1 用户消息

    int TYPE_MESSAGE_SYSTEM = 3002;// 系统通知消息

    int TYPE_MESSAGE_SECRETARY = 3003;// 通用: 官方小秘书

    int TYPE_MESSAGE_GIFT = 3005;// 礼物消息

    int TYPE_MESSAGE_AUTH_SUCCESS = 3013;// 附加:通话验证通过

    int TYPE_MESSAGE_AUTH_FAIL = 3014; // 通话验证失败

    int TYPE_MESSAGE_BAN = 3011;// 通用：封号

    int TYPE_MESSAGE_CALL_TEXT = 3012; // 通话短文本
    int TYPE_ONLINE_NOTICE = 3018; // 上线通知

    int TYPE_MESSAGE_BROADCAST_FLOAT_GIFT = 4001;//浮动广播礼物
    int TYPE_MESSAGE_BROADCAST_FLOAT = 4002;//浮动广播


    int TYPE_MESSAGE_TEXT = 8001;// 文字消息--展示文字内容
    int TYPE_MESSAGE_IMAGE = 8002;// 图文消息--展示jpg|png图片
    int TYPE_MESSAGE_VOICE = 8003;// 语音消息--展示语音播放控件


    /**
     * Direction flag: 1 means sent to the user and 0 means received from the user.
     */
    int MESSAGE_TO = 1; // 消息to user
    int MESSAGE_FROM = 0; // 消息from user

    int MESSAGE_STATE_ING = 0; // 信息正在发送
    int MESSAGE_STATE_SUCCESS = 1; // 消息发送成功
    /**
     * Failure is 3, not 2; compare against the constant rather than assuming sequential values.
     */
    int MESSAGE_STATE_FAIL = 3; // 消息发送失败
}
