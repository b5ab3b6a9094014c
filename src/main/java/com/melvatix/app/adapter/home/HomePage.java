/*
 * Pairs each home page with a title string resource and a negative category id: -2 for FOR_YOU, -1
 * for SERIES.
 */
package com.melvatix.app.adapter.home;

import com.melvatix.app.R;

public enum HomePage {

    FOR_YOU(R.string.main_for_you, -2),
    SERIES(R.string.main_series, -1);

    private int stringResId;
    private int categoryId;

    HomePage(int stringResId, int categoryId) {
        this.stringResId = stringResId;
        this.categoryId = categoryId;
    }

    public int getStringResId() {
        return stringResId;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
