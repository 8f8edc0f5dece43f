package app.ui.actionsheet.callback;

/**
 * Colour sheet callback: onChange while a colour is being picked, onConfirm when it is accepted.
 */
public interface ColorCallback {
    void onChange(int index, int color);

    void onConfirm(int index, int color);
}
