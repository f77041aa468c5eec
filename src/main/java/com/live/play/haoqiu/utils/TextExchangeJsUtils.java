/*
 * Builds three row kinds: normal (name: text), gift (body, receiver name, optional image tag) and
 * system (text). Each text part is HTML-escaped, so < and & show as written; a non-empty body is
 * used in place of content.
 */
package com.live.play.haoqiu.utils;

import android.text.TextUtils;

import com.live.play.haoqiu.bean.ChannelMsgEntity;

/** Builds the HTML text of an in-call chat row (shown through Html.fromHtml with URLImageParser). */
public class TextExchangeJsUtils {

    public String getNormalText(ChannelMsgEntity msg) {
        String name = msg.getUser() == null || msg.getUser().getName() == null ? "" : msg.getUser().getName();
        return TextUtils.htmlEncode(name) + ":" + TextUtils.htmlEncode(text(msg));
    }

    public String getGiftText(ChannelMsgEntity msg) {
        // An image tag is appended only when the gift URL is non-empty.
        return TextUtils.htmlEncode(nonNull(msg.getBody())) + TextUtils.htmlEncode(nonNull(msg.getToUserName()))
                + (TextUtils.isEmpty(msg.getGiftUrl()) ? "" : "<img src=\"" + msg.getGiftUrl() + "\"/>");
    }

    public String getSysText(ChannelMsgEntity msg) {
        return TextUtils.htmlEncode(text(msg));
    }

    private static String text(ChannelMsgEntity msg) {
        // An empty body falls back to content, and a null content to "".
        return !TextUtils.isEmpty(msg.getBody()) ? msg.getBody() : nonNull(msg.getContent());
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
