/*
 * Bottom sheet offering two photo sources, the camera roll or a new photo, and forwarding the tap
 * to a Listener. Both click handlers are attached when the view binding is created. Each handler
 * dismisses the sheet only after a listener has been notified.
 */
package com.melvatix.app.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.databinding.FragmentPhotoSourceChooserBinding;
import com.melvatix.app.fragment.BaseBottomSheetDialogFragment;
import com.melvatix.app.view.DebouncingOnClickListener;

public class ChoosePhotoSourceDialogFragment
    extends BaseBottomSheetDialogFragment<FragmentPhotoSourceChooserBinding> {

    private Listener listener;

    public static ChoosePhotoSourceDialogFragment newInstance() {
        return new ChoosePhotoSourceDialogFragment();
    }

    @NonNull
    @Override
    protected FragmentPhotoSourceChooserBinding onCreateViewBinding(
        LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_photo_source_chooser, container,
            false);
    }

    @Override protected void onViewBindingCreated() {
        binding().buttonCameraRoll.setOnClickListener(DebouncingOnClickListener.with(view -> {
            // With no listener set the tap does nothing and the sheet stays open, so setListener
            // must be called for either button to close it.
            if( listener != null ) {
                listener.onCameraRollClicked();
                ChoosePhotoSourceDialogFragment.this.dismiss();
            }
        }));

        binding().buttonTakePhoto.setOnClickListener(DebouncingOnClickListener.with(view -> {
            if( listener != null ) {
                listener.onTakePhotoChosen();
                ChoosePhotoSourceDialogFragment.this.dismiss();
            }
        }));
    }

    /**
     * Can be called before or after the view exists, since the handlers read this field at click
     * time rather than capturing it.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onCameraRollClicked();

        void onTakePhotoChosen();

    }

}
