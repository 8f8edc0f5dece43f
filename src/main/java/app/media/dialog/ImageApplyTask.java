/*
 * Finishes an image pick on the UI thread, where ImageCopyTask posts it with the saved path. It
 * either updates the owning NewMemoryDialog's image state or reports a storage error on the
 * spinner.
 */
package app.media.dialog;

import android.widget.ImageView;

import com.pelvitec.beenlove.R;

import app.media.actions.image.ImageLoader;

import java.io.File;

public class ImageApplyTask
  implements Runnable
{
  public final String path;
  public final ImageCopyTask copyTask;
  
  public ImageApplyTask(ImageCopyTask copyTask, String path)
  {
    this.copyTask = copyTask;
    this.path = path;
  }
  
  @Override
  public void run()
  {
    // A null path means the copy produced no file. The spinner then stays up and shows the error
    // instead of being dismissed.
    if (this.path != null)
    {
      this.copyTask.spinner.dismiss();
      this.copyTask.callback.owner.imagePath = this.path;
      this.copyTask.callback.owner.imageView.clearColorFilter();
      this.copyTask.callback.owner.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      ImageLoader.loadImage(this.copyTask.callback.owner.activity, new File(this.copyTask.callback.owner.imagePath), this.copyTask.callback.owner.imageView, true);
      return;
    }
    this.copyTask.spinner.showError(this.copyTask.callback.owner.getString(R.string.errorStorage));
  }
}
