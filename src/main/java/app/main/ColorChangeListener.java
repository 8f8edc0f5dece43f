package app.main;

import app.ui.actionsheet.callback.ColorCallback;

import com.pelvitec.beenkisss.MainActivity;

/**
 * Colour sheet callback of the drawer's colour row. A change previews the colour on the main
 * screen; saving it on confirm is left to ColorConfirmListener, and cancel re-applies the old one.
 */
public class ColorChangeListener implements ColorCallback {

    public final DrawerItemClickListener owner;

    public ColorChangeListener(DrawerItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onChange(int index, int color) {
        MainActivity.applyColor(owner.activity, color);
    }

    @Override
    public void onConfirm(int index, int color) {
    }
}
