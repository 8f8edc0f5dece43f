/*
 * Header back icon, working like the Back key: at rootPath it closes the chooser, and anywhere
 * else it loads the parent folder.
 */
package app.gallery.picker;

import android.view.View;

import b.d.b.AppUtils;

public class UpClickListener implements View.OnClickListener {
	public final FileChooserDialog fileChooser;
	
	public UpClickListener(final FileChooserDialog fileChooser) {
		this.fileChooser = fileChooser;
	}

	@Override
	public void onClick(View view) {
		AppUtils.playClickEffect(view);
		if(fileChooser.currentDir.getPath().equals(fileChooser.rootPath)) {
			fileChooser.dismiss();//back to parent fragment
		} else fileChooser.loadDirectory(fileChooser.currentDir.getParentFile());
	}
	
}
