/*
 * Plain holder that pairs a File with a selection flag, a position and an order value.
 */
package app.model;

import java.io.File;

public class FileItem
{
    public File file;
    public boolean selected = false;
    public int position;
    public int order;
}
