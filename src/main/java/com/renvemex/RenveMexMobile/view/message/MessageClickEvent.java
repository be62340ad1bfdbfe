package com.renvemex.RenveMexMobile.view.message;

/**
 * Action for one Message button. It has a single method, so callers may pass a lambda or a method
 * reference as well as an anonymous class.
 */
public interface MessageClickEvent {
    void onButtonClick();
}
