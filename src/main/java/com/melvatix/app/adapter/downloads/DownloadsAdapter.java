/*
 * Shows downloaded items in a RecyclerView, preceded by one info header that appears only while
 * the list is non-empty, so adapter position p shows list index p - 1. Each row binds a
 * DownloadsElement wrapping a video, playlist or serie. Row taps and download buttons reach the
 * Listener according to the element type. The update methods replace a matching element in place,
 * or append a new one when the object is downloaded. Each list change is paired with a notify call
 * at the shifted position.
 */
package com.melvatix.app.adapter.downloads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.DownloadsElement;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.LayoutDownloadsBinding;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.DownloadButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DOWNLOAD = 1;

    private final Picasso picasso;
    private List<DownloadsElement> elements = new ArrayList<>();
    private Listener listener;
    private Context context;

    public DownloadsAdapter(Context context, Picasso picasso, Listener listener) {
        this.context = context;
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    public BindingViewHolder<LayoutDownloadsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header gets the info layout; its binding is not a LayoutDownloadsBinding, so
        // onBindViewHolder leaves it unbound.
        if (viewType == TYPE_HEADER) {
            return BindingViewHolder.withLayout(R.layout.layout_downloads_info).inflatedIn(parent);
        }

        return BindingViewHolder.withLayout(R.layout.layout_downloads).inflatedIn(parent);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        @SuppressWarnings("unchecked")
        ViewDataBinding binding = holder.binding();

        // Position 0 is the header, so download items are shifted by one
        if (binding instanceof LayoutDownloadsBinding) {
            onBindDownloadsHolder((LayoutDownloadsBinding) binding, position - 1);
        }
    }

    private void onBindDownloadsHolder(final LayoutDownloadsBinding binding, final int position) {
        // The element previously held by this recycled binding is read before being replaced, so
        // the button state can be derived from old and new together.
        DownloadsElement oldElement = binding.getDownload();
        final DownloadsElement element = elements.get(position);

        binding.setDownload(element);
        binding.buttonDownload.setProgressEnabled(element.type() == DownloadsElement.Type.VIDEO);
        binding.buttonDownloadInMore.setProgressEnabled(element.type() == DownloadsElement.Type.VIDEO);

        binding.setDownloadState(DownloadButton.determineState(oldElement, element));
        binding.setDownloadProgress(element.downloadProgress());
        // More and less cross-fade between layoutTitle and layoutMore in opposite directions.
        binding.buttonMore.setOnClickListener(view -> crossFade(binding.layoutMore, binding.layoutTitle));
        binding.buttonLess.setOnClickListener(view -> crossFade(binding.layoutTitle, binding.layoutMore));
        binding.buttonDownload.setOnClickListener(view -> handleDownloadClick(element));
        binding.buttonDownloadInMore.setOnClickListener(view -> handleDownloadClick(element));
        binding.getRoot().setOnClickListener(v -> {
            switch (element.type()) {
                case PLAYLIST:
                    listener.onPlaylistClicked(element.playlist());
                    break;
                case SERIE:
                    listener.onSerieClicked(element.serie());
                    break;
                case VIDEO:
                    listener.onVideoClicked(element.videoObj());
                    break;
            }
        });
        binding.buttonUpNext.setOnClickListener(DebouncingOnClickListener.with(view -> listener.onUpNextClicked(element.videoObj())));
        binding.buttonAddToPlaylist.setOnClickListener(view -> listener.onAddToPlaylistClicked(element.videoObj()));

        // Up-next visibility comes from a boolean resource, read on every bind.
        binding.setUpNextEnabled(context.getResources().getBoolean(R.bool.enable_up_next));

        // A null days-left count becomes 0 instead of failing on unboxing. getQuantityString then
        // picks the plural form for that count and formats it, e.g. 3 yields the form for 3 with 3
        // inserted.
        int daysLeft = element.daysLeft() == null ? 0 : element.daysLeft();
        String daysLeftText = context.getResources().getQuantityString(R.plurals.days_left, daysLeft, daysLeft);
        binding.textRemainingTime.setText(daysLeftText);

        picasso.load(element.imageUrl()).fit().centerCrop().into(binding.image);
    }

    /**
     * Same type dispatch as a row tap, but to the download callbacks; both download buttons use
     * it.
     */
    public void handleDownloadClick(DownloadsElement element) {
        switch (element.type()) {
            case PLAYLIST:
                listener.onDownloadPlaylistClicked(element.playlist());
                break;
            case SERIE:
                listener.onDownloadSerieClicked(element.serie());
                break;
            case VIDEO:
                listener.onDownloadVideoClicked(element.videoObj());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list hides the header too, giving 0 rather than 1; otherwise size + 1, e.g. 4
        // elements give 5 rows.
        if (elements.isEmpty()) {
            return 0;
        }
        return elements.size() + 1;
    }

    public void addElements(List<DownloadsElement> newElements) {
        // The count before adding marks the first new row: with 4 elements (5 rows), adding 2
        // inserts positions 5 and 6. From empty, the count jumps from 0 to size + 1, so the header
        // is inserted as well.
        int startIndex = getItemCount();
        elements.addAll(newElements);
        notifyItemRangeInserted(startIndex, getItemCount() - startIndex);
    }

    /**
     * Only the first element whose video id matches is rebuilt, and its row at index + 1 is
     * refreshed.
     */
    public void updateVideo(final Video toUpdate) {
        boolean found = false;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).videoObj() != null && elements.get(i).videoObj().id() == toUpdate.id()) {
                elements.set(i, DownloadsElement.create(context, toUpdate));
                notifyItemChanged(i + 1);
                found = true;
                break;
            }
        }

        // A matched element is replaced even if no longer downloaded; nothing is removed. An
        // unmatched video is appended only when downloaded and singleVideo() holds.
        if (!found && toUpdate.downloaded() && toUpdate.singleVideo()) {
            addElements(Collections.singletonList(DownloadsElement.create(context, toUpdate)));
        }
    }

    /**
     * Same lookup and append rules as updateVideo, keyed on playlist id, without the single-video
     * condition.
     */
    public void updatePlaylist(final Playlist toUpdate) {
        boolean found = false;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).playlist() != null && elements.get(i).playlist().id() == toUpdate.id()) {
                elements.set(i, DownloadsElement.create(context, toUpdate));
                notifyItemChanged(i + 1);
                found = true;
                break;
            }
        }

        if (!found && toUpdate.downloaded()) {
            addElements(Collections.singletonList(DownloadsElement.create(context, toUpdate)));
        }
    }

    public void updateSerie(final Serie toUpdate) {
        boolean found = false;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).serie() != null && elements.get(i).serie().id() == toUpdate.id()) {
                elements.set(i, DownloadsElement.create(context, toUpdate));
                notifyItemChanged(i + 1);
                found = true;
                break;
            }
        }

        if (!found && toUpdate.downloaded()) {
            addElements(Collections.singletonList(DownloadsElement.create(context, toUpdate)));
        }
    }

    /**
     * Running animations on both views are cancelled first, so a quick more/less toggle starts
     * from the current state. The fading-out view becomes GONE only when its 200 ms fade ends.
     */
    private void crossFade(View fadeIn, View fadeOut) {
        fadeIn.animate().cancel();
        fadeOut.animate().cancel();

        fadeOut.animate()
            .alpha(0)
            .setDuration(200)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fadeOut.setVisibility(View.GONE);
                }
            }).start();

        // Visibility is set after the cancels, then the view fades from alpha 0 to 1. The null
        // listener drops any GONE listener left on this view's animator by an earlier fade-out,
        // which would otherwise hide it at the end.
        fadeIn.setVisibility(View.VISIBLE);
        fadeIn.setAlpha(0);
        fadeIn.animate()
            .alpha(1)
            .setDuration(200)
            .setListener(null).start();
    }

    /**
     * The count is read before clearing, so the removed range includes the header.
     */
    public void clear() {
        int startIndex = getItemCount();
        elements.clear();
        notifyItemRangeRemoved(0, startIndex);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        return TYPE_DOWNLOAD;
    }

    public interface Listener {
        void onVideoClicked(Video video);
        void onPlaylistClicked(Playlist playlist);
        void onSerieClicked(Serie serie);
        void onUpNextClicked(Video video);

        void onDownloadVideoClicked(Video video);
        void onDownloadPlaylistClicked(Playlist playlist);
        void onDownloadSerieClicked(Serie serie);
        void onAddToPlaylistClicked(Video video);
    }
}
