/*
 * Callback that opens a note given its name, its content and its list position.
 */
package com.m.jokes.interfaces;

public interface NoteClickCallback {
    void openNote(String noteName, String noteData, int position);
}
