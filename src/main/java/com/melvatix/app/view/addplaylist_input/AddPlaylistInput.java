/*
 * Builds a playlist-name input on top of the app's TextInputLayout. On construction it inflates a
 * layout into itself, reads the style attribute into an InputStyle and fetches the shared
 * TypefaceManager from the application component. It then sets fonts, text size, hint and error
 * appearances and the style's input rules on the inner EditText. That order matters because the
 * styling step reads both fields set by the two steps before it. Callers set an error message
 * first and then toggle its visibility. The expanded-hint appearance switches between empty and
 * not-empty styles when focus leaves the field or on request.
 */
package com.melvatix.app.view.addplaylist_input;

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

public class AddPlaylistInput
                extends TextInputLayout {

    /**
     * Chosen from the XML attribute in initAttrs; it decides whether a default hint is offered and
     * which input type the EditText gets.
     */
    private InputStyle inputStyle;
    private TypefaceManager typefaceManager;

    /**
     * Held until setErrorMsgVisibility(true) shows it; while it is null, visibility changes have
     * no effect.
     */
    private String errorMsg;
    /**
     * The last watcher passed to addTextChangedListener, kept so clearTextChangedListener can
     * detach it later.
     */
    @Nullable private TextWatcher textWatcher;

    public AddPlaylistInput(final Context context) {
        super(context);
        setupView(context, null);
    }

    public AddPlaylistInput(final Context context,
                            @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public AddPlaylistInput(final Context context,
                            @Nullable final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    private void setupView(Context context, @Nullable final AttributeSet attrs) {
        // In the layout editor preview the whole setup is skipped, so nothing is inflated and
        // inputStyle and typefaceManager stay null.
        if (!isInEditMode()) {
            // Inflates with attachToRoot true, which has to happen before getEditText() is used in
            // setupView(Context).
            LayoutInflater.from(context).inflate(R.layout.layout_settings_input, this, true);
            initAttrs(context, attrs);
            initView(context);
            setupView(context);
        }
    }

    private void initAttrs(Context context, @Nullable final AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddPlaylistInput);
        try {
            // Only index 0 is read. When it is absent the value falls back to TEXT (1), which map
            // turns into InputStyle.TEXT; any unknown value makes map throw
            // IllegalArgumentException.
            inputStyle = InputStyle.map(typedArray.getInteger(0, InputStyle.AttrValue.TEXT));
        } finally {
            // Recycled in finally so the array is given back even when map throws.
            typedArray.recycle();
        }
    }

    private void initView(final Context context) {
        typefaceManager = MelvatixApplication.getComponent(context).typefaceManager();
    }

    private void setupView(final Context context) {
        final EditText editText = getEditText();

        // The layout itself gets the Book face for its floating hint, the EditText gets its own
        // copy, and error text uses Light.
        setTypeface(typefaceManager.FUTURA_PT_BOOK);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.text_size_18));
        editText.setTypeface(typefaceManager.FUTURA_PT_BOOK);
        setErrorTypeface(typefaceManager.FUTURA_PT_LIGHT);

        setHintEnabled(true);
        // Both hint appearances start from their initial styles; applyProperExpandedStyle later
        // swaps the expanded one according to the current text.
        setHintTextAppearance(R.style.AddPlaylist_Input_TextAppearance_Focused, true);
        setExpandedTextAppearance(R.style.AddPlaylist_Input_TextAppearance_Empty, true);

        //Error Textview
        super.setErrorTextAppearance(R.style.AddPlaylist_Input_TextAppearance_Error);

        // A hint set in XML wins. The style's default is used only when no hint exists and the
        // style defines one, which TEXT does not.
        if (getHint() == null && inputStyle.hasDefaultHint()) {
            setHint(inputStyle.defaultHint(context));
        }
        // Sets the style's input type, single-line mode, and a cursor after any text already
        // present.
        InputStyle.Helper.apply(inputStyle).to(editText);

        // When focus leaves, the expanded style follows the text: leaving with "Road trip" selects
        // NotEmpty, and leaving with "" selects Empty.
        editText.setOnFocusChangeListener(((v, hasFocus) -> {
            if (!hasFocus && v instanceof EditText) {
                applyProperExpandedStyle(((EditText) v).getText().toString());
            }
        }));

        // Passes the size_4 dimension, resolved to pixels, to ViewUtils.modifyPadding for this
        // layout.
        ViewUtils.modifyPadding(this, 4, context.getResources().getDimensionPixelSize(R.dimen.size_4));
    }

    /**
     * Lets callers refresh the style after changing the text without a focus change, for example
     * after setText.
     */
    public void applyProperExpandedStyle() {
        applyProperExpandedStyle(getEditText().getText().toString());
    }

    /**
     * The toolkit's TextUtils.isEmpty decides between the Empty and NotEmpty expanded appearances.
     */
    private void applyProperExpandedStyle(final String s) {
        if (TextUtils.isEmpty(s)) {
            setExpandedTextAppearance(R.style.AddPlaylist_Input_TextAppearance_Empty, true);
        } else {
            setExpandedTextAppearance(R.style.AddPlaylist_Input_TextAppearance_NotEmpty, true);
        }
    }

    /**
     * Moves the baseline by the internal top padding of this {@link EditText}.
     */
    @Override
    public int getBaseline() {
        final EditText editText = getEditText();
        return editText.getPaddingTop() + editText.getBaseline();
    }

    public void setText(final String text) {
        getEditText().setText(text);
    }

    /**
     * Only the latest watcher is remembered. After two calls, clearTextChangedListener removes
     * just the second and the first stays attached.
     */
    public void addTextChangedListener(@Nullable final TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
        getEditText().addTextChangedListener(textWatcher);
    }

    /**
     * Does nothing if no watcher was ever added; the stored reference is kept after removal.
     */
    public void clearTextChangedListener() {
        if (textWatcher != null) {
            getEditText().removeTextChangedListener(textWatcher);
        }
    }

    public void setErrorMsg(final String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Resolves the resource right away through the view's context, so the stored text is fixed at
     * this moment.
     */
    public void setErrorMsg(@StringRes final int errorMsgId) {
        this.errorMsg =  getContext().getString(errorMsgId);
    }

    /**
     * Does nothing until a message has been set. Showing re-applies the error appearance and Light
     * typeface before setting the text. Hiding disables the error view but keeps errorMsg for the
     * next show.
     */
    public void setErrorMsgVisibility(final boolean visible) {
        if (errorMsg != null) {
            if (visible) {
                super.setErrorEnabled(true);
                super.setErrorTextAppearance(R.style.AddPlaylist_Input_TextAppearance_Error);
                super.setErrorTypeface(typefaceManager.FUTURA_PT_LIGHT);
                super.setError(errorMsg);
            } else {
                super.setErrorEnabled(false);
            }
        }
    }
}
