/*
 * Receives the file picked in FilePicker and shows a spinner marked non-cancelable. It then starts
 * a thread running BackgroundSaveTask, whose follow-up task later closes that spinner or shows an
 * error in it.
 */
package app.media.dialog;

import app.callback.FileSelectListener;
import app.model.FileItem;
import app.ui.actionsheet.SpinnerDialog;

public class FilePickCallbackImpl implements FileSelectListener {
    public final BackgroundChooseClickListener chooseListener;

    public FilePickCallbackImpl(BackgroundChooseClickListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    public void onFileSelected(final FileItem item) {
        final SpinnerDialog spinner = new SpinnerDialog(chooseListener.fragment.activity);
        spinner.cancelable = false;
        spinner.show();
        new Thread(new BackgroundSaveTask(this, item, spinner)).start();
    }
}
