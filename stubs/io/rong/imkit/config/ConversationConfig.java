// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.config;

public class ConversationConfig {
    private int conversationHistoryMessageCount = 10;

    public int getConversationHistoryMessageCount() {
        return conversationHistoryMessageCount;
    }

    public void setConversationHistoryMessageCount(int count) {
        conversationHistoryMessageCount = count;
    }
}
