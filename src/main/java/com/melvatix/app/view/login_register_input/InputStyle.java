/*
 * Maps an integer layout attribute value to one of four input styles and configures an EditText
 * for it. Each style carries an attribute name, its integer value and an optional hint string
 * resource. map() finds a style by value. Helper.apply() returns an Applier whose to() sets the
 * input type and any extras for that style, then forces one line and moves the cursor to the end
 * of the current text.
 */
package com.melvatix.app.view.login_register_input;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.melvatix.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

enum InputStyle {
    TEXT("text", AttrValue.TEXT),
    PHONE("phone", AttrValue.PHONE),
    EMAIL("email", AttrValue.EMAIL, R.string.email),
    PASSWORD("password", AttrValue.PASSWORD, R.string.password);

    /**
     * 0 is not a valid resource id, so it serves as the "no hint" marker tested by
     * hasDefaultHint().
     */
    private static final int NO_DEFAULT_HINT = 0;

    final String attrName;
    final int attrValue;
    @StringRes private final int defaultHint;

    InputStyle(String attrName, @AttrValue int attrValue) {
        this(attrName, attrValue, NO_DEFAULT_HINT);
    }

    InputStyle(String attrName, @AttrValue int attrValue, @StringRes int defaultHint) {
        this.attrName = attrName;
        this.attrValue = attrValue;
        this.defaultHint = defaultHint;
    }

    /**
     * Only meaningful when hasDefaultHint() is true; LoginRegisterInput checks that before calling
     * it.
     */
    String defaultHint(Context context) {
        return context.getResources().getString(defaultHint);
    }

    boolean hasDefaultHint() {
        return defaultHint != NO_DEFAULT_HINT;
    }

    /**
     * Linear search over the constants; for example, 4 returns PHONE. Any value other than 1 to 4
     * throws, so an unknown XML value fails in the view's constructor.
     */
    static InputStyle map(@AttrValue int attrValue) {
        for (InputStyle style : values()) {
            if (style.attrValue == attrValue) {
                return style;
            }
        }
        throw new IllegalArgumentException("No InputStyle for attr value " + attrValue);
    }

    /**
     * Source-only IntDef so lint can check arguments. The numbers do not follow declaration order
     * (PHONE is ordinal 1 but value 4), so ordinal() cannot stand in for attrValue.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AttrValue.TEXT, AttrValue.PHONE, AttrValue.EMAIL, AttrValue.PASSWORD})
    @interface AttrValue {
        int TEXT = 1;
        int EMAIL = 2;
        int PASSWORD = 3;
        int PHONE = 4;
    }

    static class Helper {

        /**
         * A new Applier is made per call. The default branch makes a constant without a case throw
         * rather than return null.
         */
        private static Applier applierFor(InputStyle inputStyle) {
            switch (inputStyle) {
                case TEXT:
                    return new TextStyleApplier();
                case EMAIL:
                    return new EmailStyleApplier();
                case PASSWORD:
                    return new PasswordStyleApplier();
                case PHONE:
                    return new PhoneStyleApplier();
                default:
                    throw new IllegalArgumentException("Illegal InputStyle.");
            }
        }

        @NonNull
        static Applier apply(InputStyle inputStyle) {
            return applierFor(inputStyle);
        }

        private static final class TextStyleApplier extends Applier {

            @Override
            protected void applyTo(EditText editText) {
                // Capitalises the first letter of each word.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
        }

        private static final class EmailStyleApplier extends Applier {

            @Override
            protected void applyTo(EditText editText) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        }

        private static final class PasswordStyleApplier extends Applier {

            @Override
            protected void applyTo(EditText editText) {
                editText.setTransformationMethod(new PasswordTransformationMethod());
                // The no-suggestions flag keeps the keyboard from learning or offering the typed
                // password.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            }
        }

        private static final class PhoneStyleApplier extends Applier {

            @Override
            protected void applyTo(EditText editText) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                // Formats the number as it is typed, using the country code of Locale.CHINA.
                editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher(Locale.CHINA.getCountry()));
            }
        }

        abstract static class Applier {

            /**
             * Style-specific setup runs first, then the shared steps. setSelection uses the
             * current text length, so after "abc" the cursor sits at 3.
             */
            void to(EditText editText) {
                applyTo(editText);
                editText.setLines(1);
                editText.setSelection(editText.getText().length());
            }

            protected abstract void applyTo(EditText editText);
        }
    }
}
