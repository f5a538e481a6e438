/*
 * Asks the platform media scanner to index the given file paths.
 */
package com.norsalia.users.tools;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScannerConnectionUtils {

    public static void refresh(Context context, String... paths) {
        // Passes the application context and no MIME types or completion callback.
        MediaScannerConnection.scanFile(
                context.getApplicationContext(),
                paths,
                null, null);
    }

    /**
     * The File and List versions start one scan per path.
     */
    public static void refresh(Context context, File... files) {
        for (File f : files) {
            refresh(context, f.getAbsolutePath());
        }
    }

    public static void refresh(Context context, List<String> paths) {
        for (String path : paths) {
            refresh(context, path);
        }
    }

}
