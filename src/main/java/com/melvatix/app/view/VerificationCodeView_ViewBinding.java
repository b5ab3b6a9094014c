/*
 * Connects VerificationCodeView to its layout. The constructor looks up the error label and the
 * six code fields in source, and gives each field an editor-action listener that forwards to onKey
 * and a TextWatcher that forwards onTextChanged to onVerificationCodeTextChanged. It also collects
 * the fields in order into target.codeEditTexts. Each field view and watcher is kept, so unbind
 * can remove exactly those listeners, null the target's bound fields and drop the target. unbind
 * can run once; a second call throws IllegalStateException.
 */
package com.melvatix.app.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvatix.app.R;
import com.melvatix.app.view.input.ZanyEditText;

public class VerificationCodeView_ViewBinding<T extends VerificationCodeView> implements Unbinder {
  /**
   * View whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove this field's listeners.
   */
  private View editCode1View;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher editCode1TextWatcher;

  private View editCode2View;

  private TextWatcher editCode2TextWatcher;

  private View editCode3View;

  private TextWatcher editCode3TextWatcher;

  private View editCode4View;

  private TextWatcher editCode4TextWatcher;

  private View editCode5View;

  private TextWatcher editCode5TextWatcher;

  private View editCode6View;

  private TextWatcher editCode6TextWatcher;

  @UiThread
  public VerificationCodeView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is missing or of another type.
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'errorMessage'", TextView.class);
    // One view serves two methods, so the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.edit_code_1, "method 'onKey' and method 'onVerificationCodeTextChanged'");
    editCode1View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Passing onKey's result through lets a true result consume the editor action.
        return target.onKey(p0, p1, p2);
      }
    });
    // Only onTextChanged forwards; the before and after callbacks do nothing.
    editCode1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards text, start, before and count in the order the target method expects.
        target.onVerificationCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editCode1TextWatcher);
    // Same wiring for the second box, with its own listener and watcher instances.
    view = Utils.findRequiredView(source, R.id.edit_code_2, "method 'onKey' and method 'onVerificationCodeTextChanged'");
    editCode2View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onKey(p0, p1, p2);
      }
    });
    editCode2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerificationCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editCode2TextWatcher);
    // Third box, wired the same way.
    view = Utils.findRequiredView(source, R.id.edit_code_3, "method 'onKey' and method 'onVerificationCodeTextChanged'");
    editCode3View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onKey(p0, p1, p2);
      }
    });
    editCode3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerificationCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editCode3TextWatcher);
    // Fourth box, wired the same way.
    view = Utils.findRequiredView(source, R.id.edit_code_4, "method 'onKey' and method 'onVerificationCodeTextChanged'");
    editCode4View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onKey(p0, p1, p2);
      }
    });
    editCode4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerificationCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editCode4TextWatcher);
    // Fifth box, wired the same way.
    view = Utils.findRequiredView(source, R.id.edit_code_5, "method 'onKey' and method 'onVerificationCodeTextChanged'");
    editCode5View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onKey(p0, p1, p2);
      }
    });
    editCode5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerificationCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editCode5TextWatcher);
    // Sixth box; onKey returns false here because no box follows it.
    view = Utils.findRequiredView(source, R.id.edit_code_6, "method 'onKey' and method 'onVerificationCodeTextChanged'");
    editCode6View = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onKey(p0, p1, p2);
      }
    });
    editCode6TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerificationCodeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editCode6TextWatcher);
    // List order follows ids 1 to 6, which the target's index-based focus moves (i + 1 forward, i
    // - 1 back) rely on.
    target.codeEditTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.edit_code_1, "field 'codeEditTexts'", ZanyEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_code_2, "field 'codeEditTexts'", ZanyEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_code_3, "field 'codeEditTexts'", ZanyEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_code_4, "field 'codeEditTexts'", ZanyEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_code_5, "field 'codeEditTexts'", ZanyEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edit_code_6, "field 'codeEditTexts'", ZanyEditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before checking it, so the null check and the field clearing use
    // the same reference.
    T target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the bound fields so the target no longer holds the views; requestFocus checks
    // codeEditTexts for null.
    target.errorMessage = null;
    target.codeEditTexts = null;

    ((TextView) editCode1View).setOnEditorActionListener(null);
    ((TextView) editCode1View).removeTextChangedListener(editCode1TextWatcher);
    // Each field's listeners are removed before the references are dropped.
    editCode1TextWatcher = null;
    editCode1View = null;
    ((TextView) editCode2View).setOnEditorActionListener(null);
    ((TextView) editCode2View).removeTextChangedListener(editCode2TextWatcher);
    editCode2TextWatcher = null;
    editCode2View = null;
    ((TextView) editCode3View).setOnEditorActionListener(null);
    ((TextView) editCode3View).removeTextChangedListener(editCode3TextWatcher);
    editCode3TextWatcher = null;
    editCode3View = null;
    ((TextView) editCode4View).setOnEditorActionListener(null);
    ((TextView) editCode4View).removeTextChangedListener(editCode4TextWatcher);
    editCode4TextWatcher = null;
    editCode4View = null;
    ((TextView) editCode5View).setOnEditorActionListener(null);
    ((TextView) editCode5View).removeTextChangedListener(editCode5TextWatcher);
    editCode5TextWatcher = null;
    editCode5View = null;
    ((TextView) editCode6View).setOnEditorActionListener(null);
    ((TextView) editCode6View).removeTextChangedListener(editCode6TextWatcher);
    editCode6TextWatcher = null;
    editCode6View = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
