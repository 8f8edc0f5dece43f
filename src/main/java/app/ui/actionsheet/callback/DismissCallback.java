package app.ui.actionsheet.callback;

/**
 * Told when a sheet's dialog has been dismissed.
 */
public interface DismissCallback {
    void onDismiss();
}
