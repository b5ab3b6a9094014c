package com.melvatix.app.view.input;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxNumberInputFilter implements InputFilter {
    private int maxNumber;

    public MaxNumberInputFilter(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * Parses the text the edit would produce and keeps the edit when it is empty or the number is
     * at most maxNumber. A larger, non-numeric or int-overflowing result makes it return "", dropping
     * the insertion.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String result = dest.toString().substring(0, dstart) + source.subSequence(start, end)
                    + dest.toString().substring(dend);
            if (result.isEmpty()) {
                return null;
            }
            int input = Integer.parseInt(result);
            if (input <= maxNumber) {
                return null;
            } else {
                return "";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }
}
