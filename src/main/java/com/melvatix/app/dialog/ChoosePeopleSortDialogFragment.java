/*
 * Bottom sheet that lets the user pick how a people list is sorted, either the default order or by
 * display name. Once the view binding exists, both buttons route through one click handler. That
 * handler reports the chosen UserOrder, together with a matching title string resource, to the
 * listener given to setListener, then dismisses the sheet. A listener must be set before either
 * button is tapped, because the handler calls it directly.
 */
package com.melvatix.app.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.databinding.FragmentDialogPeopleSortByBinding;
import com.melvatix.app.fragment.BaseBottomSheetDialogFragment;
import com.melvatix.app.type.UserOrder;
import com.melvatix.app.view.DebouncingOnClickListener;

public class ChoosePeopleSortDialogFragment extends BaseBottomSheetDialogFragment<FragmentDialogPeopleSortByBinding> {

    private Listener listener;

    public static ChoosePeopleSortDialogFragment newInstance() {

        final ChoosePeopleSortDialogFragment fragment = new ChoosePeopleSortDialogFragment();
        // Attaches an empty arguments bundle; nothing in this class reads from it.
        fragment.setArguments(new Bundle());
        return fragment;

    }

    @NonNull
    @Override
    protected FragmentDialogPeopleSortByBinding onCreateViewBinding(LayoutInflater inflater,
                                                                    @Nullable ViewGroup container,
                                                                    @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(
                inflater, R.layout.fragment_dialog_people_sort_by, container,
                false);
    }

    @Override protected void onViewBindingCreated() {
        // Each tap is wrapped by DebouncingOnClickListener before it reaches onClick.
        binding().buttonDefault.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
        binding().buttonName.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
    }

    /**
     * Matches the clicked view by identity against the two bound buttons. A view that matches
     * neither still dismisses the sheet, without notifying the listener.
     */
    public void onClick(View v) {

        if( v == binding().buttonDefault ) {
            listener.onSortChosen(UserOrder.PEOPLE_DEFAULT, R.string.sort_people_default);
        } else if( v == binding().buttonName ) {
            listener.onSortChosen(UserOrder.DISPLAY_NAME, R.string.sort_display_name);
        }

        dismiss();

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        /**
         * titleRes is paired with each order, for example R.string.sort_display_name with
         * DISPLAY_NAME, so the caller can label the sort it applied.
         */
        void onSortChosen(UserOrder sortOrder, @StringRes final int titleRes);

    }

}
