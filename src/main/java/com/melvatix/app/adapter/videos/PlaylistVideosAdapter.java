/*
 * Displays the videos of one playlist and lets the user remove and reorder them through
 * PlaylistRemoveVideoApi and PlaylistReorderVideoApi. setEditMode switches every row between a
 * normal state, where a more panel cross-fades over the title, and an edit state with a reorder
 * handle and a remove button. Removal slides the row's SwipeLayout open and sends the request; the
 * row leaves the list only when videoRemovedFromPlaylist reports success. Reordering runs through
 * the ItemDragHelper callback: onItemMove updates the local list while the drag lasts, and when
 * the drag ends a single reorder request names the moved video and a neighbour as its anchor.
 */
package com.melvatix.app.adapter.videos;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melvatix.app.R;
import com.melvatix.app.adapter.BindingViewHolder;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.api.PlaylistRemoveVideoApi;
import com.melvatix.app.data.remote.api.PlaylistReorderVideoApi;
import com.melvatix.app.databinding.LayoutPlaylistVideoBinding;
import com.melvatix.app.type.PositionMode;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.DownloadButton;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import timber.log.Timber;

public class PlaylistVideosAdapter extends BaseVideosAdapter<LayoutPlaylistVideoBinding> implements PlaylistRemoveVideoApi.PlaylistRemoveVideoApiListener {

    /**
     * Index of the first row; a drop here is anchored to the video after it instead of the one
     * before.
     */
    public static final int POSITION_BEGINNING = 0;

    private final Context context;
    /**
     * Sent with every remove and reorder request.
     */
    private final int playlistId;

    /**
     * Both API objects are created on first use, each with the listener that receives its result
     * callbacks.
     */
    private PlaylistReorderVideoApi api;
    private PlaylistRemoveVideoApi removeVideoApi;

    /**
     * One drag helper per adapter; ItemTouchHelper must be attached to the RecyclerView before
     * startDrag has any effect.
     */
    private ItemTouchHelper itemTouchHelper;

    private boolean editMode;
    /**
     * Start index of the current drag, then the target index of its most recent onItemMove. It is
     * read when the drag goes idle to choose the anchor video.
     */
    private int lastToPosition;

    /**
     * Pixel offset the remove button slides a row to; the confirm animation also starts from this
     * offset.
     */
    private int deleteRevealSize;

    public PlaylistVideosAdapter(Context c, int playlistId, Picasso picasso, Listener listener) {
        super(picasso, listener);
        this.context = c;
        this.playlistId = playlistId;

        itemTouchHelper = new ItemTouchHelper(new ItemDragHelper());

        deleteRevealSize = context.getResources().getDimensionPixelSize(R.dimen.size_68);
    }


