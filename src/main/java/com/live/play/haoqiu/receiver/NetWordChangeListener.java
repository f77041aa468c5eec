/*
 * Observer told the NetworkType on connection and called with no argument on disconnection.
 */
package com.live.play.haoqiu.receiver;

/**
 * 网络状态改变观察者
 */
public interface NetWordChangeListener {

    /**
     * 网络状态改变
     **/
    void onConnect(NetworkType type);

    void onDisConnect();

}
