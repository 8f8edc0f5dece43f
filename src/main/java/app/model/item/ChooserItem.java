package app.model.item;

import java.io.File;

/**
 * One row of the folder chooser: a file or folder with its entry count and the texts shown for it.
 */
public class ChooserItem {

    public File file;

    public int fileCount;

    public String name;

    public String info;

    public String time;

    public ChooserItem(File file, int fileCount, String name, String info, String time, boolean selected) {
        this.file = file;
        this.fileCount = fileCount;
        this.name = name;
        this.info = info;
        this.time = time;
    }
}
