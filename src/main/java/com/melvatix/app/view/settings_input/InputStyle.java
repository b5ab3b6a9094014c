/*
 * Maps each input style, chosen through an integer layout attribute, to an EditText setup and an
 * optional default hint string resource. map() turns the integer read from attributes into a
 * constant by scanning values() for a matching attrValue. Helper.apply() then builds a fresh
 * Applier for that constant. Applier.to() runs the style-specific setup, followed by shared
 * single-line and cursor steps. The AttrValue integers link the two, so each must stay unique and
 * match the values the layout attribute can take.
 */
package com.melvatix.app.view.settings_input;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melvatix.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

enum InputStyle {
    TEXT("text", AttrValue.TEXT),
    TEXT_NO_SUGGESTIONS("text_no_suggestions", AttrValue.TEXT_NO_SUGGESTIONS),
    TEXT_NO_CAPITALIZE("text_no_capitalize", AttrValue.TEXT_NO_CAPITALIZE),
    MONTH("month", AttrValue.MONTH, R.string.mm),
    DAY("day", AttrValue.DAY, R.string.dd),
    YEAR("year", AttrValue.YEAR, R.string.yyyy),
    EMAIL("email", AttrValue.EMAIL, R.string.email),
    PASSWORD("password", AttrValue.PASSWORD, R.string.password);

    /**
     * Zero marks a constant built with the two-argument constructor; hasDefaultHint() compares
     * against it.
     */
    private static final int NO_DEFAULT_HINT = 0;

    final String attrName;
    final int attrValue;
    @StringRes
    private final int defaultHint;

    InputStyle(String attrName, int attrValue) {
        this(attrName, attrValue, NO_DEFAULT_HINT);
    }

    InputStyle(String attrName, int attrValue, @StringRes int defaultHint) {
        this.attrName = attrName;
        this.attrValue = attrValue;
        this.defaultHint = defaultHint;
    }

    /**
     * Looks up the stored string resource. SettingsInput calls this only after hasDefaultHint()
     * returns true, because the text styles hold 0 here.
     */
    String defaultHint(Context context) {
        return context.getResources().getString(defaultHint);
    }

    boolean hasDefaultHint() {
        return defaultHint != NO_DEFAULT_HINT;
    }

    static class Helper {
        @NonNull
        static Applier apply(InputStyle inputStyle) {
            return applierFor(inputStyle);
        }

        /**
         * Every constant has a case, so the default branch is reached only if a constant is added
         * without a matching applier.
         */
        private static Applier applierFor(InputStyle inputStyle) {
            switch (inputStyle) {
                case TEXT:
                    return new TextStyleApplier();
                case TEXT_NO_CAPITALIZE:
                    return new TextNoCapitalizeStyleApplier();
                case EMAIL:
                    return new EmailStyleApplier();
                case PASSWORD:
                    return new PasswordStyleApplier();
                case DAY:
                    return new DayStyleApplier();
                case MONTH:
                    return new MonthStyleApplier();
                case YEAR:
                    return new YearStyleApplier();
                case TEXT_NO_SUGGESTIONS:
                    return new TextNoSuggestionsStyleApplier();
                default:
                    throw new IllegalArgumentException("Illegal InputStyle.");
            }
        }

        abstract static class Applier {
            /**
             * The subclass sets input type and filters first. Then every style is forced to one
             * line and the cursor is moved after the existing text; for example, text "1990"
             * leaves the cursor at index 4.
             */
            void to(EditText editText) {
                applyTo(editText);
                editText.setLines(1);
                editText.setSelection(editText.getText().length());
            }

            protected abstract void applyTo(EditText editText);
        }

        private static final class TextNoSuggestionsStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                // Combines the text class with the visible-password variation. Unlike PASSWORD, no
                // transformation method is set, so characters stay readable.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }

        private static final class PasswordStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                // The password variation plus the no-suggestions flag set the keyboard behaviour.
                // The explicit PasswordTransformationMethod is what masks the characters on
                // screen.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setTransformationMethod(new PasswordTransformationMethod());
            }
        }

        private static final class TextNoCapitalizeStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }

        private static final class TextStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT);
            }
        }

        private static final class EmailStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
            }
        }

        private static final class YearStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                // setFilters replaces any filters already on the field. The length filter caps
                // input at four characters, so a fifth digit is dropped.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        private static final class MonthStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                // Two-character cap, so "123" cannot be entered; the value itself is not
                // range-checked here.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        private static final class DayStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    @IntDef({
        AttrValue.TEXT,
        AttrValue.TEXT_NO_SUGGESTIONS,
        AttrValue.TEXT_NO_CAPITALIZE,
        AttrValue.EMAIL,
        AttrValue.MONTH,
        AttrValue.DAY,
        AttrValue.YEAR,
        AttrValue.PASSWORD,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface AttrValue {
        // These values must equal the integers the layout attribute produces. SettingsInput falls
        // back to TEXT (1) when the attribute is absent.
        int TEXT = 1;
        int EMAIL = 2;
        int PASSWORD = 3;
        int MONTH = 4;
        int DAY = 5;
        int YEAR = 6;
        int TEXT_NO_CAPITALIZE = 7;
        int TEXT_NO_SUGGESTIONS = 8;
    }

    /**
     * Linear search over all constants. An integer with no constant, such as 9, throws, which
     * surfaces while the view is being constructed.
     */
    static InputStyle map(int attrInputStyle) {
        for (InputStyle inputStyle : values()) {
            if (inputStyle.attrValue == attrInputStyle) {
                return inputStyle;
            }
        }

        throw new IllegalArgumentException("No InputStyle for attr value " + attrInputStyle);
    }
}
