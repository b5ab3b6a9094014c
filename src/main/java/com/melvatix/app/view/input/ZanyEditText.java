/*
 * Wraps the input connection of a font-aware EditText so that backspace presses reach an optional
 * listener. DEL key-down events go to the listener and are then passed on unchanged. A
 * one-character backward delete from the input method is turned into a DEL down/up pair, so it
 * takes the same path.
 */
package com.melvatix.app.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.melvatix.app.view.font.FontEditText;

public class ZanyEditText extends FontEditText {

    private BackspaceKeyListener listener;

    public ZanyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZanyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZanyEditText(Context context) {
        super(context);
    }

    public void setBackSpaceListener(BackspaceKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The wrapper is built mutable, so its target can be replaced later, and every connection
        // this view hands to the keyboard goes through it.
        return new ZanyInputConnection(super.onCreateInputConnection(editorInfo), true);
    }

    public interface BackspaceKeyListener {
        void onBackSpacePressed();
    }

    private class ZanyInputConnection extends InputConnectionWrapper {

        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent keyEvent) {
            // Only key-down is reported, so one press reaches the listener once. The listener runs
            // before the event reaches the text.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (listener != null) {
                    listener.onBackSpacePressed();
                }
            }
            return super.sendKeyEvent(keyEvent);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Deleting exactly one character before the cursor is replayed as DEL key events so
            // the listener fires. Because of the &&, the up event is not sent if the down event
            // returns false. Any other lengths go straight to the wrapped connection.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }
}
