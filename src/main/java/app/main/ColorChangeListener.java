package app.main;

import app.ui.actionsheet.callback.ColorCallback;

/**
 * Colour sheet callback of the drawer's colour row: it carries the drawer listener, and so the
 * activity, to the sheet's buttons. ColorConfirmListener saves and applies the picked colour, and
 * cancel re-applies the old one.
 */
public class ColorChangeListener implements ColorCallback {

    public final DrawerItemClickListener owner;

    public ColorChangeListener(DrawerItemClickListener owner) {
        this.owner = owner;
    }
}
