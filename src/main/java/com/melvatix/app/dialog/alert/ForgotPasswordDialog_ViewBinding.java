/*
 * Connects ForgotPasswordDialog to its layout. The constructor finds the email input and the two
 * buttons in source, keeps the buttons, and forwards their clicks to the dialog's cancel and OK
 * handlers. unbind() reverses this once by clearing the input field, both button listeners and the
 * target.
 */
package com.melvatix.app.dialog.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvatix.app.R;

public class ForgotPasswordDialog_ViewBinding<T extends ForgotPasswordDialog> implements Unbinder {
  protected T target;

  private View view2131296348;

  private View view2131296384;

  @UiThread
  public ForgotPasswordDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is absent from source, rather than leaving a field
    // null.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClicked'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onOkClicked'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailInput = null;

    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;

    this.target = null;
  }
}
