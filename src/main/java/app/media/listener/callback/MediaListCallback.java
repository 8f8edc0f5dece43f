/*
 * Single callback that passes a List of MusicItem through onItemsReady.
 */
package app.media.listener.callback;

import app.model.item.MusicItem;

import java.util.List;

public interface MediaListCallback {
    void onItemsReady(List<MusicItem> items);
}
