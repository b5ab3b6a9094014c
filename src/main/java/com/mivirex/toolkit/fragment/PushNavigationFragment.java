package com.mivirex.toolkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.activity.PushNavigationActivity;
import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.dialog.RawFragmentDialog;
import com.mivirex.toolkit.utils.SharingElements;
import com.mivirex.toolkit.utils.TagManager;

import java.util.List;

/**
 * Base fragment class supporting push navigation.
 *
 * <p>
 * This class provides shared elements for transitions and works along with {@link PushNavigationActivity}
 * </p>
 */
public abstract class PushNavigationFragment extends ObtainableFragment implements SharingElements {

    private Context applicationContext;
    /**
     * Non-null only while attached to a PushNavigationActivity. Every navigation helper below does
     * nothing while this is null.
     */
    private PushNavigationActivity pushNavigationActivity;
    private PushNavigationFragmentConfig config;

    private String pushNavigationTag;

    /**
     * Returns {@link #config}, initializing it on first use.
     *
     * @param context {@link Context}.
     * @return {@link #config}
     */
    synchronized public PushNavigationFragmentConfig getConfig(Context context) {
        // Lazily built and then cached. The method is synchronized, so concurrent first calls
        // share one instance. initConfig can still run more than once, because onAttach builds its
        // own copy.
        if (config == null) {
            config = initConfig(context);
        }

        return this.config;
    }

    /**
     * Gets the {@link PushNavigationFragment#pushNavigationTag}
     *
     * @return the fragment push navigation tag
     */
    public String getPushNavigationTag() {
        // Assigned from TagManager on first request and then kept. onDestroy hands the same value
        // back to removeTag.
        if (pushNavigationTag == null) {
            pushNavigationTag = TagManager.getInstance().getNextTag();
        }
        return pushNavigationTag;
    }

    /**
     * Sets a white background when the view has none and makes the view clickable.
     *
     * @see View
     */
    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view without a background gets an opaque white one instead of staying transparent.
        if (view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
        }
        // A clickable view consumes touches, so they do not reach views beneath this one.
        view.setClickable(true);
    }

    /**
     * Detects that the fragment is attached to the Activity.
     * <p>
     * Stores the application context, sets up the options menu from a freshly
     * initialized config and keeps the Activity if it is a {@link PushNavigationActivity}.
     * </p>
     */
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        applicationContext = activity.getApplicationContext();
        // This config is local and used only for the options-menu flag. getConfig still builds and
        // caches its own instance later.
        PushNavigationFragmentConfig config = initConfig(applicationContext);
        // A null config leaves the options-menu setting unchanged.
        if (config != null) {
            setHasOptionsMenu(config.hasOptionsMenu);
        }
        if (activity instanceof PushNavigationActivity) {
            pushNavigationActivity = (PushNavigationActivity) activity;
        }
    }

    @CallSuper
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears what other contributors put in the shared menu before this fragment adds its own.
        // Overrides should add items after calling super.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Detects that the fragment is detached from the Activity.
     */
    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        // Only the Activity reference is dropped. applicationContext stays set after detach.
        pushNavigationActivity = null;
    }

    /**
     * Removes the tag from the tag manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TagManager.getInstance().removeTag(pushNavigationTag);
    }

    /**
     * Get status of the Activity
     *
     * @return true when attached to a {@link PushNavigationActivity}
     */
    final public boolean isAttached() {
        // False for a fragment attached to an Activity that is not a PushNavigationActivity.
        return pushNavigationActivity != null;
    }

    /**
     * Creates the configuration of this fragment.
     *
     * @return an initialized configuration object.
     */
    abstract protected PushNavigationFragmentConfig initConfig(Context context);

    /**
     * Hook for handling the back button.
     *
     * @return true when the back button event has been consumed,
     * return false otherwise.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Hook called when the fragment is back on top of the stack.
     */
    public void onBackOnTop() {

    }

    /**
     * Hook called when the fragment has been pushed.
     */
    public void onPushed(boolean requiresOnBackOnTop) {

    }

    /**
     * Method notifies the fragment it has been popped from
     * the backStack.
     */
    public void onPopped() {

    }

    /**
     * Hook allowing subclasses to change the current transaction
     * before the fragment is pushed.
     *
     * @param transaction which is open.
     */
    public void onTransactionBeingPushed(FragmentTransaction transaction) {

    }

    /**
     * Hook allowing subclasses to change the current transaction,
     * before the fragment is hidden.
     *
     * @param transaction           which is open.
     * @param coveringFragment      which is covering the current fragment.
     * @param coveringFragmentState configuration of the covering fragment.
     */
    public void onTransactionBeingCovered(FragmentTransaction transaction, PushNavigationFragment coveringFragment, PushNavigationFragmentConfig coveringFragmentState) {

    }

    /**
     * Hook called when the fragment has been covered by another one.
     */
    public void onCovered() {
    }

    /**
     * Push a new Fragment inside of the current stack
     *
     * @param fragment the base push navigation fragment to be pushed.
     */
    protected void pushNavigationFragment(PushNavigationFragment fragment) {
        // Silently ignored when not attached to a PushNavigationActivity. The same rule holds for
        // every navigation helper below.
        if (pushNavigationActivity != null) {
            pushNavigationActivity.pushNavigationFragment(fragment);
        }
    }

    /**
     * Push a new Fragment as the root of the stack
     *
     * @param fragment the base push navigation fragment to be pushed.
     */
    protected void pushNavigationFragmentToRoot(PushNavigationFragment fragment) {
        if (pushNavigationActivity != null) {
            pushNavigationActivity.pushNavigationFragmentToRoot(fragment);
        }
    }

    /**
     * Pop the stack down to its root
     */
    protected void popToRoot() {
        if (pushNavigationActivity != null) {
            pushNavigationActivity.popToRoot();
        }
    }

    /**
     * Pop the current top of the stack
     */
    protected void popNavigationFragment() {
        if (pushNavigationActivity != null) {
            pushNavigationActivity.popNavigationFragment();
        }
    }

    /**
     * Call on this method to get your PushNavigationActivity to show your DialogFragment.
     *
     * @param dialogFragment the {@link RawFragmentDialog} to be shown
     */
    public void showDialogFragment(RawFragmentDialog dialogFragment) {
        if (pushNavigationActivity != null && dialogFragment != null) {
            // Request code 0. The dialog can reach this fragment through getTargetFragment(). A
            // null dialog is ignored.
            dialogFragment.setTargetFragment(this, 0);
            pushNavigationActivity.showDialogFragment(dialogFragment);
        }
    }

    /**
     * Refresh the Toolbar state with the stored configuration.
     */
    public void updateToolbar() {
        if (pushNavigationActivity != null) {
            pushNavigationActivity.updateToolbar();
        }
    }

    /**
     * Finishes the attached {@link PushNavigationActivity}
     */
    protected void finishActivity() {
        if (pushNavigationActivity != null) {
            pushNavigationActivity.innerFinish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No view by default, so the framework does not call onViewCreated. Subclasses must return
        // a layout.
        return null;
    }

    @Override
    public List<View> getSharedElements() {
        // Returns null, not an empty list, when there are no shared elements.
        return null;
    }

    /**
     * Get application context safely
     *
     * @return the application context stored on attach
     */
    public Context getApplicationContext() {
        // Null before the first attach, and still set after detach.
        return applicationContext;
    }
}
