/*
 * Shows confirmation dialogs that must be accepted before a video, playlist or series is added to
 * downloads. Each public method picks a title and a message from string resources. It then hands
 * showDownloadAlertDialog a callback that builds and starts an AddToDownloadsTask for that item.
 * The Wi-Fi warning overloads use one text for all three item types, while the playlist and series
 * methods come in a plain wording and a no-Wi-Fi wording. Nothing is queued unless the user taps
 * the positive button.
 */
package com.melvatix.app.dialog.alert;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;

import com.melvatix.app.R;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Serie;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.Callbacks;
import com.melvatix.app.service.AddToDownloadsTask;

public class DownloadAlertDialog
{
    public static void showNotConnectedToWifiAlertDialog(Context context, Video video)
    {
        // The task is only constructed inside the callback, so declining the dialog creates
        // nothing, and the captured context is used when the button is tapped rather than when the
        // dialog opens.
        showDownloadAlertDialog(context, context.getString(R.string.download_wifi_warning), context.getString(R.string.download_wifi_desc),
            () -> new AddToDownloadsTask(context, video).start());
    }

    public static void showNotConnectedToWifiAlertDialog(Context context, Playlist playlist)
    {
        showDownloadAlertDialog(context, context.getString(R.string.download_wifi_warning), context.getString(R.string.download_wifi_desc),
            () -> new AddToDownloadsTask(context, playlist).start());
    }

    public static void showNotConnectedToWifiAlertDialog(Context context, Serie serie)
    {
        showDownloadAlertDialog(context, context.getString(R.string.download_wifi_warning), context.getString(R.string.download_wifi_desc),
            () -> new AddToDownloadsTask(context, serie).start());
    }

    public static void showPlaylistDownloadWithoutWiFiAlertDialog(Context context, Playlist playlist)
    {
        showDownloadAlertDialog(context, context.getString(R.string.download_playlist_title), context.getString(R.string
            .donwload_playlist_desc_not_wifi), () -> new AddToDownloadsTask(context, playlist).start());
    }

    public static void showSerieDownloadWithoutWiFiAlertDialog(Context context, Serie serie)
    {
        showDownloadAlertDialog(context, context.getString(R.string.download_serie_title), context.getString(R.string
            .donwload_serie_desc_not_wifi), () -> new AddToDownloadsTask(context, serie).start());
    }

    public static void showPlaylistDownloadAlertDialog(Context context, Playlist playlist)
    {
        showDownloadAlertDialog(context, context.getString(R.string.download_playlist_title), context.getString(R.string.donwload_playlist_desc),
            () -> new AddToDownloadsTask(context, playlist).start());
    }

    public static void showSerieDownloadAlertDialog(Context context, Serie serie)
    {
        showDownloadAlertDialog(context, context.getString(R.string.download_serie_title), context.getString(R.string.donwload_serie_desc),
            () -> new AddToDownloadsTask(context, serie).start());
    }

    /**
     * Shared builder behind every overload. Callers may also pass their own title, message and
     * callback.
     */
    public static void showDownloadAlertDialog(Context context, String title, String message, Callbacks.EmptySuccess success)
    {
        // Wrapping the context forces the light AppCompat theme on the dialog, whatever theme the
        // caller's context carries.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light));

        // Cancel is disabled, so back press and outside taps do nothing and the user must choose
        // yes or cancel. Only yes runs the callback.
        alertDialogBuilder.setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes, (dialog, id) -> success.onSuccess())
            .setNegativeButton(android.R.string.cancel, (dialog, id) -> dialog.cancel());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
