/*
 * Tutorial overlay dialog fragment whose two dim views are sized by heights passed at creation.
 * newInstance stores both heights in the arguments bundle. When the binding is created they are
 * applied to the top and bottom dim views, and then the root fades in. Tapping the root fades it
 * out and dismisses the fragment.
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
import com.melvatix.app.databinding.FragmentSearchTutorialBinding;
import com.melvatix.app.fragment.BaseDialogFragment;

public class SearchTutorialFragment extends BaseDialogFragment<FragmentSearchTutorialBinding>
{
    /**
     * Argument keys. The bundle travels with the fragment, so the heights survive the fragment
     * being recreated.
     */
    private static final String ARG_TOP_DIM_HEIGHT = ".SearchTutorialFragment.ARG_TOP_DIM_HEIGHT";
    private static final String ARG_BOT_DIM_HEIGHT = ".SearchTutorialFragment.ARG_BOT_DIM_HEIGHT";


    public static SearchTutorialFragment newInstance(int topDimHeight, int botDimHeight)
    {
        SearchTutorialFragment fragment = new SearchTutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TOP_DIM_HEIGHT, topDimHeight);
        bundle.putInt(ARG_BOT_DIM_HEIGHT, botDimHeight);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    @NonNull
    protected FragmentSearchTutorialBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_tutorial, container, false);
    }


    private void animIn()
    {
        binding().layoutRoot.setAlpha(0);
        // Clearing the listener stops a dismiss listener left on the animator from closing the
        // overlay at the end of the fade-in.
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
                    // Dismissal waits for the fade-out to end, so the overlay fades before it
                    // goes.
                    dismiss();
                }
            })
            .start();
    }


    @Override
    protected void onViewBindingCreated()
    {
        // Missing keys fall back to 0, which gives a zero-height dim. getArguments() is only set
        // when the fragment comes from newInstance.
        int topDimHeight = getArguments().getInt(ARG_TOP_DIM_HEIGHT, 0);
        int botDimHeight = getArguments().getInt(ARG_BOT_DIM_HEIGHT, 0);

        // The heights are in pixels, as LayoutParams expects: newInstance(120, 300) makes topDim
        // 120 px and viewDim 300 px tall.
        binding().topDim.getLayoutParams().height = topDimHeight;
        binding().viewDim.getLayoutParams().height = botDimHeight;

        binding().layoutRoot.setOnClickListener(v -> animOut());

        animIn();
    }

}
