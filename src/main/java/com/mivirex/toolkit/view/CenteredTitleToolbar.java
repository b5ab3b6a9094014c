/*
 * A Toolbar that shows its title in a child FixedCenterTextView bound after inflation, instead of
 * in the built-in title. Until that child is bound, the title overrides fall back to Toolbar's own
 * title. Once it is bound, any title set earlier is moved into it.
 */
package com.mivirex.toolkit.view;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.mivirex.toolkit.R;

public class CenteredTitleToolbar extends Toolbar {

  protected FixedCenterTextView titleText;

  public CenteredTitleToolbar( Context context ) {
    super( context );
  }

  public CenteredTitleToolbar( Context context, AttributeSet attrs ) {
    super( context, attrs );
  }

  public CenteredTitleToolbar( Context context, AttributeSet attrs, int defStyleAttr ) {
    super( context, attrs, defStyleAttr );
  }

  @Override
  protected void onFinishInflate() {

    super.onFinishInflate();
    setupViews();
  }

  private void setupViews() {

    setupTitle();

    // Inflation fails here if a subclass overrides setupTitle without assigning titleText, or if
    // the layout lacks the text_title child.
    if( titleText == null ) {
      throw new IllegalStateException( "Override setupTitle() method properly (it must set titleText variable)." );
    }

    CharSequence earlyTitle = super.getTitle();
    if( earlyTitle != null ) {
      // Clearing the built-in title keeps the same text from being shown twice.
      super.setTitle( null );
      titleText.setText( earlyTitle );
    }
  }

  protected void setupTitle() {

    titleText = ( FixedCenterTextView ) this.findViewById( R.id.text_title );
  }

  @Override
  public void setTitle( int resId ) {

    if( titleText == null ) {
      super.setTitle( resId );
      return;
    }
    titleText.setText( resId );
  }

  @Override
  public void setTitle( CharSequence title ) {

    if( titleText == null ) {
      super.setTitle( title );
      return;
    }
    titleText.setText( title );
  }

  @Override
  public CharSequence getTitle() {

    if( titleText == null ) {
      return super.getTitle();
    }
    return titleText.getText();
  }

  @Override
  public void setTitleTextAppearance( Context context, int resId ) {

    titleText.setTextAppearance( context, resId );
  }

}
