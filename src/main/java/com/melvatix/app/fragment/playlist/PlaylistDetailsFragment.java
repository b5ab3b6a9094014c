/*
 * Shows one playlist's detail screen: a collapsing header with image, ratings and action buttons
 * above a list of the playlist's videos. Videos stored locally in Realm are shown first, then the
 * first batch from PlaylistVideosApi replaces them, and onLoadMore drives later batches through
 * the base list fragment. Rating requests go through PlaylistDetailsApi, which tracks a stored and
 * a pending rating, while the private switch goes through PlaylistUpdatePrivacyApi. Video and
 * playlist update events refresh the download state and the up-next tint, and playback is handed
 * to HomeActivity together with the paging state.
 */
package com.melvatix.app.fragment.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.activity.HomeActivity;
import com.melvatix.app.adapter.videos.PlaylistVideosAdapter;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.PlaylistDetailsApi;
import com.melvatix.app.data.remote.api.PlaylistUpdatePrivacyApi;
import com.melvatix.app.data.remote.api.videos.PlaylistVideosApi;
import com.melvatix.app.databinding.FragmentPlaylistDetailsBinding;
import com.melvatix.app.dialog.RemoveFromDownloadsDialogFragment;
import com.melvatix.app.dialog.alert.DownloadAlertDialog;
import com.melvatix.app.events.PlaylistUpdatedEvent;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.BaseVideoListFragment;
import com.melvatix.app.service.AddToDownloadsTask;
import com.melvatix.app.type.BookmarkAction;
import com.melvatix.app.utils.IntentUtils;
import com.melvatix.app.utils.Numbers;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.DownloadButton;
import com.melvatix.app.view.RatingView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaylistDetailsFragment extends BaseVideoListFragment<FragmentPlaylistDetailsBinding, PlaylistVideosApi, PlaylistVideosAdapter>
    implements PlaylistDetailsApi.PlaylistDetailsApiListener, PlaylistUpdatePrivacyApi.PlaylistRemoveVideoApiListener {

    /**
     * Argument keys for the Bundle that newInstance builds and onViewBindingCreated reads back.
     */
    private static final String KEY_PLAYLIST = ".PlaylistDetailsFragment.KEY_PLAYLIST";
    private static final String KEY_ENABLE_EDIT_MODE = ".PlaylistDetailsFragment.KEY_ENABLE_EDIT_MODE";

    /**
     * Replaced whenever a PlaylistUpdatedEvent arrives, so the share, download and privacy actions
     * always use the latest copy.
     */
    private Playlist playlist;

    private PlaylistDetailsApi playlistDetailsApi;
    /**
     * Created lazily on the first privacy switch change and then reused for later changes.
     */
    private PlaylistUpdatePrivacyApi api;
    /**
     * Set after the local videos are shown, so the next fetched batch replaces them instead of
     * being appended.
     */
    private boolean clearVideosOnNextBatch;

    /**
     * Starts false on every new view; toggleEditMode flips it and pushes it to both the binding
     * and the adapter.
     */
    private boolean editMode;

    /**
     * storedRating is the last rating the server accepted; pendingRating is the rating sent and
     * waiting for a reply. playlistRated copies pending into stored, and playlistRateFailed shows
     * stored again.
     */
    private int storedRating;
    private int pendingRating;

    public static PlaylistDetailsFragment newInstance(Playlist playlist, boolean editModeEnable) {
        PlaylistDetailsFragment fragment = new PlaylistDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_PLAYLIST, playlist);
        args.putBoolean(KEY_ENABLE_EDIT_MODE, editModeEnable);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override protected FragmentPlaylistDetailsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_details, container, false);
    }

    /**
     * Attaches the adapter's drag helper to the list's RecyclerView, so the adapter must be built
     * after the binding exists.
     */
    @Override protected PlaylistVideosAdapter getVideosAdapter() {
        PlaylistVideosAdapter adapter = new PlaylistVideosAdapter(getContext(), playlist.id(), picasso, this);
        adapter.getDragHelper().attachToRecyclerView(binding().recycler.getRecycler());
        return adapter;
    }

    @Override protected PlaylistVideosApi getVideoListApi() {
        PlaylistVideosApi playlistVideosApi = new PlaylistVideosApi(getContext(), realm, this);
        playlistVideosApi.setPlaylistData(playlist);
        return playlistVideosApi;
    }

    @Override protected int getBackgroundColor() {
        return ContextCompat.getColor(getContext(), android.R.color.white);
    }

    @Override protected int getEmptyMessage() {
        return R.string.playlist_no_videos;
    }

    @Override protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Playlist Details")
            .build();
    }

    @Override protected void onViewBindingCreated() {
        // Read before the super call, because getVideosAdapter and getVideoListApi both
        // dereference playlist.
        playlist = getArguments().getParcelable(KEY_PLAYLIST);

        super.onViewBindingCreated();

        playlistDetailsApi = new PlaylistDetailsApi(getContext(), this);

        picasso = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().picasso();

        binding().setPlaylist(playlist);
        binding().setEditModeEnabled(getArguments().getBoolean(KEY_ENABLE_EDIT_MODE, false));
        binding().setUpNextEnabled(getResources().getBoolean(R.bool.enable_up_next));
        // Passing null as the previous playlist gives the initial download state from the current
        // playlist alone.
        binding().setDownloadState(DownloadButton.determineState(null, playlist));
        binding().buttonDownload.setProgressEnabled(false);

        setupToolbar();
        setupViews();
        setupButtons();
        // The order matters here: the header is filled before the list, local videos are shown
        // next, and the first remote page is requested last by onLoadMore.
        storedRating = Numbers.safeUnbox(playlist.userRating());
        setupUserRating(storedRating);
        fetchDownloadedVideos();

        onLoadMore();
    }

    private void setupToolbar() {
        Toolbar toolbar = binding().toolbar;
        toolbar.setNavigationIcon(R.drawable.vector_back);
        toolbar.setNavigationOnClickListener(DebouncingOnClickListener.with(view -> popNavigationFragment()));
    }

    private void setupViews() {
        picasso.load(playlist.imageUrl())
            .fit()
            .centerCrop()
            .into(binding().imagePlaylist);

        binding().setIsChinese(true);

        // The formatted text is only visible when a global rating exists, because both rating
        // views are hidden otherwise.
        binding().textRating.setVisibility(playlist.globalRating() != null ? View.VISIBLE : View.GONE);
        binding().textDotRating.setVisibility(playlist.globalRating() != null ? View.VISIBLE : View.GONE);
        String rating = String.format("%.2f", playlist.globalRating());
        binding().textRating.setText(rating);

        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        final int padding48 = getResources().getDimensionPixelSize(R.dimen.size_48);
        // verticalOffset runs from 0 when expanded to minus the total scroll range when collapsed,
        // so fraction runs from 0 to 1. For example, with range 300 and offset -150, fraction is
        // 0.5 and the interpolator returns 0.5. The play button then moves down by 75, right by
        // 150 * 0.5 = 75, and scales to 1 - 0.5 * 0.333 ≈ 0.83, reaching about 0.67 when fully
        // collapsed.
        binding().appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The listener can fire after the view is unbound, and binding() must not be used
            // then.
            if (!isBound()) { return; }

            int range = appBarLayout.getTotalScrollRange();

            float fraction = Math.abs(verticalOffset) / (float) range;

            if (binding().collapsingToolbar != null) {
                // Info fades out over three times the toolbar's minimum height. With a 56-pixel
                // minimum height, an offset of -84 gives 84 / 168 = 0.5 alpha.
                float collapsing = (-verticalOffset) / (ViewCompat.getMinimumHeight(binding().collapsingToolbar) * 3f);
                binding().layoutInfo.setAlpha(1f - collapsing);
            }

            if (binding().buttonPlay != null) {
                binding().buttonPlay.setTranslationY(-verticalOffset / 2);
                binding().buttonPlay.setTranslationX((range / 2) * interpolator.getInterpolation(fraction));
                binding().buttonPlay.setScaleX(1f - interpolator.getInterpolation(fraction) * 0.333f);
                binding().buttonPlay.setScaleY(binding().buttonPlay.getScaleX());
            }
            if (binding().textTitle != null) {
                binding().textTitle.setTranslationY(-verticalOffset / 2 - padding48 * fraction);
                // Each branch only runs when the line count actually has to change at the 0.5
                // crossing, so setMaxLines is not called on every scroll frame.
                if (binding().textTitle.getMaxLines() == 1 && fraction < 0.5f) {
                    binding().textTitle.setMaxLines(3);
                }
                if (binding().textTitle.getMaxLines() != 1 && fraction > 0.5f) {
                    binding().textTitle.setMaxLines(1);
                }
            }
        });

        binding().viewRating.setListener(new RatingView.Listener() {
            @Override
            public void onRatingChanged(int rating) {
                pendingRating = rating;
                playlistDetailsApi.ratePlaylist(playlist.id(), rating);
                // The chosen rating is shown straight away. playlistRateFailed restores the stored
                // rating if the request fails.
                setupUserRating(rating);
            }

            @Override
            public void onCloseClicked() {
                binding().layoutButtons.setVisibility(View.VISIBLE);
                binding().viewRating.setVisibility(View.GONE);
            }
        });
    }

    /**
     * videosFetched is called before the flag is set, so this local list is not itself cleared.
     * The flag then makes the first remote batch replace it.
     */
    private void fetchDownloadedVideos() {
        List<Video> videos = PlaylistDb.getPlaylistVideos(realm, playlist.id());
        videosFetched(videos);
        clearVideosOnNextBatch = true;
    }

    @Override
    public void videosFetched(List<Video> videos) {
        if (clearVideosOnNextBatch) {
            adapter.clear();
            clearVideosOnNextBatch = false;
        }

        super.videosFetched(videos);

        setUpNextButtonState();
    }

    /**
     * The video's own row is refreshed in the adapter after the tint is recomputed.
     */
    @Override public void onVideoUpdatedEvent(VideoUpdatedEvent videoUpdatedEvent) {
        super.onVideoUpdatedEvent(videoUpdatedEvent);
        setUpNextButtonState();
        adapter.updateVideo(videoUpdatedEvent.getVideo(), videoUpdatedEvent.isFromDownload());
    }

    /**
     * Delivered on the main thread, since it writes to the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistUpdatedEvent(PlaylistUpdatedEvent playlistUpdatedEvent) {
        // Compares the currently held playlist with the updated one, then keeps the updated one.
        binding().setDownloadState(DownloadButton.determineState(playlist, playlistUpdatedEvent.getPlaylist()));
        binding().setPlaylist(playlistUpdatedEvent.getPlaylist());
        playlist = playlistUpdatedEvent.getPlaylist();
    }

    @Override
    public void onUpNextClicked(Video video, int position) {
        if (checkUserLoggedIn()) {
            videoActionsApi.toggleVideoBookmark(video);
            Context context = getContext();
            if (context != null) {
                if (video.isBookmarked() != null && Numbers.safeUnbox(video.isBookmarked())) {
                    Toast.makeText(context, R.string.removed_from_up_next, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, R.string.added_to_up_next, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Tints black first and returns at the first video that is not bookmarked. The button is only
     * tinted laser when every loaded video is bookmarked, and that includes an empty list, where
     * the loop never runs.
     */
    private void setUpNextButtonState(){
        binding().buttonAddUpNext.setImageTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
        for (int i = 0; i < adapter.getVideos().size(); i++){
            if (!Numbers.safeUnbox(adapter.getVideos().get(i).isBookmarked())){
                return;
            }
        }
        binding().buttonAddUpNext.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.laser)));
    }

    /**
     * A rating of zero counts as no rating, which means the black like icon and empty text. Any
     * other value shows the filled icon and the number.
     */
    private void setupUserRating(int rating) {
        binding().viewRating.setRating(rating, false);
        if (rating != 0) {
            binding().buttonLike.setImageResource(R.drawable.vector_like);
            binding().textUserRating.setText(Integer.toString(rating));
        } else {
            binding().buttonLike.setImageResource(R.drawable.vector_like_black);
            binding().textUserRating.setText("");
        }
    }

    private void setupButtons() {
        // Opening the rating view hides the other buttons; onCloseClicked, playlistRated and
        // playlistRateFailed bring them back.
        binding().buttonLike.setOnClickListener(DebouncingOnClickListener.with(view -> {
            if (checkUserLoggedIn()) {
                binding().layoutButtons.setVisibility(View.GONE);
                binding().viewRating.setVisibility(View.VISIBLE);
            }
        }));
        // The initial checked state is set before the listener is attached, so showing the screen
        // does not send a privacy request.
        binding().switchPrivate.setChecked(Numbers.safeUnbox(playlist.isPrivate()));
        binding().buttonDownload.setOnClickListener(view -> downloadPlaylist());
        binding().buttonShare.setOnClickListener(
            DebouncingOnClickListener.with(view -> new IntentUtils().shareUrl(getContext(), playlist.url(), playlist.title(),
                playlist.imageUrl(), playlist.subtitle())));
        binding().buttonEdit.setOnClickListener(DebouncingOnClickListener.with(view -> toggleEditMode()));
        binding().switchPrivate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (api == null) {
                api = new PlaylistUpdatePrivacyApi(getApplicationContext(), this);
            }
            api.updatePlaylistPrivacy(playlist.id(), isChecked, playlist.title(), playlist.subtitle());
        });

        binding().buttonPlay.setOnClickListener(DebouncingOnClickListener.with(v -> {
            // Plays from the first video, and does nothing while the list is empty.
            if (adapter.getItemCount() > 0) {
                onVideoClicked(adapter.getVideo(0), 0);
            }
        }));

        binding().buttonAddUpNext.setOnClickListener(DebouncingOnClickListener.with(v -> {
            // The current tint is used as the state. Laser means every video is bookmarked, so a
            // click unbookmarks them all; any other tint bookmarks them all. The tint is switched
            // at once, before the request result.
            ColorStateList tint = binding().buttonAddUpNext.getImageTintList();
            if (tint != null && tint.getDefaultColor() == getResources().getColor(R.color.laser)){
                binding().buttonAddUpNext.setImageTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.black)));
                videoActionsApi.bookmarkVideos(adapter.getVideos(), BookmarkAction.UNBOOKMARK);
                Context context = getContext();
                if (context != null) {
                    Toast.makeText(context, R.string.removed_from_up_next, Toast.LENGTH_LONG).show();
                }
            }else {
                binding().buttonAddUpNext.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.laser)));
                videoActionsApi.bookmarkVideos(adapter.getVideos(), BookmarkAction.BOOKMARK);
                Context context = getContext();
                if (context != null) {
                    Toast.makeText(context, R.string.added_to_up_next, Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    private void downloadPlaylist() {
        if (checkUserLoggedIn()) {
            // There are three cases. A playlist that is already downloaded opens the removal
            // dialog. One with more than 5 videos shows an alert first, so 6 videos alert while 5
            // start straight away through AddToDownloadsTask.
            if (PlaylistDb.isDownloaded(realm, playlist)) {
                RemoveFromDownloadsDialogFragment fragment = RemoveFromDownloadsDialogFragment.newInstance(playlist);
                fragment.show(getChildFragmentManager(), fragment.getTag());
            } else if (playlist.videosCount() > 5) {
                DownloadAlertDialog.showPlaylistDownloadAlertDialog(getContext(), playlist);
            } else {
                new AddToDownloadsTask(getContext(), playlist).start();
            }
        }
    }

    /**
     * Entering edit mode expands the private switch section, and leaving it collapses it again.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        binding().setEditMode(editMode);
        adapter.setEditMode(editMode);
        if (editMode) {
            binding().expandablePrivateSwitch.expand();
        } else {
            binding().expandablePrivateSwitch.collapse();
        }
    }

    /**
     * Only now does the pending rating become the stored one that a later failure falls back to.
     */
    @Override public void playlistRated() {
        storedRating = pendingRating;
        binding().layoutButtons.setVisibility(View.VISIBLE);
        binding().viewRating.setVisibility(View.GONE);
    }

    @Override public void playlistRateFailed() {
        Toast.makeText(getApplicationContext(), R.string.rating_video_failed, Toast.LENGTH_SHORT).show();
        // This restores the last rating that was stored.
        setupUserRating(storedRating);
        binding().layoutButtons.setVisibility(View.VISIBLE);
        binding().viewRating.setVisibility(View.GONE);
    }

    /**
     * Success needs no change, since the switch already shows the chosen value.
     */
    @Override
    public void playlistUpdated(int errorCode, boolean success) {
        //no implementation
    }

    /**
     * Only a toast is shown on failure. The switch stays at the value the user picked.
     */
    @Override
    public void playlistUpdateFailed(int errorCode, boolean success) {
        Toast.makeText(getApplicationContext(), R.string.playlist_update_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVideoClicked(Video item, int position) {
        Activity activity = getActivity();
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).playPlaylist(playlist, adapter.getVideos(), position,
                    listApi.getCursor(), listApi.isFinished());
        }
    }

    /**
     * Stops playlistDetailsApi before the view is torn down, so rating callbacks do not reach a
     * destroyed binding.
     */
    @Override public void onDestroyView() {
        playlistDetailsApi.unsubscribe();
        super.onDestroyView();
    }
}
