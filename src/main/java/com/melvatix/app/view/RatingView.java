/*
 * Displays a five-button rating picker with a label. init collects the buttons in layout order, so
 * a button's list index plus one is its rating. Clicks pass through onClick into setRating with
 * fromUser set to true. setRating redraws the icons and the label, and notifies the Listener only
 * for changes the user made. The close button forwards to Listener.onCloseClicked.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatix.app.R;
import com.melvatix.app.view.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class RatingView extends FrameLayout implements View.OnClickListener {

  List<ImageButton> ratingButtons;

  FontTextView labelTextView;

  private String label;
  private int rating;
  private Listener listener;

  public RatingView(Context context) {
    super(context);
    init();
  }

  public RatingView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Must run before init, because init copies label into the text view. The one-argument
    // constructor skips it, so label stays null there.
    initAttrs(attrs);
    init();
  }

  public RatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(attrs);
    init();
  }

  private void initAttrs(AttributeSet attrs) {
    if (attrs != null) {
      final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RatingView);
      label = array.getString(0);
      array.recycle();
    }
  }

  private void init() {
    ratingButtons = new ArrayList<>();

    inflate(getContext(), R.layout.view_rating, this);
    // The order of these adds fixes the rating of each button.
    ratingButtons.add((ImageButton) findViewById(R.id.button_rating_1));
    ratingButtons.add((ImageButton) findViewById(R.id.button_rating_2));
    ratingButtons.add((ImageButton) findViewById(R.id.button_rating_3));
    ratingButtons.add((ImageButton) findViewById(R.id.button_rating_4));
    ratingButtons.add((ImageButton) findViewById(R.id.button_rating_5));

    for (ImageButton ratingButton : ratingButtons) {
      ratingButton.setOnClickListener(DebouncingOnClickListener.with(this));
    }

    labelTextView = (FontTextView) findViewById(R.id.text_rating_label);
    labelTextView.setText(label);
    findViewById(R.id.button_close_rating).setOnClickListener(DebouncingOnClickListener.with((v) -> {
      if (listener != null) {
        listener.onCloseClicked();
      }
    }));
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // For example, the third button has index 2 and sets rating 3.
    setRating(ratingButtons.indexOf(view) + 1, true);
  }

  public void setRating(int rating, boolean fromUser) {
    // An unchanged rating is ignored completely, with no redraw and no callback. Tapping the
    // current rating again therefore reports nothing.
    if (this.rating != rating) {
      this.rating = rating;
      for (int i = 0; i < ratingButtons.size(); i++) {
        // Zero resets every button to the black outline and restores the original label.
        if (rating == 0) {
          ratingButtons.get(i).setImageResource(R.drawable.vector_like_black);
          labelTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
          labelTextView.setText(label);
        } else {
          labelTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.laser));
          // For example, rating 3 fills buttons 0–2, leaves 3–4 as outlines, and sets the label
          // from the stars plural with quantity 3.
          labelTextView.setText(getContext().getResources().getQuantityString(R.plurals.stars, rating, rating));
          if (i < rating) {
            ratingButtons.get(i).setImageResource(R.drawable.vector_like_fill);
          } else {
            ratingButtons.get(i).setImageResource(R.drawable.vector_like);
          }
        }
      }
      if (fromUser && listener != null) {
        listener.onRatingChanged(rating);
      }
    }
  }

  public interface Listener {

    void onCloseClicked();

    void onRatingChanged(int rating);
  }
}
