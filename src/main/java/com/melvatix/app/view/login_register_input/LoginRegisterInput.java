/*
 * Builds a login/registration field on a TextInputLayout. It inflates its own layout, reads an
 * input style from XML, applies shared fonts and text appearances, and configures the inner
 * EditText through InputStyle. The expanded hint look switches between empty and not-empty styles
 * when focus leaves the field or when applyProperExpandedStyle() is called. An error message is
 * stored separately and is shown or hidden only through setErrorMsgVisibility().
 */
package com.melvatix.app.view.login_register_input;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.TypefaceManager;
import com.melvatix.app.utils.ViewUtils;
import com.melvatix.app.view.text_input.TextInputLayout;

public class LoginRegisterInput extends TextInputLayout {

    private InputStyle inputStyle;

    private TypefaceManager typefaceManager;

    private String errorMsg;

    public LoginRegisterInput(Context context) {
        super(context);
        setupView(context, null);
    }

    public LoginRegisterInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public LoginRegisterInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    /**
     * In the layout editor nothing is inflated or styled. Order matters: inflation must place the
     * EditText before setupView(Context) calls getEditText(), and inputStyle and typefaceManager
     * must be set before it reads them.
     */
    private void setupView(Context context, @Nullable AttributeSet attrs) {
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.layout_login_register_input, this, true);
            initAttrs(context, attrs);
            initView(context);
            setupView(context);
        }
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoginRegisterInput);
        try {
            // Reads index 0 of the styleable. When the attribute is absent it falls back to TEXT's
            // value 1; an unknown value makes map() throw.
            int inputStyle = a.getInteger(0, InputStyle.TEXT.attrValue);
            this.inputStyle = InputStyle.map(inputStyle);
        } finally {
            a.recycle();
        }
    }

    private void initView(Context context) {
        typefaceManager = MelvatixApplication.getComponent(context).typefaceManager();
    }

    private void setupView(Context context) {
        final EditText editText = getEditText();

        setTypeface(typefaceManager.FUTURA_PT_MEDIUM);

        editText.setTypeface(typefaceManager.FUTURA_PT_MEDIUM);

        setErrorTypeface(typefaceManager.FUTURA_PT_LIGHT);
        setHintEnabled(true);
        setHintTextAppearance(R.style.LoginRegister_Input_TextAppearance_Focused, true);
        setExpandedTextAppearance(R.style.LoginRegister_Input_TextAppearance_Empty, true);
        super.setErrorTextAppearance(R.style.LoginRegister_Input_TextAppearance_Error);

        // An explicit hint, such as one from XML, wins. Only when none is set does the style's
        // default apply, and TEXT and PHONE have no default.
        if (getHint() == null && inputStyle.hasDefaultHint()) {
            setHint(inputStyle.defaultHint(context));
        }

        // Sets the input type and single line, and moves the cursor to the end of any text already
        // present.
        InputStyle.Helper.apply(inputStyle)
                .to(editText);

        // On losing focus the hint look is chosen from the current text, so a field that was
        // emptied returns to the Empty appearance.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && v instanceof EditText) {
                applyProperExpandedStyle(((EditText) v).getText().toString());
            }
        });

        ViewUtils.modifyPadding(this, 4,
                context.getResources().getDimensionPixelSize(R.dimen.size_4));
    }

    /**
     * Lets callers refresh the hint look after changing the text without a focus change.
     */
    public void applyProperExpandedStyle() {
        applyProperExpandedStyle(getEditText().getText().toString());
    }

    private void applyProperExpandedStyle(String inputText) {
        if (TextUtils.isEmpty(inputText)) {
            setExpandedTextAppearance(R.style.LoginRegister_Input_TextAppearance_Empty, true);
        } else {
            setExpandedTextAppearance(R.style.LoginRegister_Input_TextAppearance_NotEmpty, true);
        }
    }

    @Override
    public int getBaseline() {
        // Reports the inner EditText's baseline plus its top padding, so parent layouts aligning
        // on baseline follow the typed text.
        return getEditText().getPaddingTop() + getEditText().getBaseline();
    }

    public void setText(String text) {
        getEditText().setText(text);
    }

    @Nullable
    private TextWatcher textWatcher;

    /**
     * Only the latest watcher is remembered, so clearTextChangedListener() removes just that one
     * and earlier watchers stay attached.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
        getEditText().addTextChangedListener(textWatcher);
    }

    public void clearTextChangedListener() {
        if (textWatcher != null) {
            getEditText().removeTextChangedListener(textWatcher);
        }
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorMsg(@StringRes int stringResId) {
        this.errorMsg = getContext().getString(stringResId);
    }

    /**
     * Does nothing until a message has been set. Showing the error re-applies the error appearance
     * and typeface before setting the text.
     */
    public void setErrorMsgVisibility(boolean visible) {
        if (errorMsg != null) {
            if (visible) {
                super.setErrorEnabled(true);
                super.setErrorTextAppearance(R.style.LoginRegister_Input_TextAppearance_Error);
                super.setErrorTypeface(typefaceManager.FUTURA_PT_LIGHT);
                super.setError(errorMsg);
            } else {
                super.setErrorEnabled(false);
            }
        }
    }
}
