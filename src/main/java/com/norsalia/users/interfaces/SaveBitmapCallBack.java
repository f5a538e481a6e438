/*
 * Reports a bitmap save's outcome: directory failure, I/O error, or saved file.
 */
package com.norsalia.users.interfaces;

import java.io.File;
import java.io.IOException;

public interface SaveBitmapCallBack {
    void onCreateDirFailed();
    void onIOFailed(IOException e);
    void onSuccess(File file);
}
