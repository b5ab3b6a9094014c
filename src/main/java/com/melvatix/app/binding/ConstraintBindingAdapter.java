/*
 * Static data-binding adapters that set ConstraintLayout constraints from layout expressions. Each
 * reads the view's layout params, changes one or two fields and sets them back so the layout is
 * redone. Null params are skipped, with a log line only for the dimension ratio, and the cast
 * expects the view's parent to be a ConstraintLayout. One adapter maps a HomeActivity.Mode to one
 * of four buttons and constrains both horizontal edges to it.
 */
package com.melvatix.app.binding;

import android.databinding.BindingAdapter;
import android.support.annotation.IdRes;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.utils.AspectRatio;

import timber.log.Timber;

public final class ConstraintBindingAdapter {

    @BindingAdapter("layout_constraintLeft_toLeftOf")
    public static synchronized void setConstraintLeft_toLeftOf(View view, @IdRes int targetId) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (params != null) {
            params.leftToLeft = targetId;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("layout_constraintRight_toRightOf")
    public static synchronized void setConstraintRight_toRightOf(View view, @IdRes int targetId) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (params != null) {
            params.rightToRight = targetId;
            view.setLayoutParams(params);
        }
    }

    /**
     * Used when both attributes are set in a layout; the first supplies viewMode and the second
     * currentMode.
     */
    @BindingAdapter(value = {
        "layout_constraintLeft_toLeftOf",
        "layout_constraintRight_toRightOf"
    })
    public static void setConstraints_leftToLeftOf_rightToRightOf(View view, HomeActivity.Mode viewMode,
                                                                  HomeActivity.Mode currentMode) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (params != null) {
            // HOME, SEARCH and UP_NEXT pick their own button; any other mode, null included, falls
            // to button_account.
            @IdRes int targetId = viewMode == HomeActivity.Mode.HOME ? R.id.button_home :
                    viewMode == HomeActivity.Mode.SEARCH ? R.id.button_search :
                            viewMode == HomeActivity.Mode.UP_NEXT ? R.id.button_up_next :
                                    R.id.button_account;
            // Constraining left and right to the same view aligns this view across that button,
            // centring it under the default bias.
            params.leftToLeft = targetId;
            params.rightToRight = targetId;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("layout_constraintDimensionRatio")
    public static void setConstraintDimensionRatio(View view, AspectRatio aspectRatio) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Both a null ratio and null params are logged through Timber and leave the params
        // unchanged.
        if (aspectRatio == null) {
            Timber.w("setConstraintDimensionRatio: aspectRatio is null for %s", view.toString());
            return;
        }

        if (params == null) {
            Timber.w("setConstraintDimensionRatio: layoutParams are null for %s", view.toString());
            return;
        }

        params.dimensionRatio = aspectRatio.ratioInfo();
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_constraintGuide_percent")
    public static void setConstraintGuidePercent(View view, float percent) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (params != null) {
            // ConstraintLayout reads guidePercent on a Guideline as a fraction of the parent, e.g.
            // 0.5 for the middle.
            params.guidePercent = percent;
            view.setLayoutParams(params);
        }
    }

    /**
     * Throwing keeps the class uninstantiable, even through reflection.
     */
    private ConstraintBindingAdapter() {
        throw new AssertionError();
    }
}
