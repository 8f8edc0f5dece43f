package app.model2;

import java.util.Calendar;

/**
 * Public mutable anniversary record: title, header type (0 past, 1 first upcoming, 2 later), date
 * text and days left.
 */
public class Anniversary {

    public String title;

    public int headerType;
    public String description;
    public int daysLeft;

    public Anniversary(String title, int headerType, Calendar calendar, String description, int daysLeft) {
        this.title = title;
        this.headerType = headerType;
        this.description = description;
        this.daysLeft = daysLeft;
    }
}
