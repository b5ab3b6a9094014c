/*
 * Bottom sheet dialog that lists the user's playlists and adds one video, whose id comes from the
 * arguments, to the playlist the user taps, or creates a new playlist and then adds the video to
 * it. setupDialog registers the show listener; onViewBindingCreated reads the id, builds both API
 * clients and the adapter, wires the form and requests the first playlists. onShow stores the
 * sheet container that every expand call uses. Results come back through the listener callbacks: a
 * created playlist leads to addVideoToPlaylist, a successful add shows a toast and dismisses, and
 * onDestroyView unsubscribes both clients.
 */
package com.melvatix.app.dialog;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.melvatix.app.R;
import com.melvatix.app.adapter.playlists.AddToPlaylistAdapter;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.remote.api.playlists.AddToPlaylistApi;
import com.melvatix.app.data.remote.api.playlists.YourPlaylistsApi;
import com.melvatix.app.data.remote.api.playlists.base.PlaylistListApiListener;
import com.melvatix.app.databinding.FragmentDialogAddPlaylistBinding;
import com.melvatix.app.fragment.BaseBottomSheetDialogFragment;
import com.melvatix.app.view.DebouncingOnClickListener;
import com.melvatix.app.view.PagingRecycler;
import com.melvatix.app.view.WrapLinearLayoutManager;

import java.util.List;

public class AddToPlaylistDialogFragment extends BaseBottomSheetDialogFragment<FragmentDialogAddPlaylistBinding> implements PlaylistListApiListener, AddToPlaylistApi.AddToPlaylistApiListener, AddToPlaylistAdapter.Listener, DialogInterface.OnShowListener, PagingRecycler.PagingListener {

    /**
     * The same key writes the id in newInstance and reads it in onViewBindingCreated, so both must
     * keep using this constant.
     */
    private static final String KEY_VIDEO_ID = ".AddTiPlaylistDialogFragment";

    YourPlaylistsApi playlistsApi;
    AddToPlaylistAdapter adapter;
    AddToPlaylistApi addToPlaylistApi;
    /**
     * Assigned in onShow; each BottomSheetBehavior.from(bottomSheet) call needs it set first.
     */
    FrameLayout bottomSheet;

    /**
     * Padding kept below the list in addition to the height of the bottom controls.
     */
    private int baseRecyclerBottomPadding;
    private int videoId;

    public AddToPlaylistDialogFragment() {
    }

    /**
     * The id goes into the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static AddToPlaylistDialogFragment newInstance(int videoId) {
        AddToPlaylistDialogFragment fragment = new AddToPlaylistDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(KEY_VIDEO_ID, videoId);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        getFragmentComponent().inject(this);
        dialog.setContentView(View.inflate(getContext(), R.layout.fragment_dialog_add_playlist, null));
        // The sheet container is looked up in onShow because it is only available once the dialog
        // is shown.
        dialog.setOnShowListener(this);
    }

    @Override
    protected void onViewBindingCreated() {
        // Assumes the fragment was made through newInstance; without arguments getArguments
        // returns null.
        videoId = getArguments().getInt(KEY_VIDEO_ID);

        baseRecyclerBottomPadding = getResources().getDimensionPixelSize(R.dimen.size_10);

        addToPlaylistApi = new AddToPlaylistApi(getContext(), this);
        playlistsApi = new YourPlaylistsApi(getContext(), null, this);
        adapter = new AddToPlaylistAdapter(this);

        WrapLinearLayoutManager llm = new WrapLinearLayoutManager(getApplicationContext());
        binding().recycler.setLayoutManager(llm);
        binding().recycler.setAdapter(adapter);
        binding().recycler.setPagingListener(this);


        // Only a change in the controls' height resets the padding, so relayouts at the same
        // height are skipped.
        binding().layoutBottomControls.addOnLayoutChangeListener((view1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (view1.getHeight() != oldBottom - oldTop) {
                RecyclerView recycler = binding().recycler;
                // Bottom padding equals the controls' height plus the base, e.g. controls 120 px
                // high and a base of 20 px give 140 px, so the last rows can scroll out from under
                // the controls.
                recycler.setPadding(recycler.getPaddingLeft(), recycler.getPaddingTop(), recycler.getPaddingRight(), view1.getHeight() + baseRecyclerBottomPadding);
            }
        });

        binding().inputPlaylistName.setHint(getString(R.string.new_title));

        binding().textCreateNew.setOnClickListener(DebouncingOnClickListener.with(view -> {
            // The private switch's visibility is the open or closed state of the create form: GONE
            // opens it with laser-colored text, anything else closes it, turns the text black and
            // hides the keyboard.
            if (binding().switchPrivate.getVisibility() == View.GONE) {
                binding().textCreateNew.setTextColor(ContextCompat.getColor(getContext(), R.color.laser));
                binding().switchPrivate.setVisibility(View.VISIBLE);
                binding().inputPlaylistName.setVisibility(View.VISIBLE);
            } else {
                binding().textCreateNew.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
                binding().switchPrivate.setVisibility(View.GONE);
                binding().inputPlaylistName.setVisibility(View.GONE);
                KeyboardUtils.hide(binding().inputPlaylistName.getEditText());
            }
            // The sheet is expanded again so it resizes to the form that was just shown or hidden.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }));

        binding().inputPlaylistName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button shows only while the name is non-empty; the visibility checks
                // make the sheet expand on a change of state, not on every keystroke.
                if (s != null && s.length() > 0) {
                    if (binding().layoutButton.getVisibility() == View.GONE) {
                        binding().layoutButton.setVisibility(View.VISIBLE);
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else {
                    if (binding().layoutButton.getVisibility() == View.VISIBLE) {
                        binding().layoutButton.setVisibility(View.GONE);
                        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding().buttonSubmit.setOnClickListener(DebouncingOnClickListener.with(view -> {
            // The name is sent exactly as typed, together with the private switch; the reply
            // arrives in playlistCreated or createPlaylistFailed.
            addToPlaylistApi.createPlaylist(binding().inputPlaylistName.getEditText().getText().toString(), binding().switchPrivate.isChecked());
            KeyboardUtils.hide(binding().inputPlaylistName.getEditText());
        }));
        binding().textCancel.setOnClickListener(view -> {
            KeyboardUtils.hide(binding().inputPlaylistName.getEditText());
            dismiss();
        });

        // Loads the first playlists as soon as the views are wired.
        onPageRequested();
    }

    /**************************************
     * OnShowListener
     *************************************/

