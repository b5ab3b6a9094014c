/*
 * Provides a search field that widens when focused while an inner toolbar narrows in step, with
 * both reversing on cancel. InputState tracks the animation phase: expand and collapse do nothing
 * while already in, or moving toward, their target state. The field's width animator moves
 * EXPANDING to EXPANDED and COLLAPSING to COLLAPSED when it finishes. Text changes show or hide
 * the clear button and forward the text to the SearchListener. Both animators and their base
 * widths are created only in the layout callbacks from setupAnimators, so expand and collapse
 * depend on those callbacks having run.
 */
package com.melvatix.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.melvatix.app.R;
import com.melvatix.app.databinding.ViewSearchBinding;
import com.melvatix.app.utils.ViewUtils;

public class SearchView extends ConstraintLayout {

  public enum InputState {
    COLLAPSED, EXPANDING, EXPANDED, COLLAPSING
  }

  public interface SearchListener {

    void onSearchCriteriaChanged(String searchText);
  }

  @NonNull private ViewSearchBinding binding;

  private InputState state;
  /**
   * The search field's width from its layout callback; collapse animates back to this value.
   */
  int collapsedWidth;
  /**
   * The inner toolbar's width from its layout callback, used as its full size.
   */
  private int toolbarExpandedWidth;

  ValueAnimator widthAnimator;
  private ValueAnimator widthToolbarAnimator;

  private SearchListener searchListener;

  public void setSearchListener(SearchListener listener) {
    searchListener = listener;
  }

