/*
 * Hosts a stack of PushNavigationFragment instances in one container view and styles the toolbar
 * for whichever fragment is on top. backStackTags mirrors the fragment manager's back stack as
 * fragment tags in push order. onCreate creates that list and calls the subclass hook, then
 * initialize reads the activity config once, sets the toolbar as the support action bar and finds
 * the container. Push and pop methods commit transactions, update the tag list, then pass the new
 * top fragment's config to adjustToolbar and adjustContainer and notify the fragments through
 * their callbacks. initialize must run before any push, pop or toolbar call, because those use the
 * toolbar, action bar and container it sets.
 */
package com.mivirex.toolkit.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.R;
import com.mivirex.toolkit.config.PushNavigationActivityConfig;
import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.coordinator.DisableableCoordinatorLayout;
import com.mivirex.toolkit.dialog.RawFragmentDialog;
import com.mivirex.toolkit.fragment.PushNavigationFragment;
import com.mivirex.toolkit.fragment.ViewPagerPushNavigationFragment;
import com.mivirex.toolkit.utils.SharedElementsUtils;
import com.mivirex.toolkit.utils.SharingElements;
import com.mivirex.toolkit.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic implementation of an {@link android.app.Activity} that consists of several {@link PushNavigationFragment}
 * Implement it as a base activity and you can use {@link #pushNavigationFragment(PushNavigationFragment)} and
 * {@link #popNavigationFragment()} to manage your stack.
 *
 * Please make sure to use this with {@link PushNavigationFragment} because it won't work with plain {@link Fragment}
 *
 */
public abstract class PushNavigationActivity extends ObtainableActivity
        implements SharingElements {

    // constants

    protected static final String EXTRA_STARTED_WITH_SHARED_ELEMENTS =
            "com.mivirex.toolkit.activity.PushNavigationActivity.EXTRA_STARTED_WITH_SHARED_ELEMENTS";

    // fields

    protected List<String> backStackTags;
    /**
     * Guards initialize, so the config is read and onActivityCreated runs at most once per
     * activity instance.
     */
    protected boolean initialized;

    /**
     * Drawable resource ids copied from the activity config: the home icon is shown at the root,
     * and the back icon when a pushed fragment sits above it.
     */
    protected int homeIconResource;
    protected int backIconResource;
    /**
     * Toolbar color restored whenever a fragment config sets no color of its own; filled in by
     * initialize.
     */
    protected int defaultToolbarColor;
    protected int fragmentContainerResource;

    /**
     * The collapsing toolbar, app bar and coordinator fields are set only when the activity config
     * has a collapsing toolbar; otherwise they stay null.
     */
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private DisableableCoordinatorLayout coordinatorLayout;
    private ViewGroup fragmentContainer;


    // Activity's life cycle methods

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the subclass hooks run, so a push made from onInternalCreate or
        // onActivityCreated finds an empty list rather than null.
        backStackTags = new ArrayList<>();

        onInternalCreate(savedInstanceState);

        // When a subclass returns false, the toolbar, icons and container stay unset until it
        // calls initialize itself.
        if (initializeAutomatically()) {
            initialize(savedInstanceState);
        }
    }

    /**
     * It's returns the {@link PushNavigationActivityConfig} that must not be null
     * @return the {@link PushNavigationActivityConfig}
     */
    protected abstract PushNavigationActivityConfig getConfig();

    /**
     * Init. Called from {@link #onCreate(Bundle)}
     * @param savedInstanceState {@link Bundle}
     */
    protected abstract void onInternalCreate(Bundle savedInstanceState);

    /**
     * Called when activity has been created
     * @param savedInstanceState {@link Bundle}
     */
    protected abstract void onActivityCreated(Bundle savedInstanceState);

    /**
     * If it returns true then the {@link #initialize(Bundle)} will be running after {@link #onCreate(Bundle)}
     * If it returns false then user MUST call {@link #initialize(Bundle)} at proper time.
     * @return defines if {@link #initialize(Bundle)} have to me automatically run
     */
    protected boolean initializeAutomatically() {
        return true;
    }

    /**
     * Initialization
     * @param savedInstanceState {@link Bundle}
     */
    protected final void initialize(Bundle savedInstanceState) {

        if (!initialized) {

            PushNavigationActivityConfig config = getConfig();

            if (config == null) {
                throw new IllegalStateException(
                        "PushNavigationActivityConfig returned by initConfig() cannot be null");
            }

            // Set before the fields are filled, so a nested call to initialize, for example from
            // onActivityCreated, is ignored.
            initialized = true;

            homeIconResource = config.homeIconDrawableRes;
            backIconResource = config.backIconDrawableRes;

            toolbar = config.toolbar;

            Drawable drawable = toolbar.getBackground();

            // A null or non-color background fails the instanceof check. In that case the theme's
            // colorPrimary is used, with 0 (fully transparent) if the attribute is missing.
            // Example: a solid 0xFF3F51B5 background gives that color directly.
            if (drawable instanceof ColorDrawable) {
                defaultToolbarColor = ((ColorDrawable)drawable).getColor();
            } else {
                TypedArray array = getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary});
                defaultToolbarColor = array.getColor(0, 0);
                // The TypedArray must be recycled after its single read.
                array.recycle();
            }

            // With a collapsing toolbar the CollapsingToolbarLayout draws the title, so both title
            // styles go there. A plain Toolbar takes only the collapsed style, and the expanded
            // style is unused.
            if (config.hasCollapsingToolbar()) {
                coordinatorLayout = config.coordinatorLayout;
                collapsingToolbar = config.collapsingToolbar;
                appBarLayout = config.appBarLayout;

                if (config.hasTitleTextAppearanceStyleRes()) {
                    collapsingToolbar.setCollapsedTitleTextAppearance(config.titleCollapsedStyleRes);
                }

                if (config.hasTitleTextExpandedAppearanceStyleRes()) {
                    collapsingToolbar.setExpandedTitleTextAppearance(config.titleExpandedStyleRes);
                }
            } else {
                if (config.hasTitleTextAppearanceStyleRes()) {
                    toolbar.setTitleTextAppearance(this,config.titleCollapsedStyleRes);
                }
            }

            // The action bar must be set here before getSupportActionBar is used below, in
            // adjustToolbar and in setTitle. The up indicator starts as the home icon because no
            // fragment is pushed yet.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            getSupportActionBar().setHomeAsUpIndicator(homeIconResource);

            fragmentContainerResource = config.fragmentContainerIdRes;
            // The view under this id must be a ViewGroup or the cast throws. If no view has this
            // id the result is null, and adjustContainer then does nothing.
            this.fragmentContainer = (ViewGroup) resolveResourceId(fragmentContainerResource);

            // The subclass is notified only after every field above is set.
            onActivityCreated(savedInstanceState);
        }

    }

    public View resolveResourceId(@IdRes int res) {
        return findViewById(res);
    }

    // backstack methods

    /**
     * Pushes the new fragment to current stack
     * @param fragment a {@link PushNavigationFragment}
     */
    public void pushNavigationFragment(final PushNavigationFragment fragment) {

        final PushNavigationFragmentConfig config = fragment.getConfig(this);
        final String tag = fragment.getPushNavigationTag();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Flushes earlier commits, so the tag lookups in getTopFragment find fragments whose
        // transactions have not executed yet.
        fragmentManager.executePendingTransactions();

        // Read before the new tag is added. Example: with no tags the fragment replaces the
        // container without a back stack entry and the home icon stays. On a second push it is
        // added with addToBackStack above the first, and the back icon is shown.
        boolean isBackStackNotEmpty = backStackTags.size() > 0;

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Looked up before the commit, so this is the fragment being covered. For a
        // ViewPagerPushNavigationFragment it is the current page.
        PushNavigationFragment topFragment = getTopFragment();

        if (isBackStackNotEmpty) {
            if (topFragment != null) {
                // The covered fragment gets the open transaction, the incoming fragment and its
                // config before the add is recorded.
                topFragment.onTransactionBeingCovered(transaction, fragment, config);
            }

            fragment.onTransactionBeingPushed(transaction);

            transaction.add(fragmentContainerResource, fragment,tag)
                       .addToBackStack(tag);
        } else {

            fragment.onTransactionBeingPushed(transaction);

            transaction.replace(fragmentContainerResource, fragment,tag);
        }

        // The commit is asynchronous, but the tag is recorded at once. The list can run ahead of
        // the fragment manager until the next executePendingTransactions.
        transaction.commit();
        backStackTags.add(tag);

        adjustToolbar(config, isBackStackNotEmpty);
        adjustContainer(config);
        // false marks an ordinary push; pushNavigationFragmentToRoot passes true. The covered
        // fragment is told only after the toolbar and container reflect the new fragment.
        fragment.onPushed(false);

        if (topFragment != null) {
            topFragment.onCovered();
        }

    }

    public void pushNavigationFragmentToRoot(final PushNavigationFragment fragment) {

        // Each pop is flushed, so the next popNavigationFragment reads an updated back stack entry
        // count. The loop relies on every pop removing one tag.
        while (backStackTags.size() > 1) {
            popNavigationFragment();
            getSupportFragmentManager().executePendingTransactions();
        }

        final PushNavigationFragmentConfig config = fragment.getConfig(this);
        final String tag = fragment.getPushNavigationTag();
        FragmentManager fragmentManager = getSupportFragmentManager();
        PushNavigationFragment topFragment = getTopFragment();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (topFragment != null) {
            topFragment.onTransactionBeingCovered(transaction, fragment, config);
        }

        fragment.onTransactionBeingPushed(transaction);
        // replace without addToBackStack makes the new fragment the root, which
        // popNavigationFragment will not pop.
        transaction.replace(fragmentContainerResource, fragment, tag);
        transaction.commit();

        // The list is reset to just the new tag, matching a single-fragment stack, so the toolbar
        // gets the home icon (false below).
        if (backStackTags.size() > 0) {
            backStackTags.clear();
        }

        backStackTags.add(0, fragment.getPushNavigationTag());
        adjustToolbar(config, false);
        adjustContainer(config);
        fragment.onPushed(true);

    }

    /**
     * Pops all fragments until there is only the landing fragment
     */
    public void popToRoot() {
        // Stops once one tag remains or the fragment manager has no back stack entries, with each
        // pop flushed before the next check.
        while (popNavigationFragment()) {
            getSupportFragmentManager().executePendingTransactions();
        }

    }

    /**
     * Pops the fragment from the stack and shows the new backstack fragment line
     */
    public boolean popNavigationFragment() {

        // Size is taken before removal. Example: tags [A, B, C] give size 3, so C at index 2 is
        // removed and B at index 1 becomes the top. Then 3 - 1 = 2 > 1 keeps the back icon. For
        // [A, B], A becomes the top and 1 > 1 is false, so the home icon returns.
        final int size = backStackTags.size();

        // The root never has a back stack entry because it was placed with replace. Requiring two
        // tags therefore leaves it in place and returns false.
        if (getSupportFragmentManager()
                .getBackStackEntryCount() > 0 && size > 1) {

            final String removedTag = backStackTags.remove(size - 1);
            final String currentTopTag = backStackTags.get(size - 2);

            Fragment removedFragment = null;
            Fragment topFragment = null;
            PushNavigationFragmentConfig currentConfig = null;

            // Null or empty tags skip the lookup, and the fragment stays null.
            if (TextUtils.isNotEmpty(removedTag)) {
                removedFragment = getSupportFragmentManager()
                        .findFragmentByTag(removedTag);
            }

            if (TextUtils.isNotEmpty(currentTopTag)) {
                topFragment = getSupportFragmentManager()
                        .findFragmentByTag(currentTopTag);
            }

            // False for null or plain Fragment instances. currentConfig then stays null, and
            // adjustToolbar and adjustContainer leave the current state alone.
            boolean isPushNavigationFragment = (topFragment instanceof PushNavigationFragment);

            if (isPushNavigationFragment) {
                currentConfig = ((PushNavigationFragment)topFragment).getConfig(this);
            }

            // The fragments are found before popBackStack, which only schedules the pop, so the
            // callbacks below run on fragment objects already in hand.
            getSupportFragmentManager().popBackStack();
            // the back icon stays while more than one fragment remains on the stack
            adjustToolbar(currentConfig, size - 1 > 1);
            adjustContainer(currentConfig);

            // The removed fragment hears onPopped before the uncovered one hears onBackOnTop.
            if (removedFragment instanceof PushNavigationFragment) {
                ((PushNavigationFragment) removedFragment).onPopped();
            }

            if (isPushNavigationFragment) {
                ((PushNavigationFragment) topFragment).onBackOnTop();
            }

            return true;

        }

        return false;

    }


    /**
     * Dialogs are shown under their own tag and never enter backStackTags, so they do not affect
     * pushing or popping.
     */
    public void showDialogFragment(final RawFragmentDialog dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getDialogTag());
    }

    /**
     * Each pushed fragments has it's own toolbar config -> adjust toolbar
     * @param config a new config
     * @param showBackIconOnBackStack if set then it changes toolbar icon to back icons
     */
    public void adjustToolbar(PushNavigationFragmentConfig config, boolean showBackIconOnBackStack) {
        //config can be null when the top fragment is not a PushNavigationFragment

        if (config == null) {
            // The toolbar keeps the previous fragment's title, color and icon.
            return;
        }

        // getConfig is called again on every adjustment and must still return non-null, since only
        // initialize checks for null.
        PushNavigationActivityConfig activityConfig = getConfig();

        if (activityConfig.hasCollapsingToolbar()) {
            // States 1 to 5 combine whether the coordinator passes scrolling with expanding or
            // collapsing the app bar without animation. States 4 and 5 set the app bar before
            // scrolling is disabled. Any other value leaves both as they were.
            switch (config.collapsingToolbarState) {
                case 1:
                    // pass scrolling
                    coordinatorLayout.setPassScrolling(true);
                    break;

                case 2:
                    // pass scrolling, collapsed
                    coordinatorLayout.setPassScrolling(true);
                    appBarLayout.setExpanded(false, false);
                    break;

                case 3:
                    // pass scrolling, expanded
                    coordinatorLayout.setPassScrolling(true);
                    appBarLayout.setExpanded(true, false);
                    break;

                case 4:
                    // consume scrolling, collapsed
                    appBarLayout.setExpanded(false, false);
                    coordinatorLayout.setPassScrolling(false);
                    break;

                case 5:
                    // consume scrolling, expanded
                    appBarLayout.setExpanded(true, false);
                    coordinatorLayout.setPassScrolling(false);
                    break;

                default:
                    //do nothing
                    break;
            }

            // The fragment's style wins, then the activity's. With neither set, the style from the
            // previous fragment remains.
            if (config.hasTitleTextAppearanceStyleRes()) {
                collapsingToolbar.setCollapsedTitleTextAppearance(config.titleCollapsedStyleRes);
            } else if (activityConfig.hasTitleTextAppearanceStyleRes()) {
                collapsingToolbar.setCollapsedTitleTextAppearance(activityConfig.titleCollapsedStyleRes);
            }

            if (config.hasTitleTextExpandedAppearanceStyleRes()) {
                collapsingToolbar.setExpandedTitleTextAppearance(config.titleExpandedStyleRes);
            } else if (activityConfig.hasTitleTextExpandedAppearanceStyleRes()) {
                collapsingToolbar.setExpandedTitleTextAppearance(activityConfig.titleExpandedStyleRes);
            }
        } else {
            if (config.hasTitleTextAppearanceStyleRes()) {
                toolbar.setTitleTextAppearance(this,config.titleCollapsedStyleRes);
            } else if (activityConfig.hasTitleTextAppearanceStyleRes()) {
                toolbar.setTitleTextAppearance(this, activityConfig.titleCollapsedStyleRes);
            }
        }

        // The setTitle override below routes the title to the collapsing toolbar or the action
        // bar.
        setTitle(config.title);

        // Without the default branch, a color set by one fragment would carry over to later
        // fragments that set none.
        if (config.hasToolbarColorSet()) {
            toolbar.setBackgroundColor(config.toolbarColor);
        } else {
            toolbar.setBackgroundColor(defaultToolbarColor);
        }

        // When the icon is hidden, the indicator is left unchanged. Otherwise true selects
        // backIconResource and false selects homeIconResource.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!config.hasHomeIconHidden);

        if (!config.hasHomeIconHidden) {
            getSupportActionBar().setHomeAsUpIndicator(showBackIconOnBackStack ? backIconResource : homeIconResource);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // collapsingToolbar is still null before initialize or when the config has none, so the
        // action bar title is used instead.
        if (getConfig().hasCollapsingToolbar() && collapsingToolbar != null) {
            collapsingToolbar.setTitle(title);
        } else {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * isDrawingOutside true turns off both padding and child clipping, so the fragment's views can
     * draw past the container's padding and bounds.
     */
    private void adjustContainer(PushNavigationFragmentConfig config) {
        if (fragmentContainer != null && config != null) {
            fragmentContainer.setClipToPadding(!config.isDrawingOutside);
            fragmentContainer.setClipChildren(!config.isDrawingOutside);
        }
    }

    public void updateToolbar() {
        // Needs at least one pushed tag; an empty list throws IndexOutOfBoundsException. Here the
        // back icon depends on at least one fragment manager back stack entry.
        String topFragmentTag = backStackTags.get(backStackTags.size() - 1);
        // A missing fragment or a plain Fragment gives a null config, so adjustToolbar changes
        // nothing.
        Fragment topFragment = getSupportFragmentManager()
                .findFragmentByTag(topFragmentTag);
        PushNavigationFragmentConfig config = (topFragment instanceof PushNavigationFragment) ?
                ((PushNavigationFragment) topFragment).getConfig(this) : null;
        adjustToolbar(config, getSupportFragmentManager()
                .getBackStackEntryCount() > 0);
    }

    // event handlers

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only a home press that the super call left unhandled is taken here. It pops one
        // fragment, or at the root either reports it unhandled when passHomeEvent is set, or
        // finishes through innerFinish.
        boolean isOptionsItemSelected = super.onOptionsItemSelected(item);

        if (!isOptionsItemSelected && item.getItemId() == android.R.id.home) {
            boolean isBackStackUsed = popNavigationFragment();

            if (!isBackStackUsed) {
                if (getConfig().passHomeEvent) {
                    return false;
                } else {
                    innerFinish();
                }
            }
            return true;

        } else {
            return isOptionsItemSelected;
        }

    }

    @Override
    public void onBackPressed() {

        // The top tagged fragment can consume the press. This uses the tagged fragment itself, not
        // the view pager page that getTopFragment returns.
        if (backStackTags.size() > 0) {
            String topFragmentTag = backStackTags.get(backStackTags.size() - 1);
            Fragment topFragment = getSupportFragmentManager().findFragmentByTag(topFragmentTag);
            if (topFragment instanceof PushNavigationFragment) {
                if (((PushNavigationFragment) topFragment).onBackPressed()) {
                    return;
                }
            }
        }

        // At the root nothing is popped, so the default back handling runs.
        boolean isBackStackUsed = popNavigationFragment();

        if (!isBackStackUsed) {
            super.onBackPressed();
        }

    }

    /**
     * Returns the visible page of a view pager fragment, or the tagged fragment itself. It returns
     * null when the list is empty, the tag finds nothing, or the fragment is a plain Fragment.
     */
    protected PushNavigationFragment getTopFragment() {
        if (backStackTags.size() > 0) {
            String topFragmentTag = backStackTags.get(backStackTags.size() - 1);
            Fragment topFragment = getSupportFragmentManager().findFragmentByTag(topFragmentTag);
            if (topFragment instanceof ViewPagerPushNavigationFragment) {
                return ((ViewPagerPushNavigationFragment)topFragment).getCurrentFragment();
            }
            if (topFragment instanceof PushNavigationFragment) {
                return (PushNavigationFragment) topFragment;
            }
        }

        return null;
    }

    public void startActivityWithSharedElements(Intent intent) {
        // On Lollipop and later, the extra tells a receiving PushNavigationActivity to finish
        // through supportFinishAfterTransition in innerFinish. The shared elements come from the
        // current top fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.putExtra(EXTRA_STARTED_WITH_SHARED_ELEMENTS, true);
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    SharedElementsUtils.getSharedElementPairsArray(this, getTopFragment())).toBundle());
        }
        else {
            startActivity(intent);
        }
    }

    public void innerFinish() {
        Intent intent = getIntent();

        // The extra defaults to false, so activities started without it, or without an intent,
        // call plain finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && intent != null &&
                intent.getBooleanExtra(EXTRA_STARTED_WITH_SHARED_ELEMENTS, false))
        {
            supportFinishAfterTransition();
        }
        else {
            finish();
        }
    }

    @Override
    public List<View> getSharedElements() {
        return null;
    }
}
