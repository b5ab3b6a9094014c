/*
 * Dialog listing the videos of one series page by page, so the user can pick where playback should
 * start. The series arrives as a parcelable argument. When the view binding is created, the dialog
 * builds a SerieDetailsApi for that series, a Picasso-backed adapter and a paging recycler, then
 * requests the first page. Each page request marks the recycler as loading, and the API callbacks
 * append videos and clear that state. Choosing a video, or Play all, hands the listener the
 * series, the loaded videos, the start position and the API's cursor state, then dismisses.
 */
package com.melvatix.app.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.BasicVideosAdapter;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.SerieDetailsApi;
import com.melvatix.app.databinding.FragmentDialogSeriesPickerBinding;
import com.melvatix.app.fragment.BaseDialogFragment;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.PagingRecycler;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChooseSerieVideoFragmentDialog
    extends BaseDialogFragment<FragmentDialogSeriesPickerBinding>
    implements BasicVideosAdapter.Listener,
    PagingRecycler.PagingListener, SerieDetailsApi.SeriesVideosApiListener {

    private static final String KEY_SERIE = ".ChooseSerieVideoFragmentDialog.KEY_SERIE";

    private Listener listener;
    private BasicVideosAdapter adapter;
    private Serie serie;
    private SerieDetailsApi serieDetailsApi;

    private Picasso picasso;

    public static ChooseSerieVideoFragmentDialog newInstance(Serie serie) {

        final ChooseSerieVideoFragmentDialog fragment = new ChooseSerieVideoFragmentDialog();

        final Bundle args = new Bundle();
        args.putParcelable(KEY_SERIE, serie);
        fragment.setArguments(args);

        return fragment;

    }

    @Override @NonNull protected FragmentDialogSeriesPickerBinding onCreateViewBinding(
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_series_picker, container, false);
    }

    @Override protected void onViewBindingCreated() {
        // The series must be present in the arguments; newInstance is what puts it there under
        // KEY_SERIE.
        serie = getArguments().getParcelable(KEY_SERIE);
        // One API object serves every page request and later supplies getNextCursor and isFinished
        // to the listener. This fragment receives its callbacks.
        serieDetailsApi = new SerieDetailsApi(getContext(), serie.id(), this);

        // Must be fetched before setupRecycler, which hands picasso to the adapter.
        picasso = MelvatixApplication.get(getContext()).getComponent().picasso();

        binding().setSerie(serie);

        setupRecycler();
        setupButtons();

        // Loads the first page right away instead of waiting for the recycler to request one.
        onPageRequested();

    }

    private void setupRecycler() {
        adapter = new BasicVideosAdapter(picasso, this);
        binding().recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding().recycler.setAdapter(adapter);
        binding().recycler.setPagingListener(this);
    }

    private void setupButtons() {
        // Play all reuses the item-click path with position 0. While no videos are loaded, the
        // bounds check in onVideoClicked turns this tap into a no-op.
        binding().buttonPlayAll.setOnClickListener(DebouncingOnClickListener.with(v -> onVideoClicked(0)));
    }

    @Override public void onPageRequested() {
        // Marked as loading before the fetch, so both callbacks below can end that state.
        binding().recycler.setLoadingStarted();

        serieDetailsApi.fetchSeriesVideo();
    }

    @Override public void serieVideosFetched(List<Video> videos) {
        adapter.addVideos(videos);
        binding().recycler.setLoadingFinished();
    }

    /**
     * On failure only the loading state is cleared; nothing is appended and no retry is made here.
     */
    @Override public void serieVideosFailed() {
        binding().recycler.setLoadingFinished();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override public void onVideoClicked(int position) {
        // Rejects positions outside the loaded list. For example, position 0 with getItemCount()
        // of 0 returns early without calling the listener or dismissing.
        if(position < 0 || position >= adapter.getItemCount()) return;

        // The listener is called directly, so setListener must have been called before a video can
        // be chosen. The cursor and finished flag let the caller continue paging past the videos
        // passed here.
        listener
            .onSerieVideoSelected(serie, adapter.getVideos(), position,
                serieDetailsApi.getNextCursor(), serieDetailsApi.isFinished());
        dismiss();
    }

    @Override public void onDestroyView() {
        // Unsubscribes the API before the view is destroyed, since its callbacks write into the
        // recycler and the adapter.
        serieDetailsApi.unsubscribe();

        super.onDestroyView();
    }

    public interface Listener {

        void onSerieVideoSelected(Serie serie, List<Video> currentVideos, int positionToStart, String lastCursor, boolean lastPageReached);

    }

}
