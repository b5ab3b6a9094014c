/*
 * Shows a bottom sheet that lists the subtitle language names given to newInstance. A tapped row
 * is reported to the Listener by its position, Turn Off reports subtitlesDisabled, and Cancel only
 * dismisses. The sheet registers itself as the dialog's show listener so it can force the sheet to
 * the expanded state.
 */
package com.melvatix.app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvatix.app.R;
import com.melvatix.app.adapter.videos.SubtitleAdapter;
import com.melvatix.app.databinding.FragmentDialogSubtitlesPickerBinding;
import com.melvatix.app.fragment.BaseBottomSheetDialogFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.WrapLinearLayoutManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class SubtitlesPickerDialogFragment extends BaseBottomSheetDialogFragment<FragmentDialogSubtitlesPickerBinding> implements DialogInterface.OnShowListener, SubtitleAdapter.Listener {

    private static final String KEY_LANGUAGES = ".SubtitlesPickerDialogFragment.KEY_LANGUAGES";

    /**
     * Created in onViewBindingCreated with this fragment as its click listener, so row taps arrive
     * in onSubtitleClicked.
     */
    SubtitleAdapter adapter;

    /**
     * Set in onShow to the sheet frame found in the BottomSheetDialog.
     */
    FrameLayout bottomSheet;

    @Inject
    ScreenUtils screenUtils;

    /**
     * Must be set through setListener before any row or Turn Off tap, because those handlers call
     * it directly.
     */
    private Listener listener;

    /**
     * The order of the list fixes the positions that later come back through languageChosen.
     */
    public static SubtitlesPickerDialogFragment newInstance(ArrayList<String> languages) {

        SubtitlesPickerDialogFragment dialogFragment = new SubtitlesPickerDialogFragment();

        Bundle args = new Bundle();
        args.putStringArrayList(KEY_LANGUAGES, languages);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    public SubtitlesPickerDialogFragment() {
        // required empty constructor
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Injection fills the screenUtils field.
        getFragmentComponent().inject(this);

        dialog.setContentView(View.inflate(getContext(), R.layout.fragment_dialog_subtitles_picker, null));

        // Registers this fragment so onShow runs once the dialog is shown.
        dialog.setOnShowListener(this);
    }

    @Override
    protected void onViewBindingCreated() {
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(getApplicationContext());
        adapter = new SubtitleAdapter(this);

        binding().recycler.setLayoutManager(layoutManager);
        adapter.setSubtitles(getArguments().getStringArrayList(KEY_LANGUAGES));
        binding().recycler.setAdapter(adapter);

        // The handler is wrapped with DebouncingOnClickListener.with, reports subtitlesDisabled
        // and then dismisses.
        binding().textTurnOff.setOnClickListener(DebouncingOnClickListener.with(view -> {
            listener.subtitlesDisabled();
            dismiss();
        }));

        binding().textCancel.setOnClickListener(view -> dismiss());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    protected FragmentDialogSubtitlesPickerBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_subtitles_picker, container, false);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // design_bottom_sheet is the support library's frame that holds the sheet content, and
        // BottomSheetBehavior is attached to it.
        bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

        // Forces the expanded state so the whole list is visible without dragging the sheet up.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onSubtitleClicked(int position) {
        // Passes the adapter position, which is an index into the KEY_LANGUAGES list, then closes
        // the sheet.
        listener.languageChosen(position);
        dismiss();
    }

    public interface Listener {

        void languageChosen(int language);

        void subtitlesDisabled();
    }

}
