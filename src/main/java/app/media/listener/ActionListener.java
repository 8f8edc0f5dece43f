/*
 * Declares two no-argument callbacks, onConfirm and onCancel, both returning nothing.
 */
package app.media.listener;

public interface ActionListener {
    void onConfirm();
    void onCancel();
}