  public SearchView(Context context) {
    super(context);
    setupView(context, null);
  }

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView(context, attrs);
  }

  public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupView(context, attrs);
  }

  private void setupView(Context context, @Nullable AttributeSet attrs) {
    // Set before the listeners are attached, so that the first focus gain passes the guard in
    // expand.
    state = InputState.COLLAPSED;

    final LayoutInflater inflater = LayoutInflater.from(context);

    binding = DataBindingUtil.inflate(inflater, R.layout.view_search, this, true);

    setupAnimators();

    // Gaining focus expands the field; losing focus does not collapse it. Only the cancel button
    // or collapse() does that.
    binding.editSearch.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        expand();
      }
    });

    binding.editSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // nothing to do
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The clear button is usable only while there is text.
        if (charSequence != null && charSequence.length() > 0) {
          showCloseButton();
        } else {
          hideCloseButton();
        }

        if (searchListener != null) {
          searchListener.onSearchCriteriaChanged(charSequence.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // nothing to do
      }
    });

    binding.buttonClear.setOnClickListener(DebouncingOnClickListener.with(v -> {
      // Setting empty text triggers onTextChanged, which hides the button and sends "" to the
      // listener.
      binding.editSearch.setText("");
      binding.editSearch.setSelection(0);
    }));

    binding.cancel.setOnClickListener((v) -> {
      binding.editSearch.clearFocus();
      collapse();
    });

    setTint(false);
  }

  private void expand() {
    // Repeated focus events while expanding or expanded are ignored, so the animation does not
    // restart.
    if (state != InputState.EXPANDED && state != InputState.EXPANDING) {
      state = InputState.EXPANDING;
      setTint(true);

      // The field grows from collapsedWidth to the view width minus size_96. For example, with a
      // 1080 px view and size_96 at 288 px, it animates to 792 px.
      widthAnimator.setIntValues(collapsedWidth, getWidth() - getResources().getDimensionPixelSize(R.dimen.size_96));
      widthAnimator.start();

      // The toolbar shrinks by size_60 from its recorded width, and collapse reverses this.
      widthToolbarAnimator.setIntValues(toolbarExpandedWidth, toolbarExpandedWidth - getResources().getDimensionPixelSize(R.dimen.size_60));
      widthToolbarAnimator.start();
    }
  }

  public void collapse() {
    if (state != InputState.COLLAPSED && state != InputState.COLLAPSING) {
      binding.editSearch.clearFocus();
      state = InputState.COLLAPSING;
      setTint(false);
      hideCloseButton();
      // Clearing the text fires the watcher, so the listener receives an empty search.
      binding.editSearch.setText("");

      widthAnimator.setIntValues(getWidth() - getResources().getDimensionPixelSize(R.dimen.size_96), collapsedWidth);
      widthAnimator.start();

      widthToolbarAnimator.setIntValues(toolbarExpandedWidth - getResources().getDimensionPixelSize(R.dimen.size_60), toolbarExpandedWidth);
      widthToolbarAnimator.start();

      // Hides the soft keyboard once the field has lost focus and is shrinking.
      KeyboardUtils.hide(binding.editSearch);
    }
  }

  private void showCloseButton() {
    binding.buttonClear.setClickable(true);
    binding.buttonClear.setEnabled(true);
    // Cancels any running fade first, so a quick show after a hide does not leave the old fade
    // running.
    binding.buttonClear.animate().cancel();
    binding.buttonClear.animate()
      .setDuration(300)
      .alpha(1f)
      .start();
  }

  private void hideCloseButton() {
    // Disabled at once, not when the fade ends, so the fading button cannot be tapped.
    binding.buttonClear.setClickable(false);
    binding.buttonClear.setEnabled(false);
    binding.buttonClear.animate().cancel();
    binding.buttonClear.animate()
      .setDuration(300)
      .alpha(0f)
      .start();
  }

  /**
   * Highlighted means the laser-tinted icon with an aluminum hint; otherwise both are black.
   * SRC_IN applies the tint color over the icon's shape.
   */
  private void setTint(boolean highlighted) {
    final Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.vector_search, null));
    DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), highlighted ? R.color.laser : android.R.color.black));
    DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);

    binding.editSearch.setHintTextColor(ContextCompat.getColor(getContext(),
                                                               highlighted ? R.color.aluminum : android.R.color.black));
    binding.editSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  private void setupAnimators() {
    ViewUtils.onLayout(binding.editSearch, (width, height) -> {
      final View editSearch = binding.editSearch;
      collapsedWidth = width;

      widthAnimator = ValueAnimator.ofInt();
      widthAnimator.setDuration(400);
      widthAnimator.setInterpolator(new DecelerateInterpolator());
      widthAnimator.addUpdateListener(valueAnimator -> {
        // Width changes go through layout params, so each frame needs requestLayout.
        editSearch.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
        editSearch.requestLayout();

        // The cancel button's alpha follows the animation. At fraction 0.25 it is 0.25 while
        // expanding and 0.75 while collapsing.
        if (state == InputState.EXPANDING) {
          binding.cancel.setAlpha(valueAnimator.getAnimatedFraction());
        } else if (state == InputState.COLLAPSING) {
          binding.cancel.setAlpha(1 - valueAnimator.getAnimatedFraction());
        }

        // The state changes only on the frame where the fraction reaches exactly 1.
        if (valueAnimator.getAnimatedFraction() == 1f) {
          if (state == InputState.EXPANDING) {
            state = InputState.EXPANDED;
          } else if (state == InputState.COLLAPSING) {
            state = InputState.COLLAPSED;
          }
        }
      });
    });

    ViewUtils.onLayout(binding.toolbarInner, (width, height) -> {
      toolbarExpandedWidth = width;

      widthToolbarAnimator = ValueAnimator.ofInt();
      widthToolbarAnimator.setDuration(400);
      widthToolbarAnimator.setInterpolator(new DecelerateInterpolator());
      // This animator only resizes the toolbar; the field animator alone moves the state.
      widthToolbarAnimator.addUpdateListener((e) -> {
        binding.toolbarInner.getLayoutParams().width = (int) e.getAnimatedValue();
        binding.toolbarInner.requestLayout();
      });
    });
  }
}
