package app.model2;

/**
 * Public mutable row of the background music list: raw resource id (0 for no music or a file), icon,
 * title, size text, duration in ms and whether it is the chosen one.
 */
public class BackgroundMusicItem {

    public int rawResId;

    public int iconRes;

    public String title;

    public String sizeText;

    public long duration;

    public boolean selected;

    public BackgroundMusicItem(int rawResId, int iconRes, String title, String sizeText, long duration, boolean selected) {
        this.rawResId = rawResId;
        this.iconRes = iconRes;
        this.title = title;
        this.sizeText = sizeText;
        this.duration = duration;
        this.selected = selected;
    }
}
