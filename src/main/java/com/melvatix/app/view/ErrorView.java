/*
 * Shows API errors as a small banner, a toast, or a large panel with a retry button, with one
 * message chosen from the throwable. Both text views always get the same text, and the toast
 * copies it from the small banner. Views fade in and out over 150 ms. The small banner fades out
 * when tapped, and retry hides the large panel and notifies the Listener.
 */
package com.melvatix.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melvatix.app.R;
import com.melvatix.app.databinding.ViewErrorBinding;

import java.net.UnknownHostException;

public class ErrorView extends LinearLayout {
    public interface Listener {
        void onRetryClicked();
    }

    private Listener listener;

    @NonNull
    private ViewErrorBinding binding;
    private Toast toast;
    private boolean showSmallErrorAsToast;

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_error, this, true);

        binding.buttonRetry.setOnClickListener(v -> onRetryClicked());

        binding.smallError.setOnClickListener(v -> animateOut(binding.smallError));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDarkMode(boolean darkMode) {
        binding.setDarkMode(darkMode);
    }

    public void setShowSmallErrorAsToast(boolean show) {
        this.showSmallErrorAsToast = show;
    }

    public void showSmall(Throwable e) {
        setupMessage(e);
        if (showSmallErrorAsToast) {
            // Only one toast is kept: the previous one is cancelled before the new one is shown.
            if (toast != null)
                toast.cancel();
            // Reads the text set by setupMessage just above, so that call must come first.
            toast = Toast.makeText(getContext(), binding.smallError.getText(), Toast.LENGTH_LONG);
            toast.show();
        } else {
            animateIn(binding.smallError);
        }
    }

    public void setSmallErrorMargin(int margin) {
        // The cast requires the small banner's parent in the inflated layout to be a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.smallError.getLayoutParams();
        lp.setMargins(margin, margin, margin, margin);
        binding.smallError.setLayoutParams(lp);
    }

    public void showLarge(Throwable e) {
        setupMessage(e);
        animateIn(binding.largeError);
    }

    private void setupMessage(Throwable e) {
        // Only the cause is checked, so an UnknownHostException passed directly, or a null
        // throwable, gets the generic message.
        if (e != null && e.getCause() instanceof UnknownHostException) {
            setText(R.string.no_internet);
        } else {
            setText(R.string.generic_api_error);
        }
    }

    private void setText(@StringRes int text) {
        binding.textErrorMessage.setText(text);
        binding.smallError.setText(text);
    }

    private void animateIn(View view) {
        // Cancelling comes before setVisibility, so a fade-out in progress cannot leave the view
        // hidden. setListener(null) below removes the GONE listener left by animateOut, which
        // would otherwise fire when this fade-in ends.
        view.animate().cancel();
        view.setVisibility(VISIBLE);

        view.animate()
                .alpha(1f)
                .setDuration(150)
                .setListener(null)
                .start();
    }

    private void animateOut(View view) {
        view.animate().cancel();
        view.animate()
                .alpha(0f)
                .setDuration(150)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(GONE);
                    }
                })
                .start();
    }

    public void hide() {
        animateOut(binding.smallError);
        animateOut(binding.largeError);
    }

    public void onRetryClicked() {
        // Without a listener the tap does nothing and the large panel stays shown.
        if (listener != null) {
            animateOut(binding.largeError);
            listener.onRetryClicked();
        }
    }

}
