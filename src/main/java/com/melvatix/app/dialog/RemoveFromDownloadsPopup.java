/*
 * Shows a frameless, full-screen popup anchored at a given screen point, with a download button
 * drawn as downloaded and an options panel offering remove or cancel. newInstance stores the video
 * and the x/y point in the arguments. onViewBindingCreated reads them back, opens a Realm, places
 * the button and panel, and fades the root in. Every way of closing goes through animateEnd, which
 * fades out once and then dismisses. onDestroyView closes the Realm opened earlier.
 */
package com.melvatix.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.FragmentRemoveFromDownloadsPopupBinding;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.fragment.BaseDialogFragment;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.view.DownloadButton;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public class RemoveFromDownloadsPopup extends BaseDialogFragment<FragmentRemoveFromDownloadsPopupBinding> {

    private static final String KEY_VIDEO = "RemoveFromDownloadsDialogFragment.KEY_VIDEO";

    private static final String KEY_X = "RemoveFromDownloadsDialogFragment.KEY_X";

    private static final String KEY_Y = "RemoveFromDownloadsDialogFragment.KEY_Y";

    /**
     * Set to true on the first animateEnd call and never cleared, so later close requests cannot
     * start a second fade-out or dismiss.
     */
    private boolean ending;

    private Video video;

    private ScreenUtils screenUtils;

    /**
     * Opened in onViewBindingCreated and passed to VideoDb.removeVideo; onDestroyView closes it.
     */
    private Realm realm;

    public RemoveFromDownloadsPopup() {
        // required empty constructor
    }

    /**
     * The video, x and y go into the arguments so onViewBindingCreated can read them back.
     * STYLE_NO_FRAME removes the dialog frame.
     */
    public static RemoveFromDownloadsPopup newInstance(Video video, int x, int y) {
        RemoveFromDownloadsPopup dialogFragment = new RemoveFromDownloadsPopup();
        Bundle args = new Bundle();
        args.putParcelable(KEY_VIDEO, video);
        args.putInt(KEY_X, x);
        args.putInt(KEY_Y, y);
        dialogFragment.setArguments(args);
        dialogFragment.setStyle(STYLE_NO_FRAME, 0);
        return dialogFragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        getFragmentComponent().inject(this);
        dialog.setContentView(View.inflate(getContext(), R.layout.fragment_remove_from_downloads_popup, null));

        // Returns true for every key, so no key reaches the dialog's default handling; only Back
        // starts the fade-out.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK){
                animateEnd();
            }
            return true;
        });
    }

    @Override
    protected void onViewBindingCreated() {
        realm = Realm.getInstance(MelvatixApplication.get(getContext().getApplicationContext()).getComponent().realmConfig());
        screenUtils = MelvatixApplication.get(getContext().getApplicationContext()).getComponent().screenUtils();

        video = getArguments().getParcelable(KEY_VIDEO);
        int x = getArguments().getInt(KEY_X);
        int y = getArguments().getInt(KEY_Y);

        binding().buttonDownload.setState(DownloadButton.State.DOWNLOADED);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding().layoutOptions.getLayoutParams();
        // The panel width is button size plus x minus size_16. For example, with a 48px button, a
        // 16px size_16 and x = 200, the width is 48 + 200 − 16 = 232.
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.normal_button_size) + x - getResources().getDimensionPixelSize(R.dimen.size_16);
        binding().layoutOptions.setLayoutParams(layoutParams);

        binding().layoutButton.setTranslationX(x);
        binding().layoutButton.setTranslationY(y);
        // If the button's bottom edge would pass two thirds of the screen height, the panel goes
        // above the button; otherwise it goes below. The bound is computed in integers, so a
        // 1920px screen gives 1920*2/3 = 1280. With a 48px button and a 16px gap, y = 1300 puts
        // the panel at 1300 − 96 − 16 = 1188, while y = 400 puts it at 400 + 48 + 16 = 464.
        if(getResources().getDimensionPixelSize(R.dimen.normal_button_size) + y > screenUtils.getScreenHeight() * 2/3){
            binding().layoutOptions.setTranslationY(y - getResources().getDimensionPixelSize(R.dimen.normal_button_size) * 2 - getResources().getDimensionPixelSize(R.dimen.size_16));
        }else{
            binding().layoutOptions.setTranslationY(y + getResources().getDimensionPixelSize(R.dimen.normal_button_size) + getResources().getDimensionPixelSize(R.dimen.size_16));
        }

        binding().removeFromDownloadRemove.setOnClickListener(view -> {
            if (video != null) {
                // Removes the video by id, then posts a VideoUpdatedEvent with a copy whose
                // downloading and downloaded flags are both false.
                VideoDb.removeVideo(realm, getContext(), video.id());
                EventBus.getDefault().post(new VideoUpdatedEvent(video.toBuilder().downloading(false).downloaded(false).build()));
                animateEnd();
            }
        });

        binding().removeFromDownloadCancel.setOnClickListener(view -> animateEnd());

        // Alpha starts at 0 and animates to 1 over 300 ms, matching the 300 ms fade-out in
        // animateEnd.
        binding().dialogRoot.setAlpha(0);
        binding().dialogRoot.animate().alpha(1).setDuration(300).start();

        // Taps on the root outside the panel close the popup in the same way as Cancel.
        binding().dialogRoot.setOnClickListener(view -> {
            animateEnd();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Stretches the window to match its parent in both directions, so dialogRoot, and the
            // x/y translations made from it, span the whole window.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    @NonNull
    protected FragmentRemoveFromDownloadsPopupBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_remove_from_downloads_popup, container, false);
    }

    private void animateEnd(){
        if(!ending){
            ending = true;
            binding().dialogRoot.animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // dismiss runs only after the 300 ms fade, and only while the binding still
                    // holds dialogRoot.
                    if(binding().dialogRoot != null) {
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The check skips closing when onViewBindingCreated never opened a Realm or it is already
        // closed. The Realm is closed before super.onDestroyView.
        if(realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }
}
