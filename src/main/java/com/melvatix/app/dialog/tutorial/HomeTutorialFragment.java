/*
 * Tutorial overlay shown as a dialog fragment. Its layout is inflated through data binding. Once
 * the binding exists the root fades in, and a tap anywhere on the root fades it out and dismisses
 * the fragment when the fade ends.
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
import com.melvatix.app.databinding.FragmentHomeTutorialBinding;
import com.melvatix.app.fragment.BaseDialogFragment;

public class HomeTutorialFragment extends BaseDialogFragment<FragmentHomeTutorialBinding>
{
    public static HomeTutorialFragment newInstance()
    {
        return new HomeTutorialFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    @NonNull
    protected FragmentHomeTutorialBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_tutorial, container, false);
    }


    private void animIn()
    {
        // Setting alpha to 0 first makes the 300 ms fade start from fully transparent.
        binding().layoutRoot.setAlpha(0);
        // The listener is cleared because a view's animator keeps the last listener it was given,
        // and a leftover dismiss listener would close the overlay as soon as the fade-in ended.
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
                    // Dismissing only after the fade-out keeps the overlay on screen while it
                    // fades.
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
