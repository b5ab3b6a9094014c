/*
 * Hosts a bottom navigation bar that swaps root fragments by mode, a bottom-sheet video player
 * that slides over that content, and a splash ad overlay. onActivityCreated builds the APIs from
 * the application component, sizes the sheet, picks the first mode and may start a slug video
 * fetch from a VIEW intent; onStart wires the player fragment's listener, and onResume decides
 * whether to show an ad. Every playback entry point opens the sheet first and then hands off to
 * the player fragment, while bottomPaddingApplied keeps the content padding in step with whether
 * the player is showing. The Realm instance and API subscriptions opened at creation are released
 * in onDestroy.
 */
package com.melvatix.app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import butterknife.BindView;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.home.HomePage;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Ad;
import com.melvatix.app.data.model.BranchLink;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.AdApi;
import com.melvatix.app.data.remote.api.VideoActionsApi;
import com.melvatix.app.data.remote.api.videos.SlugVideosApi;
import com.melvatix.app.data.remote.api.videos.base.VideoListApiListener;
import com.melvatix.app.databinding.ActivityHomeBinding;
import com.melvatix.app.dialog.tutorial.HomeTutorialFragment;
import com.melvatix.app.dialog.tutorial.PlayerTutorialFragment;
import com.melvatix.app.dialog.tutorial.SearchTutorialFragment;
import com.melvatix.app.fragment.category.CategorySelectFragment;
import com.melvatix.app.fragment.home.HomeFragment;
import com.melvatix.app.fragment.player.VideoPlayerFragment;
import com.melvatix.app.fragment.profile.account.AccountFragment;
import com.melvatix.app.fragment.search.SearchFragment;
import com.melvatix.app.fragment.up_next.UpNextRootFragment;
import com.melvatix.app.service.DownloadService;
import com.melvatix.app.service.VideoCleanupService;
import com.melvatix.app.utils.AppLifecycleObserver;
import com.melvatix.app.utils.IntentUtils;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.AdView;
import com.melvatix.app.view.HomeNavigationBar;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.List;

public class HomeActivity extends FragmentContainerActivity<ActivityHomeBinding> implements HomeNavigationBar.Listener, AdApi.AdApiListener, AdView.Listener, VideoListApiListener {

    /**
     * Intent extra key for an Ad passed by startActivityWithAd; checkAndDisplayAdIfNeeded reads it
     * back to show that ad without a fetch, and because the intent keeps the extra, each later
     * qualifying resume reuses the same ad.
     */
    private static final String EXTRA_AD = ".HomeActivity.EXTRA_AD";
    /**
     * Milliseconds an image ad stays on screen before fading out (7000 ms is 7 seconds); video ads
     * are not timed by this value.
     */
    private static final long AD_DISPLAY_TIME = 7000;

    public static void startActivity(Context context) {

        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The Ad travels as an intent extra and is read back with getParcelableExtra, so it must
     * survive parcelling.
     */
    public static void startActivityWithAd(Context context, Ad ad) {

        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_AD, ad);
        context.startActivity(intent);
    }

    /**
     * Each mode maps to exactly one root fragment in onModeChanged; UP_NEXT and ACCOUNT are
     * reached from the nav bar only when logged in.
     */
    public enum Mode {HOME, SEARCH, UP_NEXT, CATEGORY_SELECT, ACCOUNT}

    /**
     * Null until the first setMode call, so the first setMode(HOME) always differs from it and
     * pushes a fragment.
     */
    private Mode currentMode;

    @BindView(R.id.ad_view)
    AdView adView;

    @BindView(R.id.player_fragment_container)
    FrameLayout playerFragmentContainer;

    @BindView(R.id.layout_coordinator)
    CoordinatorLayout coordinatorLayout;

    /**
     * Looked up in onStart; the null checks elsewhere cover callbacks that arrive before that
     * lookup.
     */
    VideoPlayerFragment videoPlayerFragment;

    ViewPagerBottomSheetBehavior behavior;

    /**
     * Height of the collapsed video strip; added to playerBottomPadding to form the sheet's peek
     * height and used as the padding step in onPlayerViewShown.
     */
    int playerPeekHeight;
    /**
     * Space left below the collapsed player; also the resting bottom padding of the content
     * container when no player is shown.
     */
    int playerBottomPadding;

