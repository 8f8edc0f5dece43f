/*
 * Single callback that passes a File to the implementer through onFileReady.
 */
package app.media.listener.callback;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
