/*
 * Kinds of media an upload can be; getType maps each one to a type string.
 */
package com.live.play.haoqiu.image;

public enum  MutilMediaType {
	userHead,userBg,sendPic,
	feedback,check,sendVoice,
	userVoice,sayHiVoice,
	zone,card,greetVoice
}
