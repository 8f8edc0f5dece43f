package app.media.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import app.model.FileItem;
import app.ui.actionsheet.SpinnerDialog;
import app.util3.DateUtils;

import b.d.b.b_2;

import java.io.File;

/**
 * Decodes and writes the picked image on a worker thread. It then hands the saved path, which is
 * null on failure, and the bitmap to the UI thread.
 */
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
        final Bitmap bitmap = b_2.a(fileItem.file.getPath(), b_2.f((Context) callbackImpl.chooseListener.fragment.activity));
        final String path = b_2.a(callbackImpl.chooseListener.fragment.activity, DateUtils.relativeCacheDir(callbackImpl.chooseListener.fragment.activity) + File.separator + ".background", bitmap);
        callbackImpl.chooseListener.fragment.activity.runOnUiThread(new BackgroundApplyTask(this, path, bitmap));
    }
}
