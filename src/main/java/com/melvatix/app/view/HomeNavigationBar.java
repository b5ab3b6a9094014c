/*
 * A bottom navigation bar with five image buttons, exactly one of which is highlighted and has a
 * glow image slid beneath it. Each click goes through the Listener, and the bar moves the
 * highlight only when the listener returns true, so the host decides whether navigation happened.
 * setSelection swaps the tints of the buttons and then asks ViewUtils for a layout callback. That
 * callback, onLayout, animates the glow to the newly selected button once positions are known.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.databinding.LayoutHomeNavigationBarBinding;
import com.melvatix.app.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNavigationBar extends FrameLayout implements ViewUtils.OnLayoutCallback {

    /**
     * Holds the inflated layout; every button, the glow image and the two feature flags are
     * reached through it.
     */
    LayoutHomeNavigationBarBinding binding;

    /**
     * Every button in layout order; used only to apply the initial dimmed tint.
     */
    List<ImageButton> buttons;

    /**
     * The highlighted button; null only until setupView selects Home.
     */
    private ImageButton currentSelection;

    private Listener listener;

    public HomeNavigationBar(Context context) {
        super(context);
        setupView(context);
    }

    public HomeNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public HomeNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    /**
     * Shared by all constructors, so every instance inflates, wires clicks and starts with Home
     * selected.
     */
    private void setupView(Context context) {

        // The last argument is true, so the inflated views are attached directly under this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_navigation_bar, this, true);
        // The Up Next and Category Select entries are toggled by boolean resources, so the layout
        // decides whether those buttons appear.
        binding.setUpNextEnabled(context.getResources().getBoolean(R.bool.enable_up_next));
        binding.setCategorySelectEnabled(context.getResources().getBoolean(R.bool.enable_category_select));

        // Each click is wrapped in DebouncingOnClickListener and routed to the matching public
        // on...Clicked method, which consults the listener.
        binding.buttonHome.setOnClickListener(DebouncingOnClickListener.with((v) -> onHomeClicked()));
        binding.buttonSearch.setOnClickListener(DebouncingOnClickListener.with((v) -> onSearchClicked()));
        binding.buttonUpNext.setOnClickListener(DebouncingOnClickListener.with((v) -> onUpNextClicked()));
        binding.buttonCategorySelect.setOnClickListener(DebouncingOnClickListener.with((v) -> onCategorySelectClicked()));
        binding.buttonAccount.setOnClickListener(DebouncingOnClickListener.with((v) -> onAccountClicked()));

        buttons = new ArrayList<>();
        buttons.add(binding.buttonHome);
        buttons.add(binding.buttonSearch);
        buttons.add(binding.buttonUpNext);
        buttons.add(binding.buttonCategorySelect);
        buttons.add(binding.buttonAccount);

        // All buttons start dimmed with white_50, so the first setSelection only has to tint Home.
        for (ImageButton button : buttons) {

            button.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_50));

        }

        // Runs before any listener can be set, so Home is highlighted without asking anyone.
        setSelection(binding.buttonHome);

    }

    public void setListener(Listener listener) {

        this.listener = listener;

    }

    /**
     * Passing the current button does nothing, so there is no re-tint and no glow animation.
     * Otherwise the old button returns to white_50, the new one takes the laser colour, and this
     * view is handed to ViewUtils.onLayout as the OnLayoutCallback. The argument must not be null,
     * because it is dereferenced at once.
     */
    public void setSelection(ImageButton selection) {

        if (currentSelection != selection) {

            if (currentSelection != null) {

                currentSelection.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_50));

            }

            currentSelection = selection;
            currentSelection.setColorFilter(ContextCompat.getColor(getContext(), R.color.laser));

            ViewUtils.onLayout(this, this);

        }

    }

    /**
     * Slides the glow so it is horizontally centred under the selected button, over 200 ms. For
     * example, a button at x=200 that is 100 wide, with a 60-wide glow, gives 200 + (100-60)/2 =
     * 220. The division is integer division, so an odd difference is rounded toward zero.
     */
    @Override
    public void onLayout(int width, int height) {

        if (currentSelection != null) {

            binding.imageGlow.animate().translationX(
                    currentSelection.getX() +
                            ((currentSelection.getWidth() - binding.imageGlow.getWidth()) / 2)
            ).setDuration(200).start();

        }

    }

    /**
     * With no listener set, clicks are ignored and the highlight stays where it is. The same holds
     * for the four handlers below.
     */
    public void onHomeClicked() {

        if (listener != null) {

            if (listener.onHomeClicked()) {

                setSelection(binding.buttonHome);

            }

        }

    }

    public void onSearchClicked() {

        if (listener != null) {

            if (listener.onSearchClicked()) {

                setSelection(binding.buttonSearch);

            }

        }

    }

    public void onUpNextClicked() {

        if (listener != null) {

            if (listener.onUpNextClicked()) {

                setSelection(binding.buttonUpNext);

            }

        }

    }

    public void onCategorySelectClicked() {

        if (listener != null) {

            if (listener.onCategorySelectClicked()) {

                setSelection(binding.buttonCategorySelect);

            }

        }

    }

    public void onAccountClicked() {

        if (listener != null) {

            if (listener.onAccountClicked()) {

                setSelection(binding.buttonAccount);

            }

        }

    }

    /**
     * Each method returns true to let the bar move its highlight to the clicked button, or false
     * to leave it unchanged.
     */
    public interface Listener {

        boolean onHomeClicked();
        boolean onSearchClicked();
        boolean onUpNextClicked();
        boolean onCategorySelectClicked();
        boolean onAccountClicked();

    }

}
