/*
 * Shows the splash logo and caption, then routes to home or to login/registration. Both views
 * start hidden and fade up after a 1500 ms delay. The caption finishes last at 1950 ms, and its
 * end action has a Handler deliver the next-screen message another 1500 ms later. Home opens only
 * after that message arrives and the ad request has reported through adFetched or adFailed,
 * whichever comes last. Login/registration waits only for the message, and pausing drops pending
 * messages, which resuming posts again once the animation has ended.
 */
package com.melvatix.app.fragment.intro;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.fragment.PushNavigationFragment;
import com.google.auto.value.AutoValue;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.model.Ad;
import com.melvatix.app.data.remote.api.AdApi;
import com.melvatix.app.databinding.FragmentSplashBinding;
import com.melvatix.app.fragment.BaseFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SplashFragment extends BaseFragment<FragmentSplashBinding> implements AdApi.AdApiListener  {

    @Inject
    UserPreferences preferences;

    /**
     * Source-only constants used as Handler message codes, with values 1 and 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Message {
        int PROCEED_TO_LOGIN_REGISTER = 1;
        int PROCEED_TO_HOME = 3;
    }

    /**
     * Milliseconds, used both as the logo animation's start delay and as the wait before each
     * proceed message is handled.
     */
    public static final int NEXT_SCREEN_DELAY = 1500;

    private AdApi adApi;
    private Ad fetchedAd;
    private boolean animationFinished = false;
    /**
     * Turns delayed messages into navigation on the looper of the thread that creates the
     * fragment. PROCEED_TO_HOME marks the delay as done before calling proceedToHome, which may
     * still wait for the ad check.
     */
    private Handler nextScreenHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case Message.PROCEED_TO_LOGIN_REGISTER:
                    proceedToLoginRegister();
                    break;
                case Message.PROCEED_TO_HOME:
                    delayFinished = true;
                    proceedToHome();
            }
        }
    };
    /**
     * Both flags must be true before home opens: adCheckFinished is set by either ad callback and
     * delayFinished by the handler.
     */
    private boolean adCheckFinished = false;
    private boolean delayFinished = false;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Splash")
                .hasHomeIconHidden()
                .build();
    }

    @NonNull
    @Override
    public FragmentSplashBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        getFragmentComponent().inject(this);
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, parent, false);
    }

    @Override
    protected void onViewBindingCreated() {
        // The ad API reports back through this fragment's listener methods. The requests start as
        // soon as the view exists, so they run alongside the entrance animation.
        adApi = new AdApi(getContext(), this);
        adApi.fetchSplashScreenAd();
        adApi.fetchAdList();
        binding().setIsChinese(true);
    }

    @Override
    public void onDestroyView() {
        // Stops the ad requests and drops pending navigation messages so nothing navigates from a
        // destroyed view.
        adApi.unsubscribe();
        nextScreenHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reschedules only after the entrance animation has ended; before that, the animation's
        // end action does the scheduling.
        if (animationFinished) {
            scheduleProceeding();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes pending proceed messages so navigation never happens while paused; onResume
        // posts them again.
        nextScreenHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTransactionBeingCovered(FragmentTransaction transaction, PushNavigationFragment previousFragment, PushNavigationFragmentConfig newConfig) {
        // Sets up the incoming fragment: the logo and caption are shared elements that move and
        // resize together over 400 ms, while its other content slides in from the bottom over 400
        // ms.
        TransitionSet enterTransition = new TransitionSet();
        enterTransition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        enterTransition.addTransition(new ChangeBounds());
        enterTransition.addTransition(new ChangeTransform());
        enterTransition.setDuration(400L);
        enterTransition.setInterpolator(new FastOutSlowInInterpolator());

        TransitionSet returnTransition = new TransitionSet();
        returnTransition.addTransition(new Slide(Gravity.BOTTOM));
        returnTransition.setDuration(400L);
        returnTransition.setInterpolator(new LinearOutSlowInInterpolator());

        previousFragment.setSharedElementEnterTransition(enterTransition);
        previousFragment.setEnterTransition(returnTransition);

        // Shared elements are matched by each view's transition name.
        transaction.addSharedElement(binding().imageLogo, binding().imageLogo.getTransitionName());
        transaction.addSharedElement(binding().textSplash, binding().textSplash.getTransitionName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hidden state must be set before animating so both views start 40 px low and fully
        // transparent.
        setupHidden();
        animateToShown();
    }

    private void setupHidden() {
        binding().imageLogo.setTranslationY(40f);
        binding().imageLogo.setAlpha(0f);

        binding().textSplash.setTranslationY(40f);
        binding().textSplash.setAlpha(0f);
    }

    private void animateToShown() {

        Interpolator interpolator = new LinearOutSlowInInterpolator();

        // The logo rises 40 px and fades in over 250 ms after the 1500 ms start delay, drawn on a
        // hardware layer while it runs.
        binding().imageLogo.animate()
                .alpha(1f)
                .translationY(0f)
                .withLayer()
                .setInterpolator(interpolator)
                .setDuration(250L)
                .setStartDelay(NEXT_SCREEN_DELAY);

        // The caption starts 200 ms after the logo, so its end at 1500 + 200 + 250 = 1950 ms marks
        // the whole entrance as finished.
        binding().textSplash.animate()
                .alpha(1f)
                .translationY(0f)
                .withLayer()
                .setInterpolator(interpolator)
                .setDuration(250L)
                .setStartDelay(NEXT_SCREEN_DELAY + 200L)
                .withEndAction(() -> {
                    animationFinished = true;
                    scheduleProceeding();
                });
    }

    /**
     * Does nothing while subscriptions is null. Guest mode always heads home; otherwise a stored
     * user id of -1 routes to login/registration and any other id to home. The immediate
     * schedulers keep subscription and delivery on the calling thread, and the isResumed checks
     * avoid posting while paused.
     */
    private void scheduleProceeding() {
        if (subscriptions != null) {
            if (getResources().getBoolean(R.bool.allow_guest)) {
                nextScreenHandler.sendEmptyMessageDelayed(Message.PROCEED_TO_HOME, NEXT_SCREEN_DELAY);
            } else {
                subscriptions.add(preferences.getUserId()
                        .observeOn(Schedulers.immediate())
                        .subscribeOn(Schedulers.immediate())
                        .subscribe(id -> {
                            if (isResumed()) {
                                if (id != -1) {
                                    nextScreenHandler.sendEmptyMessageDelayed(Message.PROCEED_TO_HOME, NEXT_SCREEN_DELAY);
                                } else {
                                    nextScreenHandler.sendEmptyMessageDelayed(Message.PROCEED_TO_LOGIN_REGISTER, NEXT_SCREEN_DELAY);
                                }
                            }
                        }, error -> {
                            Timber.e(error, "Error getting user id");
                            if (isResumed()) {
                                nextScreenHandler.sendEmptyMessageDelayed(Message.PROCEED_TO_LOGIN_REGISTER, NEXT_SCREEN_DELAY);
                            }
                        }));
            }
        }
    }


    private void proceedToLoginRegister() {
        // Passes the measured pixel heights of the logo and caption, wrapped in VisualInfo, to the
        // login/registration fragment.
        pushNavigationFragmentToRoot(LoginRegisterFragment.newInstance(VisualInfo.create(binding().imageLogo.getHeight(), binding().textSplash.getHeight())));
    }

    private void proceedToHome() {
        // Called from both the handler and the ad callbacks, and passes only for whichever of the
        // two arrives second. A fetched ad is handed to home, and the splash activity is then
        // finished.
        if (adCheckFinished && delayFinished) {
            if (fetchedAd == null) {
                HomeActivity.startActivity(getActivity());
            } else {
                HomeActivity.startActivityWithAd(getActivity(), fetchedAd);
            }
            finishActivity();
        }
    }

    /**
     * Immutable pair of heights whose implementing class AutoValue supplies; being Parcelable lets
     * it travel in a Bundle.
     */
    @AutoValue
    public static abstract class VisualInfo implements Parcelable  {

        public abstract int heightOfLogo();

        public abstract int heightOfText();

        public static VisualInfo create(int heightOfLogo, int heightOfText) {
            return new AutoValue_SplashFragment_VisualInfo(heightOfLogo, heightOfText);
        }

    }

    @Override
    public void adFetched(Ad ad) {
        // The ad is stored before the flag is set, so proceedToHome sees it.
        this.fetchedAd = ad;
        adCheckFinished = true;
        proceedToHome();
    }

    @Override
    public void adFailed() {
        adCheckFinished = true;
        proceedToHome();
    }

}
