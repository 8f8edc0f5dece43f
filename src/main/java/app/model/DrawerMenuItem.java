package app.model;

/**
 * One row of the drawer menu: a section header or an item with an icon, title and description.
 */
public class DrawerMenuItem {

    public int iconRes;

    public String title;

    public String description;

    public boolean header;

    public boolean checkable;

    public boolean checked;

    public boolean disabled;

    public DrawerMenuItem(int iconRes, String title, String description, boolean header, boolean checkable, boolean checked, boolean disabled) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.header = header;
        this.checkable = checkable;
        this.checked = checked;
        this.disabled = disabled;
    }
}
