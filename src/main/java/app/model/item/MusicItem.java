package app.model.item;

import java.io.File;

/**
 * One track of the device music picker, with its MediaStore data and its pick state.
 * selectedIndex is the 1-based order in which the track was picked, 0 when not picked.
 */
public class MusicItem {

    public File file;

    public long duration;

    public String title;

    public String artist;

    public boolean selected;

    public int selectedIndex;

    public MusicItem(File file, String id, long duration, String title, String album, String artist, boolean selected, int selectedIndex) {
        this.file = file;
        this.duration = duration;
        this.title = title;
        this.artist = artist;
        this.selected = selected;
        this.selectedIndex = selectedIndex;
    }
}
