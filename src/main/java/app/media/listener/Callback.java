package app.media.listener;

/**
 * Told when the shown item has been deleted.
 */
public interface Callback {
    void onItemDeleted();
}
