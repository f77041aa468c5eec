/*
 * Event carrying whether the chat voice button is pressed; setPress returns the event so calls can
 * be chained.
 */
package com.live.play.haoqiu.event

class PressChatVoiceButtonEvent {

    private var press: Boolean = false

    fun setPress(isPress: Boolean): PressChatVoiceButtonEvent {
        press = isPress
        return this
    }

    val isPress: Boolean
        get() = press
}
