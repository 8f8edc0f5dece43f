/*
 * Callback invoked with the single FileItem a user selected.
 */
package app.callback;

import app.model.FileItem;

public interface FileSelectListener
{
	public void onFileSelected(FileItem file);
}
