/*
 * Has no fields or methods; an instance carries meaning only through its type.
 */
package com.live.play.haoqiu.login.event;

public class ClickCodeLoginEvent {
}
