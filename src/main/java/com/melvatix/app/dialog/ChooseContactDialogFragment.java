/*
 * Bottom sheet with three buttons, each handing one of the three strings given to newInstance to a
 * Listener and then closing the sheet. The strings are kept in the arguments under three keys.
 * onViewBindingCreated routes all three buttons to one onClick, which picks the string by
 * comparing the clicked view with each button. setListener has to be called before any click,
 * because onClick calls the listener with no null check.
 */
package com.melvatix.app.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.databinding.FragmentDialogContactBinding;
import com.melvatix.app.fragment.BaseBottomSheetDialogFragment;
import com.melvatix.app.view.DebouncingOnClickListener;

public class ChooseContactDialogFragment extends BaseBottomSheetDialogFragment<FragmentDialogContactBinding> {

    /**
     * Each key is read back in onClick; the three must stay distinct or one string would overwrite
     * another in the Bundle.
     */
    private static final String KEY_CONTACT_UPLOAD = ".ChooseContactDialogFragment.KEY_CONTACT_UPLOAD";
    private static final String KEY_CONTACT_SUPPORT = ".ChooseContactDialogFragment.KEY_CONTACT_SUPPORT";
    private static final String KEY_CONTACT_MARKET = ".ChooseContactdialogFragment.KEY_CONTACT_MARKET";

    private Listener listener;

    public ChooseContactDialogFragment() {
    }

    /**
     * Any string may be null; getString then returns null and that null reaches the listener.
     */
    public static ChooseContactDialogFragment newInstance(String upload, String support, String market) {
        ChooseContactDialogFragment fragment = new ChooseContactDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_CONTACT_UPLOAD, upload);
        args.putString(KEY_CONTACT_SUPPORT, support);
        args.putString(KEY_CONTACT_MARKET, market);

        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected FragmentDialogContactBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_contact, container, false);
    }

    @Override
    protected void onViewBindingCreated() {
        binding().buttonMarketContact.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
        binding().buttonTechSupport.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
        binding().buttonUploadVideo.setOnClickListener(DebouncingOnClickListener.with(this::onClick));
    }

    /**
     * Views are compared by identity; any other view skips the listener but still dismisses.
     */
    public void onClick(View view) {
        if (view == binding().buttonMarketContact) {
            listener.onContactChosen(getArguments().getString(KEY_CONTACT_MARKET));
        } else if (view == binding().buttonTechSupport) {
            listener.onContactChosen(getArguments().getString(KEY_CONTACT_SUPPORT));
        } else if (view == binding().buttonUploadVideo) {
            listener.onContactChosen(getArguments().getString(KEY_CONTACT_UPLOAD));
        }

        dismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the string stored for the button the user pressed.
     */
    public interface Listener {

        void onContactChosen(String address);
    }
}
