package com.live.play.haoqiu.withdraw.event

/**
 * 通知刷新提现数据的事件
 */
class RefreshWithdrawEvent
