package app.model2;

/**
 * Public mutable event record: day, month, text fields, a timestamp and a repeating flag.
 */
public class EventItem {

    public int day;

    public int month;

    public String title;

    public String note;

    public long timestamp;

    public boolean repeating;

    public EventItem(int day, int month, String title, String note, long timestamp, boolean repeating) {
        this.day = day;
        this.month = month;
        this.title = title;
        this.note = note;
        this.timestamp = timestamp;
        this.repeating = repeating;
    }
}