    private AdApi adApi;
    private SlugVideosApi slugVideosApi;
    private VideoActionsApi videoActionsApi;
    private Realm realm;
    private UserPreferences preferences;

    /**
     * Link data consumed by the handleBranch methods; each one sets it back to null after acting,
     * so a link is handled once.
     */
    private BranchLink branchLink;

    /**
     * Category id handed to HomeFragment on the next switch to HOME, then reset to the For You
     * category.
     */
    private int homeCategory;

    /**
     * True while the content container carries the extra bottom padding for the collapsed player;
     * it keeps the show and hide padding animations from running twice in a row.
     */
    private boolean bottomPaddingApplied;

    private ScreenUtils screenUtils;
    private Picasso picasso;

    @Override
    protected void onActivityCreated(Bundle savedInstanceState) {

        DownloadService.startDownload(this);
        VideoCleanupService.startVideoCleanup(this);

        realm = MelvatixApplication.get(this).getComponent().realm();

        adApi = new AdApi(this, this);
        slugVideosApi = new SlugVideosApi(this, realm, this);
        videoActionsApi = new VideoActionsApi(realm, this);

        preferences = MelvatixApplication.get(this).getComponent().preferences();
        screenUtils = MelvatixApplication.get(this).getComponent().screenUtils();
        picasso = MelvatixApplication.get(this).getComponent().picasso();

        // Tablets and phones read different dimension resources for the space reserved under the
        // player.
        if (getResources().getBoolean(R.bool.isTablet)) {
            playerBottomPadding = getResources().getDimensionPixelSize(R.dimen.size_64);
        } else {
            playerBottomPadding = getResources().getDimensionPixelSize(R.dimen.size_48);
        }
        playerPeekHeight = getResources().getDimensionPixelSize(R.dimen.collapsed_video_height);

        binding().setIsChinese(true);

        binding().homeNavigationBar.setListener(this);
        binding().adView.setListener(this);

        // Must run after playerPeekHeight and playerBottomPadding are set, because setBehavior
        // adds them to get the peek height.
        setBehavior();

        // A screen link picks the mode through the nav bar; otherwise any category link is
        // resolved first so HomeFragment receives homeCategory when setMode(HOME) builds it.
        boolean handledBranchScreen = handleBranchScreen();
        if (!handledBranchScreen) {
            handleBranchHomeCategory();
            setMode(Mode.HOME);
        }

        // Runs whichever mode was chosen; a matching URI starts a fetch whose result arrives in
        // videosFetched.
        handlePostDeepLink();
    }


