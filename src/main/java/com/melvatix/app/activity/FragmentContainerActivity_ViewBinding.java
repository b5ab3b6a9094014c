/*
 * Connects the three views of a FragmentContainerActivity. The constructor looks each one up by id
 * under the source view and stores it in the target's fields. unbind sets those fields back to
 * null and releases the target. The lookups fail if an id is missing, so the layout must contain
 * all three views.
 */
package com.melvatix.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvatix.app.R;

public class FragmentContainerActivity_ViewBinding<T extends FragmentContainerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FragmentContainerActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup throws when the id is absent or the view has another type, so a layout
        // missing any of these views fails right at binding time.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", ViewGroup.class);
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'containerLayout'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootLayout = null;
        target.containerLayout = null;
        target.toolbar = null;

        // Drops the reference so the binding no longer holds on to the activity.
        this.target = null;
    }
}
