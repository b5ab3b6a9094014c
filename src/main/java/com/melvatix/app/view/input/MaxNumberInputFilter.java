package com.melvatix.app.view.input;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxNumberInputFilter implements InputFilter {
    private int maxNumber;

    public MaxNumberInputFilter(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * Parses the existing text before dend and returns the clamped number, which replaces the
     * inserted characters. Empty, non-numeric or int-overflowing text makes it return "", dropping
     * the insertion.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            int input = Integer.parseInt(dest.toString().substring(0, dend));
            if (input <= maxNumber) {
                return Integer.toString(input);
            } else {
                return Integer.toString(maxNumber);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }
}
