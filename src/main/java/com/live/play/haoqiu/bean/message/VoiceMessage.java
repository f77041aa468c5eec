/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.live.play.haoqiu.bean.message;

public class VoiceMessage {
}
