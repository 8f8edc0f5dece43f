/*
 * Runs on the UI thread once FileLoader finishes. It dismisses the spinner, wraps the new items in
 * a fresh FolderAdapter and jumps to the saved offset for that folder.
 */
package app.gallery.picker;

import app.ui.list.FolderAdapter;

public class LoadDoneRunnable implements Runnable {
	public final FileLoader loader;
	
	public LoadDoneRunnable(final FileLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public void run() {
		loader.spinner.dismiss();
	    loader.chooser.adapter = new FolderAdapter(loader.chooser.activity, loader.chooser.items, loader.chooser.mode);
		loader.chooser.listView.setAdapter(loader.chooser.adapter);
		// A folder opened for the first time, or one whose entry was removed by a refresh, starts
		// at the top.
		if (loader.chooser.scrollPositions.containsKey(loader.dir.getPath())) {
			int position = loader.chooser.scrollPositions.get(loader.dir.getPath());
			loader.chooser.listView.setSelection(position);
		}
	}
}
