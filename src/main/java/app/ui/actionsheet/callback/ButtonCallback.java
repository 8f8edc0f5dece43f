package app.ui.actionsheet.callback;

/**
 * Declares no members. The input sheet's listeners cast it back to the object that holds the
 * buttons it edits.
 */
public interface ButtonCallback {
}