    /**
     * Reads ACTION_VIEW URIs by path segment: "story" takes the slug from the second segment,
     * "series" takes it from the third. For example a path of /series/x/abc fetches slug "abc",
     * while /story alone, with no second segment, does nothing.
     */
    private void handlePostDeepLink() {
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            List<String> routeParams = data.getPathSegments();
            if (routeParams != null && routeParams.size() > 0) {
                String routeKey = routeParams.get(0);
                if ("story".equals(routeKey) && routeParams.size() > 1) {
                    String slug = routeParams.get(1);
                    slugVideosApi.setSlug(slug);
                    slugVideosApi.fetchVideos();
                } else if ("series".equals(routeKey) && routeParams.size() > 2) {
                    String type = routeParams.get(1);
                    String slug = routeParams.get(2);
                    slugVideosApi.setSlug(slug);
                    slugVideosApi.fetchVideos();
                }
            }
        }
    }

    private void setBehavior() {

        behavior = ViewPagerBottomSheetBehavior.from(playerFragmentContainer);
        // Example: with a strip height of 120 px and 48 px of bottom padding, the collapsed sheet
        // shows 168 px.
        int peekHeight = playerPeekHeight + playerBottomPadding;
        behavior.setPeekHeight(peekHeight);

        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, @ViewPagerBottomSheetBehavior.State int newState) {
                // In landscape any drag is snapped back to expanded so the full-screen player
                // cannot be pulled down, and its controls stay enabled.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && newState == ViewPagerBottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                    if (videoPlayerFragment != null) {
                        videoPlayerFragment.disableControls(false);
                    }
                } else {
                    // In portrait the player's controls work only while the sheet is fully
                    // expanded; every other state disables them.
                    if (videoPlayerFragment != null) {
                        videoPlayerFragment.disableControls(newState != ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The same offset drives the player's own layout change and the nav bar's slide
                // off screen.
                if (videoPlayerFragment != null) {
                    videoPlayerFragment.onOffsetChange(slideOffset);
                    onPlayerOffsetChange(slideOffset);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSystemUiVisibility();

        checkAndDisplayAdIfNeeded();
    }

    /**
     * An ad is considered only when the home tutorial is off or already seen, ads are enabled, the
     * lifecycle observer allows one, and the ad interval has passed since the last ad was seen.
     */
    private void checkAndDisplayAdIfNeeded() {

        if (!getResources().getBoolean(R.bool.show_tutorial) || (getResources().getBoolean(R.bool.show_tutorial) && preferences.getHomeTutorialSeen())) {

            if (getResources().getBoolean(R.bool.ad_enabled)) {

                AppLifecycleObserver appLifecycleObserver = MelvatixApplication.get(this).getAppLifecycleObserver();
                if (appLifecycleObserver != null && appLifecycleObserver.canShowAd()) {

                    long lastAdSeenTimeStamp = preferences.getAdSeenTimestampNonObs();
                    // Example: with an interval of 60000 ms and the last ad seen 100 s ago, 60000
                    // < 100000 so an ad is shown; seen 30 s ago, it is skipped.
                    if (getResources().getInteger(R.integer.ad_interval_ms) < (System.currentTimeMillis() - lastAdSeenTimeStamp)) {

                        // The overlay fades in before the ad content is loaded; adFetched fills
                        // it, and adFailed hides it again.
                        adView.setVisible(true);
                        adView.animate().alpha(1).setDuration(200).setListener(null).start();

                        Ad ad = getIntent().getParcelableExtra(EXTRA_AD);
                        if (ad != null) {
                            adFetched(ad);
                        } else {
                            adApi.fetchSplashScreenAd();
                        }
                    }

                    // Called whenever canShowAd passed, including the case where the interval
                    // check skipped the ad.
                    appLifecycleObserver.adShown();
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        updateSystemUiVisibility();
    }

    /**
     * Slides the nav bar down by its own height times the offset, clamped to 0..1. Example: with a
     * 56 px bar, an offset of 0.5 moves it 28 px, and a negative offset leaves it at 0.
     */
    private void onPlayerOffsetChange(float playerOffset) {

        float translationY = binding().homeNavigationBar.getHeight() * Math.max(0, Math.min(1, playerOffset));

        binding().homeNavigationBar.setTranslationY(translationY);
    }

    /**
     * Called from onResume and onWindowFocusChanged but has no body here, so overriding it is how
     * system UI flags get applied at those points.
     */
    protected void updateSystemUiVisibility() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getIconBackRes() {
        return 0;
    }

    @Override
    protected int getIconHomeRes() {
        return 0;
    }


    // HomeNavigationBar.Listener

    @Override
    public boolean onHomeClicked() {
        setMode(Mode.HOME);
        return true;
    }

    @Override
    public boolean onSearchClicked() {
        setMode(Mode.SEARCH);
        return true;
    }

    /**
     * Returns false when the login screen is opened instead of switching mode; onAccountClicked
     * follows the same rule.
     */
    @Override
    public boolean onUpNextClicked() {

        if (preferences.isLoggedIn()) {
            setMode(Mode.UP_NEXT);
            return true;
        } else {
            LoginRegisterActivity.startLoginRegister(this);
            return false;
        }
    }

    @Override
    public boolean onCategorySelectClicked() {

        setMode(Mode.CATEGORY_SELECT);
        return true;
    }

    @Override
    public boolean onAccountClicked() {

        if (preferences.isLoggedIn()) {
            setMode(Mode.ACCOUNT);
            return true;
        } else {
            LoginRegisterActivity.startLoginRegister(this);
            return false;
        }
    }

    /**
     * Repeated calls with the current mode do nothing, so tapping the active tab does not rebuild
     * its root fragment.
     */
    private void setMode(Mode mode) {

        if (currentMode != mode) {

            currentMode = mode;

            TransitionSet transitionSet = new TransitionSet();
            transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
            transitionSet.addTransition(new Fade(Fade.IN));
            transitionSet.setInterpolator(new FastOutSlowInInterpolator());
            transitionSet.setDuration(200);

            // The transition starts before the fragment push so that the layout change it records
            // fades in.
            TransitionManager.beginDelayedTransition(binding().layoutContainer, transitionSet);

            onModeChanged(mode);
        }
    }

    private void onModeChanged(Mode mode) {

        switch (mode) {

            case HOME:
                // homeCategory is read here before the reset below, so only the first HOME switch
                // after a category link uses it.
                pushNavigationFragmentToRoot(HomeFragment.newInstance(binding().layoutUpnextDrop, homeCategory));

                homeCategory = HomePage.FOR_YOU.getCategoryId(); //Reset on mode change
                break;

            case SEARCH:
                pushNavigationFragmentToRoot(SearchFragment.newInstance());
                break;

            case UP_NEXT:
                pushNavigationFragmentToRoot(UpNextRootFragment.newInstance());
                break;

            case CATEGORY_SELECT:
                pushNavigationFragmentToRoot(CategorySelectFragment.newInstance());
                break;

            case ACCOUNT:
                pushNavigationFragmentToRoot(AccountFragment.newInstance());
                break;
        }
    }


    // Player Fragment

    @Override
    protected void onStart() {

        // The player fragment is declared in the layout and found by id; the cast assumes that
        // fragment is a VideoPlayerFragment. The listener is set again on every start.
        videoPlayerFragment = (VideoPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_playback_controls);
        videoPlayerFragment.setListener(new VideoPlayerFragment.Listener() {

            @Override
            public void onExpandClicked() {

                behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                // Posting an invalidate for the next animation frame makes the coordinator redraw
                // after the programmatic state change.
                ViewCompat.postOnAnimation(coordinatorLayout, () -> ViewCompat.postInvalidateOnAnimation(coordinatorLayout));
            }

            @Override
            public void onCollapseClicked() {
                // In landscape the sheet is held expanded, so collapsing means forcing portrait
                // and putting the player into its collapsed video mode.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    if (videoPlayerFragment != null) {
                        videoPlayerFragment.setCollapsedVideoMode();
                    }
                } else {
                    behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                    ViewCompat.postOnAnimation(coordinatorLayout, () -> ViewCompat.postInvalidateOnAnimation(coordinatorLayout));
                }
            }

            @Override
            public void onCloseClicked() {
                // Closing collapses the sheet and then fades the player container out.
                behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                hidePlaybackControls();
            }
        });

        handleBranchVideo();

        super.onStart();
    }

    /**
     * Makes the container visible and opaque before expanding, since hidePlaybackControls leaves
     * it at alpha 0 and GONE.
     */
    public void showPlaybackControls() {

        if (videoPlayerFragment != null) {
            playerFragmentContainer.setVisibility(View.VISIBLE);
            playerFragmentContainer.setAlpha(1);
            behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);

            ViewCompat.postOnAnimation(coordinatorLayout, () -> ViewCompat.postInvalidateOnAnimation(coordinatorLayout));

            onPlayerViewShown();

            showPlayerTutorial();
        }
    }

    /**
     * Animates the content's bottom padding over 300 ms from playerBottomPadding to that value
     * plus playerPeekHeight (48 to 168 px with the earlier numbers), so content is not hidden
     * under the collapsed player.
     */
    private void onPlayerViewShown() {

        if (!bottomPaddingApplied && isBound()) {
            bottomPaddingApplied = true;

            ValueAnimator valueAnimator = ValueAnimator.ofInt(playerBottomPadding, playerBottomPadding + playerPeekHeight);
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                // Checked on every frame because the animation can outlive the binding.
                if (isBound()) {
                    binding().layoutContainer.setPadding(binding().layoutContainer.getPaddingLeft(), binding().layoutContainer.getPaddingTop(), binding().layoutContainer.getPaddingRight(), (int) valueAnimator1.getAnimatedValue());
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }
    }

    /**
     * Back first leaves landscape, then collapses an expanded sheet, and only otherwise falls
     * through to the default behaviour.
     */
    @Override
    public void onBackPressed() {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            if (videoPlayerFragment != null) {
                videoPlayerFragment.setCollapsedVideoMode();
            }
        } else if (behavior.getState() == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void videosFetched(List<Video> videoList) {

        // Only the first fetched video is played; a null or empty list is ignored.
        if (videoList != null && videoList.size() > 0) {
            playVideo(videoList.get(0));
        }
    }

    @Override
    public void videosFailed(Throwable error) {

        Toast.makeText(this, R.string.generic_api_error, Toast.LENGTH_LONG).show();
    }

    public void playVideo(Video video) {

        showPlaybackControls();

        if (videoPlayerFragment != null) {
            videoPlayerFragment.playVideo(video, true);
        }
        trackingPixel(video);
    }

    /**
     * Reports the video's tracking pixel through AdApi; the video must not be null.
     */
    public void trackingPixel(Video video) {
        if (adApi != null) {
            adApi.trackingPixel(video.trackingPixel());
        }
    }

    public void playSerie(Serie serie) {

        showPlaybackControls();

        if (videoPlayerFragment != null) {
            videoPlayerFragment.playSerie(serie);
        }
    }

    public void playSerie(Serie serie, List<Video> videoList, int videoIndex, String videoSlug, boolean onInitPlaybackService) {

        showPlaybackControls();

        if (videoPlayerFragment != null) {
            videoPlayerFragment.playSerie(serie, videoList, videoIndex, videoSlug, onInitPlaybackService);
        }
    }

    public void playPlaylist(Playlist playlist) {

        showPlaybackControls();

        if (videoPlayerFragment != null) {
            videoPlayerFragment.playPlaylist(playlist);
        }
    }

    public void playPlaylist(Playlist playlist, List<Video> videoList, int videoIndex, String videoSlug, boolean onInitPlaybackService) {

        showPlaybackControls();

        if (videoPlayerFragment != null) {
            videoPlayerFragment.playPlaylist(playlist, videoList, videoIndex, videoSlug, onInitPlaybackService);
        }
    }

    public void hidePlaybackControls() {

        if (videoPlayerFragment != null) {
            playerFragmentContainer.setAlpha(1f);
            // Fades out over 300 ms and only then sets GONE, while onPlayerViewHidden shrinks the
            // padding at the same time.
            playerFragmentContainer.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            playerFragmentContainer.setVisibility(View.GONE);
                        }
                    })
                    .start();

            onPlayerViewHidden();
        }
    }

    private void onPlayerViewHidden() {

        if (bottomPaddingApplied && isBound()) {
            bottomPaddingApplied = false;

            // Starts from the current padding rather than the full value, so hiding mid-way
            // through the show animation shrinks from where it stopped.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(binding().layoutContainer.getPaddingBottom(), playerBottomPadding);
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                if (isBound()) {
                    binding().layoutContainer.setPadding(binding().layoutContainer.getPaddingLeft(), binding().layoutContainer.getPaddingTop(), binding().layoutContainer.getPaddingRight(), (int) valueAnimator1.getAnimatedValue());
                    // Resets the nav bar translation to 0 on every frame so the bar returns even
                    // though no slide callback follows.
                    onPlayerOffsetChange(0);
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }
    }

    public void moveToHome() {
        // Goes through the navigation bar's own onHomeClicked rather than calling setMode
        // directly.
        binding().homeNavigationBar.onHomeClicked();
    }

    private void handleBranchVideo() {

        if (branchLink != null && branchLink.isVideoLink()) {

            // The video id is parsed from the link; the link is cleared in both the success and
            // the failure callback.
            videoActionsApi.getVideoDetails(Integer.parseInt(branchLink.getVideo()), video -> {
                playVideo(video);

                branchLink = null;
            }, () -> branchLink = null);
        }
    }

    private boolean handleBranchScreen() {

        if (branchLink != null && branchLink.isScreenLink()) {

            // Up next and category select are opened only when their resource flags are enabled,
            // but the method still clears the link and returns true when a flag blocks the switch.
            switch (branchLink.getScreen()) {
                case HOME:
                    binding().homeNavigationBar.onHomeClicked();
                    break;
                case SEARCH:
                    binding().homeNavigationBar.onSearchClicked();
                    break;
                case UP_NEXT:
                    if (getResources().getBoolean(R.bool.enable_up_next)) {
                        binding().homeNavigationBar.onUpNextClicked();
                    }
                    break;
                case CATEGORIES:
                    if (getResources().getBoolean(R.bool.enable_category_select)) {
                        binding().homeNavigationBar.onCategorySelectClicked();
                    }
                    break;
                case PROFILE:
                    binding().homeNavigationBar.onAccountClicked();
                    break;
            }
            branchLink = null;

            return true;

        } else {
            return false;
        }
    }

    private void handleBranchHomeCategory() {

        // Example: a category of "12" sets homeCategory to 12; a non-numeric value such as "abc"
        // falls back to the For You category id.
        if (branchLink != null && branchLink.isCategoryLink()) {

            String category = branchLink.getCategory();

            try {
                homeCategory = Integer.parseInt(category);

            } catch (NumberFormatException e) {
                e.printStackTrace();
                homeCategory = HomePage.FOR_YOU.getCategoryId();
            }
        } else {
            homeCategory = HomePage.FOR_YOU.getCategoryId();
        }
    }

    // AdApi.AdApiListener

    @Override
    public void adFetched(Ad ad) {

        // Image ads schedule their own fade-out after AD_DISPLAY_TIME; video ads are left visible
        // until closed or clicked.
        adView.displayAd(ad, screenUtils, picasso);

        if (!ad.isVideoAd()) { // Hide image ad after AD_DISPLAY_TIME.

            adView.postDelayed(() -> {
                // Re-checked because the delayed action can run 7 seconds later.
                if (adView != null) {

                    adView.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (adView != null) {
                                adView.setVisible(false);
                            }
                        }
                    }).start();
                }

            }, AD_DISPLAY_TIME);
        }
    }

    @Override
    public void adFailed() {

        adView.setVisible(false);
    }

    /**
     * Marking the ad as seen now makes checkAndDisplayAdIfNeeded wait a full ad interval after the
     * tutorial before the first ad.
     */
    public void showHomeTutorial() {

        if (getResources().getBoolean(R.bool.show_tutorial) && !preferences.getHomeTutorialSeen()) {

            HomeTutorialFragment fragment = HomeTutorialFragment.newInstance();
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
            fragment.show(getSupportFragmentManager(), "Home tutorial");

            preferences.setHomeTutorialSeen(true);
            preferences.setAdSeenTimestamp(System.currentTimeMillis());
        }
    }

    public void showPlayerTutorial() {

        // Shown at most once: the seen flag is stored as soon as the dialog is shown, as in the
        // home and search tutorials.
        if (getResources().getBoolean(R.bool.show_tutorial) && !preferences.getPlayerTutorialSeen()) {

            PlayerTutorialFragment fragment = PlayerTutorialFragment.newInstance();
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
            fragment.show(getSupportFragmentManager(), "Player tutorial");

            preferences.setPlayerTutorialSeen(true);
        }
    }

    public void showSearchTutorial(int marginTop, int offsetY) {

        if (getResources().getBoolean(R.bool.show_tutorial) && !preferences.getSearchTutorialSeen()) {

            SearchTutorialFragment fragment = SearchTutorialFragment.newInstance(marginTop, offsetY);
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
            fragment.show(getSupportFragmentManager(), "Search tutorial");

            preferences.setSearchTutorialSeen(true);
        }
    }

    // Ad View

    @Override
    public void onAdClicked(Ad ad) {

        // A click counts as seeing the ad, which restarts the ad interval.
        preferences.setAdSeenTimestamp(System.currentTimeMillis());

        if (ad != null) {
            if (ad.targetUrl() != null) {
                IntentUtils intentUtils = new IntentUtils();
                intentUtils.browserUrl(this, ad.targetUrl());
            }
        }

        adApi.trackingPixel(ad.trackingPixel());
        adView.setVisible(false);
    }

    @Override
    public void onAdCloseClicked() {

        // Fades the overlay over 200 ms before hiding it, unlike the immediate hide on click or
        // pause.
        adView.animate().alpha(0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (adView != null) {
                    adView.setVisible(false);
                }
            }
        }).start();
    }

    @Override
    protected void onPause() {
        // Hides the ad at once with no animation, so a later resume re-runs the ad checks from a
        // hidden overlay.
        adView.setVisible(false);

        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Subscriptions are dropped before the Realm they use is closed; the field is then cleared
        // so the closed instance is no longer held.
        adApi.unsubscribe();
        slugVideosApi.unsubscribe();
        videoActionsApi.unsubscribe();

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;

        super.onDestroy();
    }
}
