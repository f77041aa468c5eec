// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.event.actionevent;

/** Posted on the EventBus by the male conversation list: the unread count of the no-reply conversations. */
public class MaleNoReplyUnreadEvent {
    private final int unreadCount;

    public MaleNoReplyUnreadEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
