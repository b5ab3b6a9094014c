/*
 * Tutorial overlay for the player, shown as a dialog fragment with a data-bound layout. When the
 * binding is created the root fades in over 300 ms. Tapping the root runs a 300 ms fade-out, and
 * the fragment is dismissed in the animation's end callback.
 */
package com.melvatix.app.dialog.tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvatix.app.R;
import com.melvatix.app.databinding.FragmentPlayerTutorialBinding;
import com.melvatix.app.fragment.BaseDialogFragment;

public class PlayerTutorialFragment extends BaseDialogFragment<FragmentPlayerTutorialBinding>
{
    public static PlayerTutorialFragment newInstance()
    {
        return new PlayerTutorialFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    @NonNull
    protected FragmentPlayerTutorialBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_player_tutorial, container, false);
    }


    private void animIn()
    {
        // The root is made transparent first, so the fade-in always runs the full range from 0 to
        // 1.
        binding().layoutRoot.setAlpha(0);
        // A null listener drops any dismiss listener that a view's animator may still hold, so the
        // fade-in ending does not close the dialog.
        binding().layoutRoot.animate()
            .alpha(1)
            .setDuration(300)
            .setListener(null)
            .start();
    }

    private void animOut()
    {
        binding().layoutRoot.animate()
            .alpha(0)
            .setDuration(300)
            .setListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // Runs only when the fade-out finishes, so the overlay is removed once it is
                    // fully transparent.
                    dismiss();
                }
            })
            .start();
    }


    @Override
    protected void onViewBindingCreated()
    {
        binding().layoutRoot.setOnClickListener(v -> animOut());

        animIn();
    }

}
