/*
 * Shows an animated shake prompt; when the device is shaken it fetches a random video and
 * crossfades to a card for it. ShakeHelper reports shakes to onShakeDetected, which ignores shakes
 * within three seconds of the last accepted one and asks SearchApi for a random video. SearchApi
 * answers through the SearchApiListener callbacks; only the random video and shake background
 * callbacks act here. The sensor is started on resume and whenever the fragment returns to the
 * top. Pressing play hands the shown video to HomeActivity and pops this screen.
 */
package com.melvatix.app.fragment.search;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.mivirex.toolkit.fragment.PushNavigationFragment;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.search.SearchApi;
import com.melvatix.app.databinding.FragmentShakeBinding;
import com.melvatix.app.fragment.BaseFragment;
import com.melvatix.app.queries.GetShakeImageUrl;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.ShakeHelper;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class ShakeFragment extends BaseFragment<FragmentShakeBinding>
    implements ShakeHelper.ShakeListener, SearchApi.SearchApiListener {

  /**
   * Minimum gap in milliseconds between two accepted shakes.
   */
  private static final long SHAKE_DETECTION_INTERVAL = 3000;

  Realm realm;
  @Inject Picasso picasso;
  @Inject ScreenUtils screenUtils;
  /**
   * Starts as a non-null animator, so cancel in onDestroyView always has an object; animateShake
   * replaces it with the real one.
   */
  private ValueAnimator shakeAnimator = ObjectAnimator.ofInt(0,0);
  private ShakeHelper shakeHelper;
  /**
   * Time of the last accepted shake in milliseconds; 0 means the next shake is always accepted.
   */
  private long lastSensorTrigger;

  private SearchApi searchApi;

  public static ShakeFragment newInstance() {
    ShakeFragment fragment = new ShakeFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @NonNull @Override public FragmentShakeBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_shake, container, false);
  }

  /**
   * Both push and cover transitions use plain fades in every direction.
   */
  @Override public void onTransactionBeingPushed(FragmentTransaction transaction){
    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
        android.R.anim.fade_in, android.R.anim.fade_out);
  }

  @Override public void onTransactionBeingCovered(FragmentTransaction transaction,
      PushNavigationFragment pushedFragment, PushNavigationFragmentConfig pushedFragmentConfig) {
    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
        android.R.anim.fade_in, android.R.anim.fade_out);
  }

  @Override protected void onViewBindingCreated() {
    getFragmentComponent().inject(this);
    realm = MelvatixApplication.get(getContext().getApplicationContext()).getComponent()
        .realm();

    searchApi = new SearchApi(getContext(), this);
    // Replaces the injected screenUtils with the application component's instance.
    screenUtils = MelvatixApplication.get(getApplicationContext()).getComponent().screenUtils();
    shakeHelper = new ShakeHelper(getContext(), this);

    binding().buttonCloseBottom.setOnClickListener(DebouncingOnClickListener.with(v -> popNavigationFragment()));
    // The background URL arrives later through shakeBackgroundFetched.
    searchApi.fetchShakeBackgroundUrl();

    animateShake();
  }

  @Override public void onResume() {
    super.onResume();

    startSensor();
  }

  /**
   * Resetting to 0 lets the first shake after returning be accepted at once.
   */
  @Override public void onBackOnTop() {
    lastSensorTrigger = 0;
    startSensor();
  }

  @Override public PushNavigationFragmentConfig initConfig(Context context) {
    return null;
  }

  private void startSensor(){
    // Skips the sensor when the fragment is detached or has no binding, since onBackOnTop can run
    // outside onResume.
    if(!isAttached() || !isBound()){
      return;
    }

    shakeHelper.startSensor();
  }

  @Override public void onShakeDetected() {
    long currentTime = System.currentTimeMillis();
    // With a last shake at 10,000 ms, a shake at 12,000 gives 2,000 and is ignored, while one at
    // 13,001 gives 3,001 and fetches a video.
    if (currentTime - lastSensorTrigger > SHAKE_DETECTION_INTERVAL) {
      lastSensorTrigger = currentTime;
      searchApi.fetchRandomVideo();
      stopSensor();
    }
  }

  @Override public void randomVideoFetched(Video video) {
    setupVideo(video);
  }

  @Override public void moodsFetched(List<Playlist> moods) {
  }

  @Override public void moodsFailed(Throwable e) {
  }

  @Override public void customPlaylistCreated(Playlist playlist) {
  }

  @Override public void customPlaylistFailed() {
  }

  @Override public void shakeBackgroundFetched(GetShakeImageUrl.CnShakeBackground shakeBackground) {
    displayBackground(shakeBackground);
  }

  private void setupVideo(Video video) {
    // Makes the video card visible at zero alpha, then fades it in while the shake layout fades
    // out, each over 400 ms.
    binding().layoutVideo.setVisibility(View.VISIBLE);
    binding().layoutVideo.setAlpha(0);
    binding().layoutShake.animate().alpha(0).setDuration(400).start();
    binding().layoutVideo.animate().alpha(1).setDuration(400).start();

    binding().setVideo(video);
    binding().buttonPlay.setOnClickListener(DebouncingOnClickListener.with(v -> onPlayButtonClicked()));

    // Tablets fit the whole image with centerInside; phones fill the view with centerCrop.
    if (getResources().getBoolean(R.bool.isTablet)) {
      picasso.load(video.imageUrl())
          .fit()
          .centerInside()
          .into(binding().imageVideo);
    } else {
      picasso.load(video.imageUrl())
          .fit()
          .centerCrop()
          .into(binding().imageVideo);
    }
  }

  /**
   * Plays the video stored in the binding by setupVideo, then pops this screen whatever the host
   * activity is.
   */
  void onPlayButtonClicked() {

    if(getActivity() instanceof HomeActivity) {
      ((HomeActivity) getActivity()).playVideo(binding().getVideo());
    }

    popNavigationFragment();
  }

  @Override public void onPause() {
    super.onPause();

    stopSensor();
  }

  @Override public void onCovered() {
    super.onCovered();

    stopSensor();
  }

  private void stopSensor(){
  }

  private void animateShake() {
    // Thirteen keyframes spread over 2.5 s give about 208 ms per step. The last three steps stay
    // at 0, so each cycle ends with roughly 625 ms at rest. The 1 s start delay applies only
    // before the first cycle.
    shakeAnimator = ObjectAnimator.ofFloat(binding().imageBackground, View.TRANSLATION_X,0f, 15f, -15f, 15f,
        -15f, 7f, -7f, 2f, -2f, 0f, 0f, 0f, 0f);
    shakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
    shakeAnimator.setStartDelay(1000);
    shakeAnimator.setDuration(2500);
    shakeAnimator.start();
  }

  public void displayBackground(GetShakeImageUrl.CnShakeBackground background) {
    String imageUrl;
    // Qualifier 0, 1 and 2 choose the low, medium and high resolution URL; any other value falls
    // back to medium.
    switch (screenUtils.getAdScreenSizeQualifier()) {
      case 0:
        imageUrl = background.lowResImageUrl();
        break;
      case 1:
        imageUrl = background.medResImageUrl();
        break;
      case 2:
        imageUrl = background.highResImageUrl();
        break;
      default:
        imageUrl = background.medResImageUrl();
    }

    // Enlarges the image by 20% around its center, so the ±15 shift from animateShake moves it
    // within a larger picture.
    binding().imageBackground.setScaleX(1.2f);
    binding().imageBackground.setScaleY(1.2f);

    // Posts the load to the view's message queue so it runs after work already queued there.
    binding().imageBackground.post(() -> {
      picasso.load(imageUrl)
          .fit()
          .centerCrop()
          .into(binding().imageBackground);
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
    // The animator repeats forever, so it is cancelled here; searchApi is then unsubscribed so no
    // callback reaches a fragment without a view.
    shakeAnimator.cancel();
    searchApi.unsubscribe();
  }
}
