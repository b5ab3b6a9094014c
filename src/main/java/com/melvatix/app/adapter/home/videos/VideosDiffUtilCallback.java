/*
 * Tells DiffUtil how to compare two video lists for HomeVideosAdapter.setVideos. Items match by id
 * and their contents by equals, so a video that keeps its id but changes its data is reported as
 * changed rather than removed and inserted.
 */
package com.melvatix.app.adapter.home.videos;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.melvatix.app.adapter.ListDiffUtilCallback;
import com.melvatix.app.data.model.Video;

import java.util.List;

public class VideosDiffUtilCallback extends ListDiffUtilCallback<Video> {
    public VideosDiffUtilCallback(@NonNull List<Video> oldList, @NonNull List<Video> newList) {
        super(oldList, newList);
    }

    @Override
    protected boolean areItemsTheSame(@Nullable Video oldItem, @Nullable Video newItem, int oldItemPosition, int newItemPosition) {
        return oldItem != null && newItem != null && oldItem.id() == newItem.id();
    }

    @Override
    protected boolean areContentsTheSame(@Nullable Video oldItem, @Nullable Video newItem, int oldItemPosition, int newItemPosition) {
        return oldItem.equals(newItem);
    }
}
