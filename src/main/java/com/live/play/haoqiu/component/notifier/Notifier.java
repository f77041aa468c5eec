/*
 * Holds no state and offers nothing beyond a no-argument constructor.
 */
package com.live.play.haoqiu.component.notifier;

import java.util.ArrayList;

/**
 * 用户状态通知器(暂无使用场景)
 */
public class Notifier {

    public Notifier() {
        new ArrayList<>();
    }

}
