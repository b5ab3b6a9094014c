/*
 * Wraps a TextInputLayout as a single-line settings field whose keyboard type, length limit and
 * default hint come from an InputStyle read from XML attributes. Construction inflates the child
 * layout, reads the style, fetches the typeface manager, then styles the EditText, in that order.
 * Afterwards, the expanded hint appearance switches between empty and not-empty variants when
 * focus leaves the field. An error message is stored separately and is shown or hidden only
 * through setErrorMsgVisibility.
 */
package com.melvatix.app.view.settings_input;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.TypefaceManager;
import com.melvatix.app.utils.ViewUtils;
import com.melvatix.app.view.text_input.TextInputLayout;

public class SettingsInput extends TextInputLayout {
    private TypefaceManager typefaceManager;
    private String errorMsg;
    @Nullable
    private TextWatcher textWatcher;
    private InputStyle inputStyle;

    public SettingsInput(Context context) {
        super(context);
        setupView(context, null);
    }

    public SettingsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public SettingsInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    /**
     * In the layout editor nothing is inflated or styled, so inputStyle and typefaceManager stay
     * null there.
     */
    private void setupView(Context context, @Nullable AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.layout_settings_input, this, true);
        // Order matters: the second setupView reads inputStyle and typefaceManager, so both must
        // be set before it runs.
        initAttrs(context, attrs);
        initView(context);
        setupView(context);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, the default TEXT is used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsInput);
        try {
            inputStyle = InputStyle.map(a.getInteger(0, InputStyle.AttrValue.TEXT));
        } finally {
            // Recycled in finally so the TypedArray is released even when map() throws on an
            // unknown value.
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

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_20));
        }

        setHintEnabled(true);
        setHintTextAppearance(R.style.Settings_Input_TextAppearance_Focused, true);
        setExpandedTextAppearance(R.style.Settings_Input_TextAppearance_Empty, true);
        super.setErrorTextAppearance(R.style.Settings_Input_TextAppearance_Error);
        // A hint that is already set, such as one from XML, wins over the style's default.
        if (getHint() == null && inputStyle.hasDefaultHint()) {
            setHint(inputStyle.defaultHint(context));
        }
        InputStyle.Helper.apply(inputStyle).to(editText);
        // This replaces any focus listener set earlier on the EditText, since a View holds only
        // one.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && view instanceof EditText) {
                applyProperExpandedStyle(((EditText) view).getText().toString());
            }
        });
        ViewUtils.modifyPadding(this, 4, context.getResources().getDimensionPixelSize(R.dimen.size_4));
    }

    /**
     * setText() does not refresh the expanded appearance. Callers that change the text while the
     * field is not focused call this afterwards.
     */
    public void applyProperExpandedStyle() {
        applyProperExpandedStyle(getEditText().getText().toString());
    }

    private void applyProperExpandedStyle(String text) {
        if (TextUtils.isEmpty(text)) {
            setExpandedTextAppearance(R.style.Settings_Input_TextAppearance_Empty, true);
        } else {
            setExpandedTextAppearance(R.style.Settings_Input_TextAppearance_NotEmpty, true);
        }
    }

    @Override
    public int getBaseline() {
        // Uses the inner EditText's baseline offset by its top padding, so baseline-aligned
        // siblings line up with the typed text.
        final EditText baseEditText = getEditText();
        return baseEditText.getPaddingTop() + baseEditText.getBaseline();
    }

    public void setText(String text) {
        getEditText().setText(text);
    }

    /**
     * Only the latest watcher is remembered; earlier ones stay attached and cannot be removed
     * through clearTextChangedListener.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
        getEditText().addTextChangedListener(textWatcher);
    }

    public void clearTextChangedListener() {
        if (null != textWatcher) {
            getEditText().removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Stores the text only; nothing is shown until setErrorMsgVisibility(true).
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorMsg(@StringRes int message) {
        this.errorMsg = getContext().getString(message);
    }

    /**
     * With no message stored, both branches are skipped, so hiding does nothing either. Showing
     * reapplies the error appearance and light typeface each time.
     */
    public void setErrorMsgVisibility(boolean isVisible) {
        if (null != errorMsg) {
            if (isVisible) {
                super.setErrorEnabled(true);
                super.setErrorTextAppearance(R.style.Settings_Input_TextAppearance_Error);
                super.setErrorTypeface(typefaceManager.FUTURA_PT_LIGHT);
                super.setError(errorMsg);
            } else {
                super.setErrorEnabled(false);
            }
        }
    }
}
