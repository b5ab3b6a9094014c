/*
 * Builds a six-box code entry: it inflates its layout, binds an error label and six ZanyEditText
 * fields, and registers itself for backspace on each field. Typing into the focused box keeps one
 * character and moves focus forward. Backspace in an empty box moves focus back, and the IME next
 * action advances. getVerificationCode joins the boxes in order. A focus request on the view goes
 * to the first box and opens the keyboard.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.R;
import com.melvatix.app.view.input.ZanyEditText;

import java.util.List;

public class VerificationCodeView extends LinearLayout
        implements ZanyEditText.BackspaceKeyListener {
    @BindView(R.id.text_error)
    TextView errorMessage;

    @BindViews({R.id.edit_code_1,
            R.id.edit_code_2,
            R.id.edit_code_3,
            R.id.edit_code_4,
            R.id.edit_code_5,
            R.id.edit_code_6})
    List<ZanyEditText> codeEditTexts;

    public VerificationCodeView(Context context) {
        super(context);
        init();
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_verification_code, this);
        // Binding needs the inflated children, so it has to follow inflate; it fills the fields
        // and hooks up the text and editor-action callbacks.
        ButterKnife.bind(this);

        for (ZanyEditText field: codeEditTexts) {
            field.setBackSpaceListener(this);
        }
    }

    @OnTextChanged(value = {R.id.edit_code_1, R.id.edit_code_2, R.id.edit_code_3,
            R.id.edit_code_4, R.id.edit_code_5, R.id.edit_code_6},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onVerificationCodeTextChanged(CharSequence s, int start, int before, int count) {
        // Acts only when characters were added. The setText below changes the text again, e.g.
        // replacing "47" with "7" (before 2, count 1), which this check ignores.
        if (before < count) {
            for (int i = 0; i < codeEditTexts.size(); i++) {
                if (codeEditTexts.get(i).hasFocus()) {

                    String newText = codeEditTexts.get(i).getText().toString();
                    // Keeps only the character just typed: if a box holds "4" and "7" is typed
                    // after it, start is 1, so the text "47" becomes "7".
                    codeEditTexts.get(i).setText(newText.substring(start, start+1));

                    // Puts the cursor after the single character.
                    codeEditTexts.get(i).setSelection(1);
                    // The last box keeps focus after a character is typed.
                    if (i < codeEditTexts.size() - 1) {
                        requestFocusOnEditText(codeEditTexts.get(i + 1));
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void onBackSpacePressed() {
        // Starts at index 1, so backspace in the first box never moves focus.
        for (int i = 1; i < codeEditTexts.size(); i++) {
            if (codeEditTexts.get(i).hasFocus()) {

                String currentText = codeEditTexts.get(i).getText().toString();

                // An empty box sends focus to the previous box; otherwise the cursor is placed
                // after the character.
                if (TextUtils.isEmpty(currentText)) {
                    requestFocusOnEditText(codeEditTexts.get(i - 1));
                } else {
                    codeEditTexts.get(i).setSelection(1);
                }

                break;
            }
        }
    }

    @OnEditorAction(value = {R.id.edit_code_1,
            R.id.edit_code_2,
            R.id.edit_code_3,
            R.id.edit_code_4,
            R.id.edit_code_5,
            R.id.edit_code_6})
    boolean onKey(TextView v, int actionId, KeyEvent event) {
        // Returns true only when focus moved, which consumes the action. The last box and every
        // other action return false, so the IME applies its default.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            for (int i = 0; i < codeEditTexts.size() - 1; i++) {
                if (codeEditTexts.get(i).hasFocus()) {
                    requestFocusOnEditText(codeEditTexts.get(i + 1));
                    return true;
                }
            }

            return false;
        }


        return false;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // codeEditTexts is null after unbind, so the request then falls back to the normal view
        // behaviour.
        if (codeEditTexts != null && !codeEditTexts.isEmpty()) {
            KeyboardUtils.show(codeEditTexts.get(0));
            codeEditTexts.get(0).requestFocus();
            return true;
        }

        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void setErrorMsgVisibility(boolean visibility) {
        errorMessage.setVisibility(visibility ? VISIBLE : GONE);
    }

    public String getVerificationCode() {
        // Empty boxes add nothing, so the result can be shorter than six characters.
        StringBuilder code = new StringBuilder();
        for (EditText field : codeEditTexts) {
            code.append(field.getText().toString());
        }
        return code.toString();
    }

    /**
     * Focuses the box with the cursor at the end, then opens the keyboard 400 ms later through a
     * Handler on the calling thread's looper.
     */
    private void requestFocusOnEditText(final EditText editText) {
        // move cursor to the end
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        // show keyboard
        new Handler().postDelayed(() -> KeyboardUtils.show(editText), 400);

    }
}
