/*
 * Bottom sheet for choosing a search sort order, in either a series mode or a video mode fixed
 * when the instance is created. The mode flag travels in the arguments bundle and is copied into
 * the binding when the view is built. On each click it is read back from the binding to decide
 * which enum family to report. Four buttons share one handler, which maps the tapped button to a
 * SortValue, calls the listener, then dismisses. A listener must be set before any tap.
 */
package com.melvatix.app.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.data.model.enums.SeriesSort;
import com.melvatix.app.data.model.enums.SortValue;
import com.melvatix.app.data.model.enums.VideoSort;
import com.melvatix.app.databinding.FragmentDialogSearchSortByBinding;
import com.melvatix.app.fragment.BaseBottomSheetDialogFragment;
import com.melvatix.app.view.DebouncingOnClickListener;

public class ChooseSearchSortDialogFragment extends BaseBottomSheetDialogFragment<FragmentDialogSearchSortByBinding> {

    private static final String KEY_SERIES
        = "ChooseSearchSortDialogFragment.KEY_SERIES";

    private Listener listener;

    /**
     * series true makes taps report SeriesSort values; false makes them report VideoSort values.
     */
    public static ChooseSearchSortDialogFragment newInstance(final boolean series) {

        final ChooseSearchSortDialogFragment fragment = new ChooseSearchSortDialogFragment();
        final Bundle args = new Bundle();
        args.putBoolean(KEY_SERIES, series);
        fragment.setArguments(args);
        return fragment;

    }

    @NonNull
    @Override
    protected FragmentDialogSearchSortByBinding onCreateViewBinding(LayoutInflater inflater,
                                                                    @Nullable ViewGroup container,
                                                                    @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(
                inflater, R.layout.fragment_dialog_search_sort_by, container,
                false);
    }

    @Override protected void onViewBindingCreated() {
        // Reads the flag that newInstance stored; if the key were absent, Bundle.getBoolean would
        // return false, which selects video mode.
        binding().setSeriesSort(getArguments().getBoolean(KEY_SERIES));

        binding().buttonMostAccurate.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
        binding().buttonMostRecent.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
        binding().buttonMostPopular.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
        binding().buttonMostRated.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
    }

    public void onClick(View v) {

        // In series mode only the accurate and recent buttons map to a value. A popular or rated
        // tap falls through to dismiss without any callback.
        if( binding().getSeriesSort() ) {

            if( v == binding().buttonMostAccurate ) {

                listener.onSortChosen(SeriesSort.ACCURATE);

            } else if( v == binding().buttonMostRecent ) {

                listener.onSortChosen(SeriesSort.RECENT);

            }

        } else {

            if( v == binding().buttonMostAccurate ) {

                listener.onSortChosen(VideoSort.ACCURATE);

            } else if( v == binding().buttonMostRecent ) {

                listener.onSortChosen(VideoSort.RECENT);

            }

            // This is a second if chain rather than an else-if. A tap matches at most one button,
            // so at most one of the two chains fires; tapping buttonMostRated, for example, skips
            // the first chain and reports VideoSort.RATED.
            if( v == binding().buttonMostPopular ) {

                listener.onSortChosen(VideoSort.POPULAR);

            } else if( v == binding().buttonMostRated ) {

                listener.onSortChosen(VideoSort.RATED);

            }

        }

        // Runs after every tap, including taps that matched no mapped button.
        dismiss();

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        /**
         * Receives either a SeriesSort or a VideoSort, depending on the mode, through their shared
         * SortValue type.
         */
        void onSortChosen(SortValue sortValue);

    }

}
