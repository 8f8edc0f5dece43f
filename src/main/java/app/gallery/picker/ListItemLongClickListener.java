/*
 * Shows a popup for a long-pressed music row with a select or deselect entry, open and info. Both
 * select and deselect go through MusicPickerFragment.selectItem, the same path as a tap. Open
 * shows a VideoPlayerFragment for the file's path, and info shows file details. The long press is
 * always consumed.
 */
package app.gallery.picker;

import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import b.d.b.AppUtils;
import app.dialog.VideoPlayerFragment;
import app.model.item.MusicItem;
import app.resources.StringRes;

public class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, final long id) {
        final MusicItem item = fragment.musicList.get(position);
        PopupMenu menu = new PopupMenu(fragment.activity, view);


        // The label is fixed when the menu is built, from the item's selected state at that
        // moment. The click handler matches against that same string.
        final String title = fragment.getString(item.selected ? StringRes.deselect : StringRes.select);
        menu.getMenu().add(title);
        menu.getMenu().add(fragment.getString(StringRes.open));
        menu.getMenu().add(fragment.getString(StringRes.info));

        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getTitle().equals(title)) {
                    MusicPickerFragment.selectItem(fragment, position);
                } else if (menuItem.getTitle().equals(fragment.getString(StringRes.open))) {
                    // The player is shown only when AppUtils.canShowFragment allows the
                    // VideoPlayerFragment tag.
                    if (AppUtils.canShowFragment(fragment.requireFragmentManager(), VideoPlayerFragment.class.getSimpleName())) {
                        VideoPlayerFragment f = new VideoPlayerFragment(item.file.getPath());
                        f.show(fragment.requireFragmentManager(), VideoPlayerFragment.class.getSimpleName());
                    }
                } else if (menuItem.getTitle().equals(fragment.getString(StringRes.info))) {
                    AppUtils.showFileInfo(fragment.activity, item.file);
                }
                return true;
            }
        });
        menu.show();
        return true;
    }

    public ListItemLongClickListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
