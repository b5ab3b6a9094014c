/*
 * Shows the action area under a playing video: a rating picker, like, up-next, playlist, download
 * and share buttons, an expandable description and a list of editors. Button clicks and rating
 * changes are passed to the ActionListener given to setActionListener. setVideo pushes a Video
 * into the data-binding object, syncs the rating picker and like button through setupUserRating,
 * and refills the editors adapter. The rating picker and the button row swap visibility:
 * showRatingView hides the buttons, and the picker's close action brings them back.
 */
package com.melvatix.app.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melvatix.app.R;
import com.melvatix.app.adapter.account.EditorsAdapter;
import com.melvatix.app.data.model.Profile;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.databinding.ViewVideoActionsBinding;
import com.melvatix.app.utils.Numbers;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PlayerVideoActionsView extends ConstraintLayout implements EditorsAdapter.Listener {

  public interface ActionListener {

    void onVideoRate(int rating);

    void onVideoShare();

    void onVideoToUpNext();

    void onVideoAddToPlaylist();

    void onVideoDownload(View anchor);

    void onVideoRateClicked();
  }

  /**
   * Created by setupView inside every constructor, so every other method can use it once
   * construction has finished.
   */
  @NonNull
  private ViewVideoActionsBinding binding;
  private ActionListener actionListener;
  private EditorsAdapter adapter;
  /**
   * Starts false, so the editors section stays hidden until setSerieMode(true) is called.
   */
  private boolean seriesMode;

  public PlayerVideoActionsView(Context context) {
    super(context);
    setupView(context, null);

  }

  public PlayerVideoActionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView(context, attrs);
  }

  public PlayerVideoActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupView(context, attrs);
  }


  /**
   * initAttrs runs before inflation. Inflation attaches the layout to this view, and the setup
   * steps that follow all need the bound child views.
   */
  private void setupView(Context context, @Nullable AttributeSet attrs) {
    initAttrs(context, attrs);
    final LayoutInflater inflater = LayoutInflater.from(context);
    binding = DataBindingUtil.inflate(inflater, R.layout.view_video_actions, this, true);

    binding.setUpNextEnabled(context.getResources().getBoolean(R.bool.enable_up_next));
    // Makes links in the HTML description that setVideo sets clickable.
    binding.textDescription.setMovementMethod(LinkMovementMethod.getInstance());

    setupRatingBar();
    setupButtons();
    setupEditors();
  }

  public void setActionListener(ActionListener actionListener) {
    this.actionListener = actionListener;
  }

  private void setupRatingBar() {

    // A user rating is reported first and then mirrored onto the like button and its count. Close
    // restores the button row that showRatingView hid.
    binding.viewRating.setListener(new RatingView.Listener() {
      @Override
      public void onRatingChanged(int rating) {
        actionListener.onVideoRate(rating);
        // The picker already holds this rating, so its setRating call inside setupUserRating does
        // nothing here.
        setupUserRating(rating);
      }

      @Override
      public void onCloseClicked() {
        binding.layoutButtons.setVisibility(View.VISIBLE);
        binding.viewRating.setVisibility(View.GONE);
      }
    });

  }

  private void setupButtons() {


    binding.buttonLike.setOnClickListener(DebouncingOnClickListener.with(v -> {
      if (actionListener != null) {
        actionListener.onVideoRateClicked();
      }
    }));

    binding.buttonAddUpNext.setOnClickListener(DebouncingOnClickListener.with(v ->
      actionListener.onVideoToUpNext()
    ));

    binding.buttonAddToPlaylist.setOnClickListener(DebouncingOnClickListener.with(v ->
      actionListener.onVideoAddToPlaylist()
    ));

    binding.buttonExpand.setOnClickListener(DebouncingOnClickListener.with(v ->
      toggleExpandLayout(binding.expandableDetails, binding.buttonExpand)
    ));

    // Passes the clicked button as the anchor view, and unlike the other buttons it is not wrapped
    // in DebouncingOnClickListener.
    binding.buttonDownload.setOnClickListener(v ->
      actionListener.onVideoDownload(v)
    );

    binding.buttonShare.setOnClickListener(DebouncingOnClickListener.with(v ->
      actionListener.onVideoShare()
    ));

  }

  public void showRatingView() {
    binding.layoutButtons.setVisibility(View.GONE);
    binding.viewRating.setVisibility(View.VISIBLE);
  }

  private void setupEditors() {
    adapter = new EditorsAdapter(this);
    // Tablets list editors in two columns; other devices use a single column.
    if (getContext().getResources().getBoolean(R.bool.isTablet)) {
      binding.recyclerEditors.setLayoutManager(new GridLayoutManager(getContext(), 2));
    } else {
      binding.recyclerEditors.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    binding.recyclerEditors.setAdapter(adapter);
  }

  public void setVideo(Video video) {
    if (video != null) {
      // Read before the binding is replaced so that DownloadButton.determineState can compare the
      // old video with the new one.
      final Video previousVideo = binding.getVideo();
      binding.setVideo(video);
      setupUserRating(Numbers.safeUnbox(video.userRating()));

      // When content is null, the description keeps its previous text.
      if (video.content() != null) {
        binding.textDescription.setText(Html.fromHtml(video.content()));
      }

      adapter.setEditors(video.editors());
      // Editors show only in series mode and only when the adapter has items. setSerieMode repeats
      // this check, so the two setters can be called in either order.
      binding.setShowEditors(seriesMode && adapter.getItemCount() > 0);

      binding.setDownloadState(DownloadButton.determineState(previousVideo, video));
      binding.setDownloadProgress(video.downloadProgress());
    }
  }

  /**
   * Zero means the user has not rated. For example, rating 4 shows vector_like with the text "4",
   * while 0 shows vector_like_black with empty text.
   */
  private void setupUserRating(int rating) {
    binding.viewRating.setRating(rating, false);

    if (rating != 0) {
      binding.buttonLike.setImageResource(R.drawable.vector_like);
      binding.textUserRating.setText(Integer.toString(rating));
    } else {
      binding.buttonLike.setImageResource(R.drawable.vector_like_black);
      binding.textUserRating.setText("");
    }
  }

  /**
   * The arrow's direction follows the layout's actual state: 180 degrees when expanded, 0 when
   * collapsed, each turn over 200 ms.
   */
  private void toggleExpandLayout(ExpandableLayout expandableLayout, ImageView expandImage) {
    if (expandableLayout.isExpanded()) {
      expandableLayout.collapse(true);
      expandImage.animate()
        .rotation(0f)
        .setDuration(200)
        .start();
    } else {
      expandableLayout.expand(true);
      expandImage.animate()
        .rotation(180f)
        .setDuration(200)
        .start();
    }

  }

  @Override
  public void onUserClicked(Profile profile) {
  }

  public void setIsDownloaded(boolean downloaded) {

  }

  public void setSerieMode(boolean seriesMode) {
    this.seriesMode = seriesMode;
    binding.setShowEditors(seriesMode && adapter.getItemCount() > 0);
  }

  private void initAttrs(Context context, AttributeSet attrs) {
  }
}
