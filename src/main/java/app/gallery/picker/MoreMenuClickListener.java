/*
 * Opens the header's overflow popup with two entries: refresh, and show or hide hidden files.
 * Entries are matched by their title text, so the hidden-file label is fixed when the menu is
 * built and compared later. Both actions drop the saved offset for currentDir and reload it, so
 * the list starts at the top. The toggle writes the inverse of the "showHiddenFile" preference,
 * which FileLoader reads on its next run.
 */
package app.gallery.picker;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

import java.io.File;

public class MoreMenuClickListener implements View.OnClickListener {
	public final FileChooserDialog fileChooser;
	
	public MoreMenuClickListener(final FileChooserDialog fileChooser) {
		this.fileChooser = fileChooser;
	}

	@Override
	public void onClick(View view) {
		AppUtils.playClickEffect(view);
		PopupMenu popup = new PopupMenu(fileChooser.activity, view);
		popup.getMenu().add(fileChooser.getString(R.string.refresh));
		// The label offers the opposite of the current state: while hidden files are shown it
		// reads as hide.
		final String hiddenFile = AppUtils.isShowHiddenFile(fileChooser.activity)
				? fileChooser.getString(R.string.hiddenFileHide) : fileChooser.getString(R.string.hiddenFileShow);
		popup.getMenu().add(hiddenFile);
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener(){
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				if(item.getTitle().equals(fileChooser.getString(R.string.refresh))) {
					// Removing the saved offset keeps LoadDoneRunnable from scrolling the reloaded
					// list back to its old position.
					fileChooser.scrollPositions.remove(fileChooser.currentDir.getPath());
					fileChooser.loadDirectory(new File(fileChooser.currentDir.getAbsolutePath()));
				} else if(item.getTitle().equals(hiddenFile)) {
					AppUtils.putBoolean(fileChooser.activity, "showHiddenFile",
							(AppUtils.isShowHiddenFile(fileChooser.activity) ? false : true));
					fileChooser.scrollPositions.remove(fileChooser.currentDir.getPath());
					fileChooser.loadDirectory(new File(fileChooser.currentDir.getAbsolutePath()));
				}
				return true;
			}
		});
		popup.show();
	}
	
}
