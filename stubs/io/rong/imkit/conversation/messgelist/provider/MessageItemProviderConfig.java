// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversation.messgelist.provider;

/** How a message item is framed; item providers change it in their constructors. */
public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean showReadState = false;
    public boolean showContentBubble = true;
}
