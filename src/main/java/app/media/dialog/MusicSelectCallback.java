package app.media.dialog;

import app.media.listener.callback.BaseCallback;
import app.model.item.MusicItem;

/**
 * Single-pick callback of the music picker: told which track was chosen.
 */
public interface MusicSelectCallback extends BaseCallback {
    void onItemSelected(MusicItem item);
}
