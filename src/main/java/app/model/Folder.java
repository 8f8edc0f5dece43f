/*
 * Serializable folder record holding a name, a path, a count and a list of FileItem objects.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class Folder implements Serializable
{
    public String name;
    public String path;
    public int count;
    public List<FileItem> files;
}
