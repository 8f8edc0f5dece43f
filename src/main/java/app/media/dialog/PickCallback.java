/*
 * Receives the file chosen in FilePicker for a NewMemoryDialog and starts copying that image
 * behind a progress spinner.
 */
package app.media.dialog;

import app.callback.FileSelectListener;
import app.model.FileItem;
import app.ui.actionsheet.SpinnerDialog;

public class PickCallback
  implements FileSelectListener
{
  public final NewMemoryDialog owner;
  
  public PickCallback(NewMemoryDialog owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onFileSelected(FileItem item)
  {
    SpinnerDialog spinnerDialog = new SpinnerDialog(this.owner.activity);
    // The user cannot close the spinner; ImageApplyTask dismisses it or shows an error in it.
    spinnerDialog.cancelable = false;
    spinnerDialog.show();
    // Copy the picked image off the UI thread
    new Thread(new ImageCopyTask(this, item, spinnerDialog)).start();
  }
}