    @Override
    public BindingViewHolder<LayoutPlaylistVideoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingViewHolder.withLayout(R.layout.layout_playlist_video)
                .inflatedIn(parent);
    }

    /**
     * Only a real change rebinds every row, which swaps the more button for the reorder and remove
     * controls and turns swiping on or off.
     */
    public void setEditMode(boolean editMode) {
        if (this.editMode != editMode) {
            this.editMode = editMode;
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    /**
     * Unlike the base version, a download-only update in edit mode changes the list without
     * rebinding the row. onBindViewHolder resets the swipe offset and the panels, which would
     * close a row the user has slid open. A full replacement always rebinds.
     */
    @Override
    public void updateVideo(Video updatedVideo, boolean keepDownloadStatus) {
        //update correct video with updated object
        for (int i = 0; i < videos.size(); i++) {
            Video video = videos.get(i);
            if (video.id() == updatedVideo.id()) {
                if (keepDownloadStatus) {
                    Video.Builder updatedVideoBuilder = video.toBuilder();
                    updatedVideoBuilder.downloadProgress(updatedVideo.downloadProgress());
                    updatedVideoBuilder.downloaded(updatedVideo.downloaded());
                    updatedVideoBuilder.downloading(updatedVideo.downloading());
                    videos.set(i, updatedVideoBuilder.build());
                    if (!editMode) notifyItemChanged(i);
                } else {
                    videos.set(i, updatedVideo);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<LayoutPlaylistVideoBinding> holder, int position) {
        // The video this holder showed before, or null for a fresh holder. It feeds the download
        // state and decides below whether the panels are reset.
        final Video previousVideo = holder.binding().getVideo();
        final Video video = videos.get(position);

        holder.binding().setVideo(video);

        // Each bind starts with the remove icon in black; it takes R.color.laser while the row is
        // slid open.
        holder.binding().buttonRemove.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.black));

        // Handlers are attached on every bind and capture this video and position, so they report
        // the row as it was last bound.
        holder.binding().layoutRoot.setOnClickListener(v -> {
            if (!editMode)
                listener.onVideoClicked(video, position);
        });

        // The more panel opens only outside edit mode; buttonLess closes it in either mode.
        holder.binding().buttonMore.setOnClickListener(v -> {
            if (!editMode) crossFade(holder.binding().layoutMore, holder.binding().layoutTitle);
        });
        holder.binding().buttonDownload.setOnClickListener(v -> listener.onDownloadClicked(video));
        holder.binding().buttonUpNext.setOnClickListener(DebouncingOnClickListener.with(v -> listener.onUpNextClicked(video, position)));
        holder.binding().buttonAddToPlaylist.setOnClickListener(v -> listener.onAddToPlaylistClicked(video, position));
        holder.binding().buttonLess.setOnClickListener(v -> crossFade(holder.binding().layoutTitle, holder.binding().layoutMore));

        // Plays the slide-to-full-width animation and sends the removal. The list changes only in
        // videoRemovedFromPlaylist; a failure shows a toast.
        holder.binding().layoutRemove.setOnClickListener((v) -> {
            animateConfirmDelete(holder);
            if (removeVideoApi == null) removeVideoApi = new PlaylistRemoveVideoApi(context, this);
            removeVideoApi.removeFromPlaylist(playlistId, video.id());
        });

        // The only way to start a drag, because isLongPressDragEnabled returns false.
        holder.binding().buttonReorder.setOnLongClickListener((v) -> {
            itemTouchHelper.startDrag(holder);
            return true;
        });

        // Opens the delete area only when the row is fully closed, so a tap on a slid row does not
        // restart the reveal; the debouncing wrapper also filters rapid repeats.
        holder.binding().buttonRemove.setOnClickListener(DebouncingOnClickListener.with((v) -> {
            if (holder.binding().swipeLayout.getOffset() == 0) {
                holder.binding().buttonRemove.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.laser));
                animateRevealDelete(holder);
            }
        }));

        holder.binding().swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {
                // Reaching the clamp in the moveToRight direction sends the same removal request
                // as the remove layout, with no confirm animation.
                if (moveToRight) {
                    if (removeVideoApi == null)
                        removeVideoApi = new PlaylistRemoveVideoApi(context, PlaylistVideosAdapter.this);
                    removeVideoApi.removeFromPlaylist(playlistId, video.id());
                }
            }

            @Override
            public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onPositionChanged(int position) {
                Timber.d("POS: " + position);
                // Offset 0 means the row is closed, so the icon returns to black; any other offset
                // keeps it tinted.
                if (position == 0) {
                    holder.binding().buttonRemove.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.black));
                } else {
                    holder.binding().buttonRemove.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.laser));
                }
            }
        });

        // Rows show one-based numbers, which is why moves and removals rebind every row whose
        // index changed.
        holder.binding().setPosition(position + 1);
        holder.binding().setDownloadState(DownloadButton.determineState(previousVideo, video));
        holder.binding().setDownloadProgress(video.downloadProgress());

        // Panels are reset in edit mode and when the holder is new or now shows a different video.
        // A rebind of the same video outside edit mode, such as a download progress change, keeps
        // an open more panel open. Running fades are cancelled first, so their end listeners
        // cannot hide the title again.
        if (editMode || previousVideo == null || previousVideo.id() != video.id()) {
            holder.binding().layoutTitle.animate().cancel();
            holder.binding().layoutMore.animate().cancel();
            holder.binding().layoutTitle.setAlpha(1.0f);
            holder.binding().layoutTitle.setVisibility(View.VISIBLE);
            holder.binding().layoutMore.setAlpha(0.0f);
            holder.binding().layoutMore.setVisibility(View.GONE);
        }

        // reset() returns a recycled or slid-open row to offset 0; swiping is allowed only in edit
        // mode.
        holder.binding().swipeLayout.setSwipeEnabled(editMode);
        holder.binding().swipeLayout.reset();
        holder.binding().buttonMore.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.binding().buttonReorder.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.binding().buttonRemove.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Read from resources on each bind and handed to the layout through the binding.
        boolean upNextEnabled = context.getResources().getBoolean(R.bool.enable_up_next);
        holder.binding().setUpNextEnabled(upNextEnabled);
    }


    /**
     * Both animations are cancelled first, so a fade still running in the other direction stops
     * before this one starts. The outgoing view fades over 200 ms and then becomes GONE; the
     * incoming view is made visible at alpha 0 and fades in. setListener(null) is needed because a
     * ViewPropertyAnimator keeps its listener, so a view that was last faded out would otherwise
     * be hidden again when its fade-in ends.
     */
    private void crossFade(View in, View out) {
        in.animate().cancel();
        out.animate().cancel();

        out.animate()
                .alpha(0.0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        out.setVisibility(View.GONE);
                    }
                }).start();

        in.setVisibility(View.VISIBLE);
        in.setAlpha(0.0f);
        in.animate().alpha(1.0f)
                .setDuration(200)
                .setListener(null)
                .start();
    }

    /**
     * Animates the swipe offset from 0 to deleteRevealSize over 200 ms, exposing the remove area
     * as if the row had been slid.
     */
    private void animateRevealDelete(BindingViewHolder<LayoutPlaylistVideoBinding> holder) {
        ValueAnimator animator = ValueAnimator.ofInt(0, deleteRevealSize);
        animator.setDuration(200);
        animator.addUpdateListener((updatedAnimation) -> {
            if (holder == null) {
                updatedAnimation.cancel();
                return;
            }
            int position = (int) updatedAnimation.getAnimatedValue();
            holder.binding().swipeLayout.setOffset(position);
        });
        animator.start();
    }

    /**
     * Continues from the revealed offset to the full row width over 200 ms, sliding the row fully
     * open while the removal is requested.
     */
    private void animateConfirmDelete(BindingViewHolder<LayoutPlaylistVideoBinding> holder) {
        ValueAnimator animator = ValueAnimator.ofInt(deleteRevealSize, holder.binding().getRoot().getWidth());
        animator.setDuration(200);
        animator.addUpdateListener((updatedAnimation) -> {
            int position = (int) updatedAnimation.getAnimatedValue();
            holder.binding().swipeLayout.setOffset(position);
        });
        animator.start();
    }

    /**
     * ItemTouchHelper callback that allows vertical drags only in edit mode and mirrors each drag
     * step in the list through onItemMove. It sends one reorder request when the drag ends and
     * also receives the reorder API results.
     */
    public class ItemDragHelper extends ItemTouchHelper.Callback implements PlaylistReorderVideoApi.PlaylistRemoveVideoApiListener {

        /**
         * The holder being dragged, kept so that its lift and tint can be undone in clearView.
         */
        private BindingViewHolder<LayoutPlaylistVideoBinding> draggedHolder;

        public ItemDragHelper() {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);

            switch (actionState) {
                // On drag start, the holder is kept and lifted, and the start index is recorded.
                case ItemTouchHelper.ACTION_STATE_DRAG:
                    if (viewHolder.getClass().isAssignableFrom(viewHolder.getClass())) {
                        draggedHolder = (BindingViewHolder<LayoutPlaylistVideoBinding>) viewHolder;
                    }
                    // A drop without a move leaves the video where it is.
                    lastToPosition = viewHolder.getAdapterPosition();
                    animateDragStart();
                    break;

                // Runs when the drag ends, when lastToPosition holds the dragged video's final
                // index. At index 0 the video is placed BEFORE the video now at index 1; elsewhere
                // it is placed AFTER the video just above it. For example, a drop at 3 sends the
                // id at 3 anchored AFTER the id at 2. With a single video there is no anchor, so
                // no request is sent.
                case ItemTouchHelper.ACTION_STATE_IDLE:
                    if (api == null) api = new PlaylistReorderVideoApi(context, this);
                    int movingToVideoId = videos.get(lastToPosition).id();
                    if (lastToPosition == POSITION_BEGINNING) {
                        int beforeMovingToVideoIndex = lastToPosition + 1;
                        if (beforeMovingToVideoIndex > -1 && beforeMovingToVideoIndex < videos.size()) {
                            int beforeMovingToVideoId = videos.get(beforeMovingToVideoIndex).id();
                            api.reorderPlaylist(playlistId, movingToVideoId, beforeMovingToVideoId, PositionMode.BEFORE);
                        }
                    } else {
                        int afterMovingToVideoIndex = lastToPosition - 1;
                        if (afterMovingToVideoIndex > -1 && afterMovingToVideoIndex < videos.size()) {
                            int afterMovingToVideoId = videos.get(afterMovingToVideoIndex).id();
                            api.reorderPlaylist(playlistId, movingToVideoId, afterMovingToVideoId, PositionMode.AFTER);
                        }
                    }
                    break;
            }
        }

        /**
         * The drag visuals are undone before draggedHolder is cleared, because animateDragStop
         * reads it.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            animateDragStop();
            draggedHolder = null;
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            // Dragging is allowed only in edit mode and only up or down. Swipe flags stay 0, so
            // row swipes are left to SwipeLayout.
            final int dragFlags = editMode ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        /**
         * Returning true tells ItemTouchHelper the move was applied; onItemMove has already
         * updated the list and the row numbers.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder source,
                              RecyclerView.ViewHolder target) {
            //this line below gives the last position the item was dragged from adapter
            final int fromPos = source.getAdapterPosition();
            // this line below gives the last position the item was dragged to
            final int toPos = target.getAdapterPosition();

            onItemMove(fromPos, toPos);

            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        /**
         * Raises the dragged row to a translationZ of R.dimen.size_6 over 150 ms, gives it a white
         * background and tints the reorder handle.
         */
        private void animateDragStart() {
            if (draggedHolder != null && draggedHolder.itemView != null) {

                draggedHolder.binding().buttonReorder.setColorFilter(ContextCompat.getColor(draggedHolder.itemView.getContext(), R.color.laser));
                draggedHolder.itemView.setBackgroundColor(ContextCompat.getColor(draggedHolder.itemView.getContext(), android.R.color.white));
                draggedHolder.itemView.animate()
                        .translationZ(draggedHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_6))
                        .setDuration(150)
                        .start();
            }
        }

        /**
         * Reverses animateDragStart: drops the row back to Z 0, clears the background and returns
         * the handle to black.
         */
        private void animateDragStop() {
            if (draggedHolder != null && draggedHolder.itemView != null) {
                draggedHolder.itemView.animate()
                        .translationZ(0f)
                        .setDuration(150)
                        .start();
                draggedHolder.itemView.setBackgroundColor(ContextCompat.getColor(draggedHolder.itemView.getContext(), android.R.color.transparent));
                draggedHolder.binding().buttonReorder.setColorFilter(ContextCompat.getColor(draggedHolder.itemView.getContext(), android.R.color.black));
            }
        }

        @Override
        public void videoReordered(int playlistId, int videoId, int beforeMovingToVideoId, PositionMode mode) {

        }

        @Override
        public void videoReorderFailed(int playlistId, int videoId, int beforeMovingToVideoId, PositionMode mode) {
        }
    }

    /**
     * Adjacent swaps shift the rows in between by one. Moving 1 to 4 puts the item at 4 and moves
     * items 2 to 4 up to 1 to 3. A single notifyItemMoved describes that shift, and the rows from 1
     * to 4 are rebound for their new numbers.
     */
    private boolean onItemMove(int fromPosition, int toPosition) {
        // Recorded on every step, so the drop handled in ACTION_STATE_IDLE uses the final target.
        lastToPosition = toPosition;
        // Moving 4 to 1 swaps 4 with 3, then 3 with 2, then 2 with 1.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(videos, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(videos, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1);
        return true;
    }

    /**
     * Lets the caller attach the drag helper to the RecyclerView.
     */
    public ItemTouchHelper getDragHelper() {
        return itemTouchHelper;
    }

    /**
     * Called after a successful removal. It removes the first video with that id, or does nothing
     * if the video is no longer listed. For example, removing index 2 from 5 videos leaves 4 and
     * rebinds rows 2 and 3.
     */
    @Override
    public void videoRemovedFromPlaylist(int playlistId, int videoId) {
        for (int i = 0; i < videos.size(); i++) {
            Video video = videos.get(i);
            if (video.id() == videoId) {
                videos.remove(i);
                notifyItemRemoved(i);
                // The rows below move up one, so their numbers change.
                notifyItemRangeChanged(i, videos.size() - i);
                break;
            }
        }
    }

    /**
     * The video stays in the list; a short toast is the only report of the failure.
     */
    @Override
    public void videoRemovedFromPlaylistFailed(int playlistId, int videoId) {
        Toast.makeText(context, R.string.removing_video_from_playlist_failed, Toast.LENGTH_SHORT).show();
    }

}
