/*
 * Contract for a launcher badge that shows a number on the app icon.
 */
package com.live.play.haoqiu.component.badge;

/**
 * 屏幕角标
 */
public interface IBadge {

    void setNum(int variable);

}
