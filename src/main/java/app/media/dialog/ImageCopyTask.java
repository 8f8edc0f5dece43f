/*
 * Runs on the worker thread started by PickCallback. It decodes the picked file scaled to the
 * screen width, saves it under an images folder beside the saved location, and posts an
 * ImageApplyTask with the result to the UI thread.
 */
package app.media.dialog;


import app.model.FileItem;
import app.util.FileUtils;
import app.ui.actionsheet.SpinnerDialog;
import b.d.b.AppUtils;

import java.io.File;

public class ImageCopyTask
  implements Runnable
{
  public final PickCallback callback;
  public final FileItem selectedFile;
  public final SpinnerDialog spinner;
  
  public ImageCopyTask(PickCallback callback, FileItem selectedFile, SpinnerDialog spinner)
  {
    this.callback = callback;
    this.selectedFile = selectedFile;
    this.spinner = spinner;
  }
  
  @Override
  public void run()
  {
    // Target folder relative to the external storage root
    String relativeLocation;
    if (AppUtils.getSavedLocation(this.callback.owner.activity).equals(FileUtils.getExternalStoragePath())) {
      relativeLocation = "";
    } else {
      // Strips the storage root and its separator. A saved location of
      // /storage/emulated/0/Pictures under root /storage/emulated/0 gives Pictures, so the target
      // is Pictures/images. When the two are equal the target is /images.
      relativeLocation = AppUtils.getSavedLocation(this.callback.owner.activity).replaceAll(FileUtils.getExternalStoragePath() + File.separator, "");
    }
    String copiedPath = AppUtils.saveBitmap(this.callback.owner.activity, relativeLocation + File.separator + "images", AppUtils.decodeScaledBitmap(this.selectedFile.file.getPath(), AppUtils.getScreenWidth(this.callback.owner.activity)));
    // The copied path may be null, and ImageApplyTask turns that into the storage error.
    this.callback.owner.activity.runOnUiThread(new ImageApplyTask(this, copiedPath));
  }
}
