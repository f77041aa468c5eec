// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.event.uievent;

/** Posted on the EventBus when the empty conversation list is tapped. */
public class EmptyClickEvent {
}
