/*
 * Holds an HTML string and a RichEditor, and hands the string to the editor's load method when
 * run, so the load can be queued as a Runnable and done later.
 */
package com.evtezo.djm.widget;

class EditorHtmlRunnable implements Runnable {
    final String html;
    final RichEditor editor;

    EditorHtmlRunnable(RichEditor editor, String html) {
        this.editor = editor;
        this.html = html;
    }

    @Override
    public void run() {
        editor.load(html);
    }
}
