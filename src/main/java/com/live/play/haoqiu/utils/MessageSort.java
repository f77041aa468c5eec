package com.live.play.haoqiu.utils;

import com.live.play.haoqiu.bean.MessageInfo;

import java.util.Comparator;

/**
 * Messages of type 12313 sort first, then those of type 3002 or 3003; after that, higher top comes
 * first, then higher sortIndex.
 */
public class MessageSort implements Comparator<MessageInfo> {
    @Override
    public int compare(MessageInfo m1, MessageInfo m2) {

        if (m1.getMsgType() == 12313)
                return -1;
        if (m2.getMsgType() == 12313)
                return 1;
        if ((m2.getMsgType() == 3002
                || m2.getMsgType() == 3003) && m1.getMsgType() != 3002 && m1.getMsgType() != 3003)
                return 1;
        if ((m1.getMsgType() == 3002 || m1.getMsgType() == 3003)
                && m2.getMsgType() != 3002 && m2.getMsgType() != 3003)
                return -1;
            // Unequal top values return here; equal top falls through to the sortIndex
            // checks.
            if (m1.getTop() > m2.getTop())
                return -1;
            if (m1.getTop() < m2.getTop())
                return 1;

            if (m1.getSortIndex() > m2.getSortIndex())
                return -1;
            if (m1.getSortIndex() < m2.getSortIndex())
                return 1;

        return 0;
    }

}
