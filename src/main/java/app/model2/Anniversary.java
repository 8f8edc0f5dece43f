package app.model2;

import java.util.Calendar;

/**
 * Public mutable anniversary record ordered by the order field's value.
 */
public class Anniversary {

    public String title;

    public int year;
    public String description;
    public int order;

    public Anniversary(String title, int year, Calendar calendar, String description, int order) {
        this.title = title;
        this.year = year;
        this.description = description;
        this.order = order;
    }
}
