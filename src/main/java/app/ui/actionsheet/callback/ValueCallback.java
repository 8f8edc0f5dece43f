package app.ui.actionsheet.callback;

/**
 * Declares no members. The slider sheet's listeners cast it back to the object that holds the
 * view the value is applied to.
 */
public interface ValueCallback {
}
