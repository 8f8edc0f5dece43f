/*
 * Worker-thread step after a file is picked. It decodes the image through
 * AppUtils.decodeScaledBitmap with the screen width, saves it as .background in the relative cache
 * folder, and hands the path and bitmap to BackgroundApplyTask on the UI thread.
 */
package app.media.dialog;

import android.graphics.Bitmap;

import app.model.FileItem;
import app.ui.actionsheet.SpinnerDialog;
import app.util3.DateUtils;

import b.d.b.AppUtils;

import java.io.File;

public class BackgroundSaveTask implements Runnable {
    public final FilePickCallbackImpl callbackImpl;
    public final FileItem fileItem;
    public final SpinnerDialog spinner;

    public BackgroundSaveTask(FilePickCallbackImpl callbackImpl, FileItem fileItem, SpinnerDialog spinner) {
        this.callbackImpl = callbackImpl;
        this.fileItem = fileItem;
        this.spinner = spinner;
    }

    @Override
    public void run() {
        final Bitmap bitmap = AppUtils.decodeScaledBitmap(fileItem.file.getPath(), AppUtils.getScreenWidth(callbackImpl.chooseListener.fragment.activity));
        // BackgroundApplyTask treats a null result from saveBitmap as a storage error.
        final String path = AppUtils.saveBitmap(callbackImpl.chooseListener.fragment.activity, DateUtils.relativeCacheDir(callbackImpl.chooseListener.fragment.activity) + File.separator + ".background", bitmap);
        callbackImpl.chooseListener.fragment.activity.runOnUiThread(new BackgroundApplyTask(this, path, bitmap));
    }
}
