/*
 * Shows a plain message dialog with a title and a single OK button, styled with the light
 * AppCompat theme.
 */
package com.melvatix.app.dialog.alert;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;

import com.melvatix.app.R;

public class InfoDialog
{
    public static void showAlertDialog(Context context, String title, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light));

        // Cancel is disabled, so back press and outside taps are ignored and only OK closes the
        // dialog.
        builder.setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNeutralButton(R.string.ok,(d, which) -> d.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
