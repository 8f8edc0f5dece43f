package app.ui.actionsheet.callback;

/**
 * Colour sheet callback, the type of ColorPickerSheet.colorListener; the sheet's buttons cast it
 * to the drawer's ColorChangeListener.
 */
public interface ColorCallback {
}
