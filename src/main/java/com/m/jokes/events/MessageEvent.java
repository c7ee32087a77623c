/*
 * Empty event type whose handler method takes an event and does nothing.
 */
package com.m.jokes.events;

public class MessageEvent {
    public MessageEvent() {
    }

    public void onMessageEvent(MessageEvent event) {

    }
}