    @Override
    public void onShow(DialogInterface dialog) {
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in; a
        // LayoutTransition on it animates the visibility changes the form makes.
        bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        bottomSheet.setLayoutTransition(new LayoutTransition());
        BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully down dismisses the fragment too, so it does not stay
                // open while hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Any drag of the sheet closes the keyboard.
                KeyboardUtils.hide(binding().inputPlaylistName.getEditText());
            }
        });
        expand();
    }

    private void expand() {
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**************************************
     * Pagination
     *************************************/

    @Override
    public void onPageRequested() {
        // The recycler is marked as loading before the request; the result comes back in
        // playlistsFetched or playlistsFailed, which both mark loading finished.
        binding().recycler.setLoadingStarted();
        playlistsApi.fetchPlaylists();
    }

    /**************************************
     * PlaylistListApiListener
     *************************************/

    @Override
    public void playlistsFetched(List<Playlist> playlists) {
        // The progress bar is hidden after the first result, success or failure alike.
        binding().recycler.setLoadingFinished();
        binding().progressBar.setVisibility(View.GONE);
        // New playlists are appended through the adapter, and the sheet expands to fit them.
        adapter.addPlaylists(playlists);
        expand();
    }

    @Override
    public void playlistsFailed(Throwable error) {
        binding().recycler.setLoadingFinished();
        binding().progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), R.string.error_fetching_playlist_failed_title, Toast.LENGTH_LONG).show();
    }

    /**************************************
     * AddToPlaylistApiListener
     *************************************/

    @Override
    public void playlistCreated(Playlist playlist) {
        // A newly created playlist goes straight to the same add call as a tapped one, so both
        // report through addedToPlaylist or failedAddingToPlaylist.
        addToPlaylistApi.addVideoToPlaylist(playlist.id(), videoId);
    }

    @Override
    public void createPlaylistFailed(String id, boolean showDialog) {
        // Only a toast is shown and the dialog stays open, so the user can try again; id and
        // showDialog are not used.
        Toast.makeText(getContext(), R.string.error_creat_playlist_failed_title, Toast.LENGTH_LONG).show();
    }

    @Override
    public void addedToPlaylist() {
        Toast.makeText(getContext(), R.string.added_to_playlist, Toast.LENGTH_SHORT).show();
        // The dialog closes only after a successful add.
        dismiss();
    }

    @Override
    public void failedAddingToPlaylist(int playlistId) {
        Toast.makeText(getContext(), R.string.error_add_to_playlist_failed_title, Toast.LENGTH_LONG).show();
    }

    /**************************************
     * AddToPlaylistAdapter.Listener
     *************************************/

    @Override
    public void onPlaylistClicked(Playlist playlist) {
        // A tapped playlist adds the video by its id without any further confirmation.
        addToPlaylistApi.addVideoToPlaylist(playlist.id(), videoId);
    }

    /**************************************
     * LifeCycle
     *************************************/

    @Override
    @NonNull
    protected FragmentDialogAddPlaylistBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_add_playlist, container, false);
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden through the binding and both API clients are unsubscribed before
        // the base class's onDestroyView runs.
        KeyboardUtils.hide(binding().inputPlaylistName.getEditText());

        playlistsApi.unsubscribe();
        addToPlaylistApi.unsubscribe();

        super.onDestroyView();
    }
}
