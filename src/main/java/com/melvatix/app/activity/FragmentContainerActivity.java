/*
 * Base for activities that show push-navigation fragments in a container below a toolbar.
 * onInternalCreate runs in a fixed order: the parent's injection, then the data-binding content
 * view, then the ButterKnife view binding, then the action bar height. Each time the navigation
 * adjusts the toolbar, the toolbar is shown or hidden through showToolbar(), and the container's
 * padding changes to match. Popping a fragment first hides the keyboard. If a home press is left
 * unhandled, it finishes the activity unless a subclass opts out with
 * usesCustomOnOptionsItemSelected. The views are released again in onDestroy.
 */
package com.melvatix.app.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivirex.toolkit.config.PushNavigationActivityConfig;
import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.utils.KeyboardUtils;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.utils.NeverNull;
import com.melvatix.app.utils.ViewUtils;

public abstract class FragmentContainerActivity<T extends ViewDataBinding> extends BaseActivity {

    public @BindView(R.id.layout_root)
    ViewGroup rootLayout;

    @BindView(R.id.layout_container)
    protected FrameLayout containerLayout;

    public @BindView(R.id.toolbar)
    Toolbar toolbar;

    private final NeverNull<Unbinder> unbinder = NeverNull.withFallbackTo(Unbinder.EMPTY);

    /**
     * Read once in onInternalCreate and then used as the container's top padding whenever the
     * toolbar is visible.
     */
    private int actionBarHeight;

    private T binding;

    @Override
    protected PushNavigationActivityConfig getConfig() {
        return PushNavigationActivityConfig.with(toolbar, R.id.layout_container, getIconHomeRes(), getIconBackRes())
                .isPassingHomeEvent()
                .build();
    }

    @Override
    @CallSuper
    protected void onInternalCreate(@Nullable Bundle savedInstanceState) {
        super.onInternalCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the bound views come from
        // this layout.
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        unbinder.with(ButterKnife.bind(this));
        actionBarHeight = MelvatixApplication.getComponent(this).screenUtils().getActionBarHeight();
    }

    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.activity_fragment_container;
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        unbinder.get().unbind();
        unbinder.clear();
    }

    protected abstract int getIconHomeRes();

    protected abstract int getIconBackRes();

    /**
     * Stays false until onInternalCreate has set the content view.
     */
    protected boolean isBound() {return binding != null;}

    protected T binding() {
        return binding;
    }

    @Override
    @CallSuper
    public void adjustToolbar(PushNavigationFragmentConfig config, boolean onBackEvent) {
        super.adjustToolbar(config, onBackEvent);
        boolean showToolbar = showToolbar();
        toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        // Top padding keeps the content below the toolbar
        ViewUtils.modifyPadding(containerLayout, 1, showToolbar ? actionBarHeight : 0);
    }

    @Override
    public boolean popNavigationFragment() {
        // After unbind the container is null, so a pop arriving at that point skips hiding the
        // keyboard instead of failing.
        if (containerLayout != null) {
            KeyboardUtils.hide(containerLayout);
        }
        return super.popNavigationFragment();
    }

    public ImageButton getHomeMenuView() {
        return ViewUtils.getHomeMenuView(toolbar);
    }

    protected boolean showToolbar() {
        return true;
    }

    protected boolean usesCustomOnOptionsItemSelected() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In custom mode the parent's result is returned as-is, without the home fallback below.
        if (usesCustomOnOptionsItemSelected()) {
            return super.onOptionsItemSelected(item);
        }
        boolean itemSelected = super.onOptionsItemSelected(item);
        // When nothing else handled the home item, the activity closes through innerFinish and the
        // press counts as handled.
        if (!itemSelected && item.getItemId() == android.R.id.home) {
            innerFinish();
            return true;
        }
        return itemSelected;
    }
}
