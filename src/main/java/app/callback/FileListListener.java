/*
 * Callback that receives a list of FileItem objects once they are ready.
 */
package app.callback;

import app.model.FileItem;

import java.util.List;

public interface FileListListener
{
	public void onFilesReady(List<FileItem> files);
}
