/*
 * Saves a stream's bytes to a new, uniquely named .jpg file in an app-named folder under the
 * public Pictures directory and returns that file, or null if anything fails.
 * checkAndMakeDirectories prepares the folder first, then download copies the stream through a 100
 * KB buffer.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.os.Environment;

import com.melvatix.app.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class Downloader {

    public static File download(Context context, InputStream response) {
        final File videoFolder = checkAndMakeDirectories(context);
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            // A random UUID in the name keeps repeated downloads from overwriting earlier files.
            final File outputFile = new File(videoFolder, "Download-" + UUID.randomUUID().toString() + JPG);
            final String downloadPath = outputFile.getAbsolutePath();
            inputStream = new BufferedInputStream(response);
            outputStream = new FileOutputStream(downloadPath);
            final byte[] buffer = new byte[100 * 1024];
            int len1;
            // read returns -1 only at the end of the stream; each pass writes just the len1 bytes
            // read, since the rest of the buffer may hold older data.
            while ((len1 = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len1);
            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing again after the success path has no effect; if a stream was never opened,
            // calling close on null throws and the empty catch swallows it.
            try {
                outputStream.close();
            } catch (Exception e) {
            }

            try {
                inputStream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the path Pictures/<app name>/<app name>, with the app name nested twice, and creates
     * any folders that are missing.
     */
    private static File checkAndMakeDirectories(Context context) {
        final String appName = context.getResources().getString(R.string.app_name);
        final File videoFolderInPictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName);
        final File videoFolder = new File(videoFolderInPictures.getAbsolutePath() + File.separator + appName);
        if (!videoFolder.exists()) {
            videoFolder.mkdirs();
        }
        return videoFolder;
    }

    public static final String JPG = ".jpg";
}
