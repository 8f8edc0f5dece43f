package app.model2;

/**
 * Public mutable memory record: one row of the diary table, with the title shown for it.
 */
public class MemoryItem {

    public int id;

    public String title;

    public String content;

    public String imagePath;

    public long timestamp;

    public long updateTimestamp;

    public MemoryItem(int id, String title, String content, String imagePath, long timestamp, long updateTimestamp) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
        this.timestamp = timestamp;
        this.updateTimestamp = updateTimestamp;
    }
}
