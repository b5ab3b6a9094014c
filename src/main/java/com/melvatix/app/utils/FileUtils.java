package com.melvatix.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Makes the file a camera capture is written to, and remembers its path until the next one.
 */
public class FileUtils {

    private String currentPhotoPath;

    /**
     * Creates an empty, uniquely named JPEG file in the app's external Pictures directory, the
     * directory the FileProvider shares (res/xml/file_paths.xml).
     */
    public File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * The path of the file made by the last createImageFile, or null before the first one.
     */
    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
