/*
 * Feeds a view pager with one MoodFragment page per Playlist, appending playlists as they arrive
 * and exposing them by page index.
 */
package com.melvatix.app.adapter.search;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.fragment.search.MoodFragment;

import java.util.ArrayList;
import java.util.List;

public class MoodAdapter extends FragmentStatePagerAdapter {
    private List<Playlist> moods;

    public MoodAdapter(FragmentManager fm) {
        super(fm);
        moods = new ArrayList<>();
    }

    public void addMoods(List<Playlist> moods) {
        this.moods.addAll(moods);
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for any position outside 0 to size minus 1, such as -1 or
     * size itself.
     */
    public Playlist getMoodAt(int position) {
        if (position > -1 && position < moods.size()) {
            return moods.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentStatePagerAdapter calls this whenever a
        // page needs a fragment.
        return MoodFragment.newInstance(moods.get(position));
    }

    @Override
    public int getCount() {
        return moods.size();
    }
}
