/*
 * Dialog that collects an email address for a password reset and passes it to a Listener. The
 * constructor inflates the layout and binds the views before sizing the window. show() focuses the
 * input and opens the keyboard, and both close paths clear focus and hide the keyboard first. OK
 * reports the trimmed address only if it looks like an email, then closes the dialog either way.
 */
package com.melvatix.app.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.mivirex.toolkit.utils.TextUtils;
import com.melvatix.app.R;

public class ForgotPasswordDialog extends Dialog
{
    private Listener listener;

    @BindView(R.id.input_email)
    EditText emailInput;


    public ForgotPasswordDialog(Context context, Listener listener)
    {
        super(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light));

        this.listener = listener;

        setupDialog();
        setupWindow();
    }

    private void setupDialog()
    {
        setContentView(R.layout.dialog_forgot_password);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void setupWindow()
    {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }


    @Override
    public void show()
    {
        super.show();

        // Posting runs the focus and keyboard request after show() returns, once the input is in
        // the shown window.
        emailInput.post(() ->
        {
            emailInput.requestFocus();
            KeyboardUtils.show(emailInput);
        });
    }

    @OnClick(R.id.button_cancel)
    void onCancelClicked()
    {
        dismiss();
    }

    @OnClick(R.id.button_ok)
    void onOkClicked()
    {
        final String email = emailInput.getText().toString().trim();

        if(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())
        {
            listener.onForgotPasswordOkClicked(email);
        }

        dismiss();
    }

    @Override
    public void cancel()
    {
        emailInput.clearFocus();
        KeyboardUtils.hide(emailInput);

        super.cancel();
    }

    @Override
    public void dismiss()
    {
        emailInput.clearFocus();
        KeyboardUtils.hide(emailInput);

        super.dismiss();
    }

    public interface Listener
    {
        void onForgotPasswordOkClicked(String email);
    }
}
