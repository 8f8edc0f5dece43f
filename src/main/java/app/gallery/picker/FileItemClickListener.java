/*
 * Handles row taps in the chooser. A folder is entered after the current list offset is saved
 * under the current path. A file is handed to the listener and the dialog closes.
 */
package app.gallery.picker;

import android.view.View;
import android.widget.AdapterView;

import b.d.b.AppUtils;

import java.io.File;

public class FileItemClickListener implements AdapterView.OnItemClickListener {
	public final FileChooserDialog fileChooser;
	
	public FileItemClickListener(final FileChooserDialog fileChooser) {
		this.fileChooser = fileChooser;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//the first row is the current folder itself
		if(position != 0) {
			// position indexes items directly because the adapter is built from that same list,
			// and row 0 is the folder header.
			final File file = fileChooser.items.get(position).file;
			if (file.isDirectory()) {
				if (file.exists()) {
					// The saved offset lets LoadDoneRunnable scroll back to this spot when the
					// user returns to this folder.
					fileChooser.scrollPositions.put(fileChooser.currentDir.getPath(),
							fileChooser.listView.getFirstVisiblePosition());
					fileChooser.loadDirectory(file);
				} else AppUtils.showNotFound(fileChooser.activity);
			} else {
				fileChooser.listener.onFileReady(file);
				fileChooser.dismiss();//back to parent fragment
			}
		}
	}
}
