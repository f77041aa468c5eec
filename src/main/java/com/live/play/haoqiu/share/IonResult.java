/*
 * Callback contract receiving an untyped target, an intent and a mask type.
 */
package com.live.play.haoqiu.share;

public interface IonResult {
    void callbackActivity(Object cls, Object intent, int MaskType);
}
