/*
 * Maps the integer value of the view's XML style attribute to an input style and applies that
 * style to an EditText. map scans the constants for a matching attribute value. Helper picks an
 * Applier per style, whose to method sets the style-specific input type, then single-line mode,
 * then moves the cursor after the existing text. Each style may carry a string resource for a
 * default hint, and zero means it has none.
 */
package com.melvatix.app.view.addplaylist_input;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.InputType;
import android.widget.EditText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

enum InputStyle {
    TEXT("text", AttrValue.TEXT);

    /**
     * Zero means no default hint. hasDefaultHint compares against it, so call defaultHint(Context)
     * only when that returns true.
     */
    private static final int NO_DEFAULT_HINT = 0;

    final String attrName;
    final int attrValue;

    @StringRes
    private final int defaultHint;

    /**
     * Styles built through this constructor have no default hint, as TEXT does.
     */
    InputStyle(String attrName,
               @AttrValue int attrValue) {
        this(attrName, attrValue, NO_DEFAULT_HINT);
    }

    InputStyle(String attrName,
               @AttrValue int attrValue,
               @StringRes int defaultHint) {
        this.attrName = attrName;
        this.attrValue = attrValue;
        this.defaultHint = defaultHint;
    }

    String defaultHint(Context context) {
        return context.getResources().getString(defaultHint);
    }

    boolean hasDefaultHint() {
        return defaultHint != NO_DEFAULT_HINT;
    }

    /**
     * Linear scan over values(). With only TEXT defined, 1 returns TEXT and any other value, such
     * as 2, throws IllegalArgumentException.
     */
    static InputStyle map(@AttrValue int attrValue) {
        for (InputStyle asset : InputStyle.values()) {
            if (asset.attrValue == attrValue) {
                return asset;
            }
        }
        throw new IllegalArgumentException("No InputStyle for attr value " + attrValue);
    }

    static class Helper {
        @NonNull
        static Applier apply(InputStyle inputStyle) {
            return applierFor(inputStyle);
        }

        private static Applier applierFor(InputStyle inputStyle) {
            switch (inputStyle) {
                case TEXT: return new TextStyleApplier();
                // Reached only if a constant exists without a matching case above.
                default: throw new IllegalArgumentException("Illegal InputStyle.");
            }
        }

        static abstract class Applier {
            void to(EditText editText) {
                applyTo(editText);
                // Runs after applyTo for every style; with the text "Jazz" the selection lands at
                // index 4, after the last character.
                editText.setLines(1);
                editText.setSelection(editText.getText().length());
            }

            protected abstract void applyTo(EditText editText);
        }

        private final static class TextStyleApplier extends Applier {
            @Override
            protected void applyTo(EditText editText) {
                // Plain text input, with the keyboard capitalising the first letter of each
                // sentence.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
                    AttrValue.TEXT
            })
    @interface AttrValue {
        int TEXT = 1;
    }
}
