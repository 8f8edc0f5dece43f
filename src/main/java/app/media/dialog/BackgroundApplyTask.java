/*
 * Runs on the UI thread after a picked image has been scaled and saved, and applies that image as
 * the background. A non-null path means the save worked: the spinner closes, preferences switch to
 * the file background, and the grid's file slot shows the new bitmap as the only selected item. A
 * null path keeps the spinner open and shows a storage error.
 */
package app.media.dialog;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.model2.ImageItem;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

public class BackgroundApplyTask implements Runnable {
    public final BackgroundSaveTask saveTask;
    public final String path;
    public final Bitmap bitmap;

    public BackgroundApplyTask(BackgroundSaveTask saveTask, String path, Bitmap bitmap) {
        this.saveTask = saveTask;
        this.path = path;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (path != null) {
            saveTask.spinner.dismiss();

            AppUtils.putInt(saveTask.callbackImpl.chooseListener.fragment.activity, "backgroundType", 2); // 1: background resource, 2: background file
            AppUtils.putString(saveTask.callbackImpl.chooseListener.fragment.activity, "backgroundFilePath", path); // update background file
            for (int i = 0; i < saveTask.callbackImpl.chooseListener.fragment.items.size(); i++) {
                saveTask.callbackImpl.chooseListener.fragment.items.get(i).selected = false; // reset all items
            }
            // Index 5 is the file slot after the five built-in backgrounds. If it exists, its
            // bitmap is replaced; otherwise a sixth item is appended. For example, with five items
            // size() is 5, so the else branch adds the item at index 5.
            if (saveTask.callbackImpl.chooseListener.fragment.items.size() > 5) {
                saveTask.callbackImpl.chooseListener.fragment.items.get(5).bitmap = bitmap;
                saveTask.callbackImpl.chooseListener.fragment.items.get(5).selected = true;
            } else {
                saveTask.callbackImpl.chooseListener.fragment.items.add(new ImageItem(0, bitmap, true)); // new background file item
                ViewGroup.LayoutParams layoutParams = saveTask.callbackImpl.chooseListener.fragment.gridView.getLayoutParams();
                // Grid height is set again to three image rows plus four paddings, matching the
                // formula used in onCreateDialog.
                layoutParams.height = 3 * saveTask.callbackImpl.chooseListener.fragment.imageWidth + 4 * saveTask.callbackImpl.chooseListener.fragment.getResources().getDimensionPixelSize(R.dimen.paddingNormal);
            }
            saveTask.callbackImpl.chooseListener.fragment.adapter.notifyDataSetChanged();
            // The caller is told through onCancel, the same call BackgroundItemClickListener makes
            // after a selection.
            saveTask.callbackImpl.chooseListener.fragment.callback.onCancel();
        } else {
            saveTask.spinner.showError(saveTask.callbackImpl.chooseListener.fragment.getString(R.string.errorStorage));
        }
    }
}
