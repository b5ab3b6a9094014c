/*
 * Bottom sheet that confirms removing one downloaded item, which may be a video, a playlist or a
 * series. Each newInstance overload stores just one of the three under its own key. On view
 * creation all three keys are read, and the non-null one decides what Remove deletes through the
 * matching Db helper, using a Realm instance opened here. After deletion, an update event is
 * posted on the default EventBus carrying a copy of the item marked neither downloading nor
 * downloaded. Both buttons hide the sheet through its BottomSheetBehavior, which needs the
 * bottomSheet frame found in onShow, and the Realm is closed when the view is destroyed.
 */
package com.melvatix.app.dialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.SerieDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.FragmentRemoveFromDownloadsBinding;
import com.melvatix.app.events.PlaylistUpdatedEvent;
import com.melvatix.app.events.SerieUpdatedEvent;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.BaseBottomSheetDialogFragment;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public class RemoveFromDownloadsDialogFragment extends BaseBottomSheetDialogFragment<FragmentRemoveFromDownloadsBinding> implements
        DialogInterface.OnShowListener {

    /**
     * Three separate keys let onViewBindingCreated tell which kind of item was passed, by which
     * read comes back non-null.
     */
    private static final String KEY_VIDEO = "RemoveFromDownloadsDialogFragment.KEY_VIDEO";
    private static final String KEY_PLAYLIST = "RemoveFromDownloadsDialogFragment.KEY_PLAYLIST";
    private static final String KEY_SERIE = "RemoveFromDownloadsDialogFragment.KEY_SERIE";

    /**
     * Opened in onViewBindingCreated and closed in onDestroyView; every Db call made by the Remove
     * button runs against this instance.
     */
    private Realm realm;
    /**
     * Null until onShow assigns it, and both button handlers depend on it.
     */
    FrameLayout bottomSheet;
    private Video mVideo;
    private Serie mSerie;
    private Playlist mPlaylist;

    public static RemoveFromDownloadsDialogFragment newInstance(final Video video) {

        final RemoveFromDownloadsDialogFragment fragment = new RemoveFromDownloadsDialogFragment();

        final Bundle args = new Bundle();
        args.putParcelable(KEY_VIDEO, video);
        fragment.setArguments(args);
        return fragment;

    }

    public static RemoveFromDownloadsDialogFragment newInstance(final Playlist playlist) {

        final RemoveFromDownloadsDialogFragment fragment = new RemoveFromDownloadsDialogFragment();

        final Bundle args = new Bundle();
        args.putParcelable(KEY_PLAYLIST, playlist);
        fragment.setArguments(args);
        return fragment;

    }

    public static RemoveFromDownloadsDialogFragment newInstance(final Serie serie) {

        final RemoveFromDownloadsDialogFragment fragment = new RemoveFromDownloadsDialogFragment();

        final Bundle args = new Bundle();
        args.putParcelable(KEY_SERIE, serie);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Dependencies are injected before the content view is set.
        getFragmentComponent().inject(this);

        // Sets a separately inflated copy of the layout as the dialog content, with no parent
        // view.
        dialog.setContentView(View.inflate(getContext(), R.layout.fragment_remove_from_downloads, null));

        // Registering here is what leads to onShow assigning bottomSheet, so the buttons can hide
        // the sheet only after the dialog has been shown.
        dialog.setOnShowListener(this);
    }

    @Override
    protected void onViewBindingCreated() {
        // Uses the application context to reach the app component's Realm configuration; each open
        // here is balanced by the close in onDestroyView.
        realm = Realm.getInstance(MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realmConfig());

        // Only one key was set by newInstance, so two of these three reads return null.
        mVideo = getArguments().getParcelable(KEY_VIDEO);
        mPlaylist = getArguments().getParcelable(KEY_PLAYLIST);
        mSerie = getArguments().getParcelable(KEY_SERIE);

        binding().removeFromDownloadRemove.setOnClickListener(view -> {
            // The sheet is hidden first; the delete and the event then follow within the same tap.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
            // Checked in the order video, playlist, series. If none is present, the tap only hides
            // the sheet.
            if (mVideo != null) {
                VideoDb.removeVideo(realm, getContext(), mVideo.id());
                // The event carries a copy built from the argument with both download flags
                // cleared, because the Db call above has already removed the stored record.
                EventBus.getDefault().post(new VideoUpdatedEvent(
                        mVideo.toBuilder()
                                .downloading(false)
                                .downloaded(false)
                                .build()
                ));
            } else if (mPlaylist != null) {
                PlaylistDb.removeEntirePlaylist(realm, getContext(), mPlaylist.id());
                EventBus.getDefault().post(new PlaylistUpdatedEvent(
                        mPlaylist.toBuilder()
                                .downloading(false)
                                .downloaded(false)
                                .build()
                ));
            } else if (mSerie != null) {
                SerieDb.removeEntireSerie(realm, getContext(), mSerie.id());
                EventBus.getDefault().post(new SerieUpdatedEvent(
                        mSerie.toBuilder()
                                .downloading(false)
                                .downloaded(false)
                                .build()
                ));
            }
        });

        // Cancel hides the sheet without touching Realm or posting any event.
        binding().removeFromDownloadCancel.setOnClickListener(view -> BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    @Override
    @NonNull
    protected FragmentRemoveFromDownloadsBinding onCreateViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_remove_from_downloads, container, false);
    }

    @Override
    public void onShow(DialogInterface dialog) {

        // design_bottom_sheet is the container id the support BottomSheetDialog uses for its
        // sheet. The cast holds because this fragment extends the bottom sheet base.
        bottomSheet = (FrameLayout) ((BottomSheetDialog)getDialog()).findViewById(R.id.design_bottom_sheet);
        // Animates layout changes inside the sheet container.
        bottomSheet.setLayoutTransition(new LayoutTransition());
        // Opens the sheet fully on show instead of at its collapsed height.
        expand();

    }

    /**
     * Valid only after onShow has run; before that, bottomSheet is null.
     */
    public void expand() {
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        // The checks skip the close when the realm was never opened, for example when the view
        // goes away before onViewBindingCreated, or when it is already closed.
        if(realm != null && !realm.isClosed()) realm.close();
        super.onDestroyView();
    }

}
