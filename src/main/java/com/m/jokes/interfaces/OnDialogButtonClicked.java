/*
 * Dialog button callback keyed by a request code, with an optional note name.
 */
package com.m.jokes.interfaces;

public interface OnDialogButtonClicked {
    void onDialogButtonClicked(int reqCode);
    void onDialogButtonClicked(int reqCode,String noteName);
}
