/*
 * Shows a custom privacy-consent dialog whose two buttons report the user's choice through
 * AlertDialogBtnClickListener and then dismiss it. Part of the message text becomes a clickable,
 * colored link that opens WebViewActivity on the privacy URL from resources. The dialog created
 * last is kept in a static field, which the button handlers read when they are clicked.
 */
package com.melvatix.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvatix.app.R;
import com.melvatix.app.activity.WebViewActivity;

public class DialogUtil {
    /**
     * Holds the most recently created dialog; the button handlers dismiss whatever this field
     * holds at click time.
     */
    private static AlertDialog dialog;

    public static void showPrivacyAlertDialog(Activity context, DialogUtil.AlertDialogBtnClickListener alertDialogBtnClickListener) {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);
        TextView positiveButton = dialogLayout.findViewById(R.id.positiveButton);
        TextView negativeButton = dialogLayout.findViewById(R.id.negativeButton);

        positiveButton.setOnClickListener(v -> {
            alertDialogBtnClickListener.clickPositive();
            dialog.dismiss();
        });

        negativeButton.setOnClickListener(v -> {
            alertDialogBtnClickListener.clickNegative();
            dialog.dismiss();
        });

        TextView dialogMessage = dialogLayout.findViewById(R.id.message3);
        SpannableString spannableString = new SpannableString("2.您可查看完整版《隐私政策与用户协议》以便了解我们收集、使用、共享、存储信息情况以及对信息的保护措施。请您充分阅读并理解上述协议，点击同意并继续按钮即表示你已同意上述协议及以上约定");
        // Characters from index 9 up to, but not including, 20 become clickable; the color span
        // below covers the same range.
        spannableString.setSpan(new CustomUrlSpan(context,"http://www.baidu.com"), 9, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1874CD")),9, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        dialogMessage.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the link
        // would only be styled.
        dialogMessage.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogLayout); // 布局定义

        // 创建并显示 AlertDialog
        builder.setCancelable(true);
        dialog = builder.create();
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps do not close it, but because it is cancelable the back key can, and that
        // path calls neither callback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // 弹窗中两个按钮的点击事件回调接口
    public interface AlertDialogBtnClickListener {
        void clickPositive();

        void clickNegative();
    }

    public static  class CustomUrlSpan extends ClickableSpan{

        private Context context;
        private String url;
        public CustomUrlSpan( Context context,String url) {
            this.context=context;
            this.url=url;
        }

        @Override
        public void onClick(View widget) {
            // Casts the stored context to Activity, so the span must be created with an Activity,
            // as showPrivacyAlertDialog does; the page opened comes from the privacy_url string
            // resource.
            WebViewActivity.startWithUrlByActivity((Activity)context,context.getString(R.string.privacy_url));

        }
    }
}
