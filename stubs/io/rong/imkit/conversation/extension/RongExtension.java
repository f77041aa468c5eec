// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversation.extension;

/** The input bar of a conversation; plugins get it handed in and call nothing on it. */
public class RongExtension {
}
