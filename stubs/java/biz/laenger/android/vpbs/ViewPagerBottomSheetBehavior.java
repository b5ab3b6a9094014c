/*
 * Stand-in for ViewPagerBottomSheetBehavior of biz.laenger.android:vpbs, which is not served: the
 * design library's BottomSheetBehavior under this name, with its own BottomSheetCallback and State
 * types as the app names them. What the real one adds, nested scrolling from the page a ViewPager
 * shows rather than from its first page, is not here: the lookup it would replace is
 * package-private in the design library. The sheet drags, settles and reports as a
 * BottomSheetBehavior does; nested scrolling moves it only from the first scrolling child.
 */
package biz.laenger.android.vpbs;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_EXPANDED, STATE_COLLAPSED, STATE_DRAGGING, STATE_SETTLING, STATE_HIDDEN, STATE_HALF_EXPANDED})
    public @interface State {
    }

    /**
     * Set with setBottomSheetCallback, which takes it as the design library's callback.
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    /**
     * Used by CoordinatorLayout for app:layout_behavior; reads the BottomSheetBehavior attributes
     * (app:behavior_peekHeight and the others).
     */
    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behaviour of a CoordinatorLayout child that has this one set.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
