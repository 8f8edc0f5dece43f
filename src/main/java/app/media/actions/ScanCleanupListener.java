/*
 * When a media scan finishes, deletes the content entry at the returned URI through the
 * ContentResolver. A null URI is skipped and any delete error is only logged.
 */
package app.media.actions;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCleanupListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Context context;

    public ScanCleanupListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (uri != null) {
            try {
                context.getContentResolver().delete(uri, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
