package com.aldavik.view;

/**
 * Messages from a dialog or pop-up back to the screen that shows it: a key naming what was chosen
 * or entered, and its value as text.
 */
public interface CallBack {
    void sendMessage(String key, String value);
}
