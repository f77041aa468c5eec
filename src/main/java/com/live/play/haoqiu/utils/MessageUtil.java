/*
 * Packs a message body and an fid into one string joined by MESSAGE_SPLIT_KEY, and unpacks them
 * again. For example, buildContent("hi", "42") gives "hi<###>42". The body getters return the text
 * before the first key, and the fid getters return the text after it. They differ only on input
 * without the key: the body getters and getFidByString return the whole input, while
 * getFidNullable and getFId return null. isTurnbackMessage reads a separate format whose fields
 * are separated by "<>".
 */
package com.live.play.haoqiu.utils;

import android.text.TextUtils;

import com.live.play.haoqiu.bean.MessageInfo;

public class MessageUtil {

    public static final String MESSAGE_SPLIT_KEY = "<###>";

    public static String buildContent(String body, String fid) {
        return body + MESSAGE_SPLIT_KEY + fid;
    }

    public static String getMessageByString(String body) {
        if (TextUtils.isEmpty(body))
            return null;
        if (!body.contains(MESSAGE_SPLIT_KEY)) {
            return body;
        } else {
            return body.split(MESSAGE_SPLIT_KEY)[0];
        }
    }

    /**
     * Does the same as getMessageByString on msg.getBody(), and also returns null for a null
     * message.
     */
    public static String getMessageBody(MessageInfo msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getBody())) {
            String content = msg.getBody();
            if (!content.contains(MESSAGE_SPLIT_KEY)) {
                return msg.getBody();
            } else {
                return msg.getBody().split(MESSAGE_SPLIT_KEY)[0];
            }
        } else {
            return null;
        }
    }

    /**
     * @param body
     * @return 获取fid
     */
    public static String getFidByString(String body) {
        if (TextUtils.isEmpty(body))
            return null;
        if (!body.contains(MESSAGE_SPLIT_KEY)) {
            return body;
        } else {
            // With no key the whole body is returned as the fid, unlike getFidNullable, which
            // returns null. "a<###>" yields an empty fid.
            return body.split(MESSAGE_SPLIT_KEY, -1)[1];
        }
    }

    public static String getFidNullable(String body) {
        if (TextUtils.isEmpty(body))
            return null;
        if (!body.contains(MESSAGE_SPLIT_KEY)) {
            return null;
        } else {
            // When there is more than one key, only the segment between the first and second key
            // is returned, so "a<###>b<###>c" gives "b".
            return body.split(MESSAGE_SPLIT_KEY, -1)[1];
        }
    }

    /**
     * Applies getFidNullable's rules to msg.getBody(), and also returns null for a null message.
     */
    public static String getFId(MessageInfo msg) {
        if (msg != null && !TextUtils.isEmpty(msg.getBody())) {
            String content = msg.getBody();
            if (!content.contains(MESSAGE_SPLIT_KEY)) {
                return null;
            } else {
                return msg.getBody().split(MESSAGE_SPLIT_KEY, -1)[1];
            }
        } else {
            return null;
        }
    }

    /**
     * @param msg
     * @return 是否退币消息
     */
    public static boolean isTurnbackMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        } else {
            try {
                // The catch turns any exception from the split or the index into false. For
                // example, "95270<>x" gives true and "1<>95270" gives false.
                String message[] = msg.split("<>");
                if (message[0].equals("95270") || message[0].equals("95271")) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
    }
}
