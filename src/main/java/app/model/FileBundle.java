/*
 * Serializable holder that carries a list of FileItem objects as one value.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class FileBundle implements Serializable
{
	public List<FileItem> files;
}
