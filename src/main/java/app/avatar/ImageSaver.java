/*
 * Saves a bitmap through AppUtils.saveBitmap into a fixed subfolder under the standard Pictures
 * directory name. On the UI thread it then either dismisses the spinner, asks the media scanner to
 * index the new file and opens a MediaBrowserDialog on it, or turns the spinner into an error
 * message when saveBitmap returned null.
 */
package app.avatar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentManager;

import b.d.b.AppUtils;
import app.dialog.browser.MediaBrowserDialog;
import app.ui.actionsheet.SpinnerDialog;

import com.pelvitec.beenlove.R;

import java.io.File;

public final class ImageSaver implements Runnable {

    public final Activity activity;

    public final Bitmap bitmap;

    public final SpinnerDialog spinnerDialog;

    public final FragmentManager fragmentManager;

    public ImageSaver(Activity activity, Bitmap bitmap, SpinnerDialog spinnerDialog, FragmentManager fragmentManager) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.spinnerDialog = spinnerDialog;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        StringBuilder directory = new StringBuilder();
        directory.append(Environment.DIRECTORY_PICTURES);
        directory.append(File.separator);
        directory.append("BeenKiss");
        final String savedPath = AppUtils.saveBitmap(activity, directory.toString(), bitmap);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (savedPath != null) {
                    // The spinner is dismissed only on success; on failure it stays up and shows
                    // the error text instead.
                    spinnerDialog.dismiss();
                    File savedFile = new File(savedPath);
                    try {
                        // A failed scan request is caught and printed, so the dialog below still
                        // opens.
                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        scanIntent.setData(Uri.fromFile(savedFile));
                        activity.sendBroadcast(scanIntent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // The check and the show use the same tag, the dialog class's simple name, so
                    // both must change together.
                    if (AppUtils.canShowFragment(fragmentManager, MediaBrowserDialog.class.getSimpleName())) {
                        (new MediaBrowserDialog(new File(savedPath))).show(fragmentManager, MediaBrowserDialog.class.getSimpleName());
                    }
                } else {
                    spinnerDialog.showError(activity.getString(R.string.errorStorage));
                }

            }
        });
    }
}
