/*
 * Applies a tapped grid item as the background. Positions 0 to 4 store type 1 with that resource
 * position; any later position stores type 2 for the file item. All selection flags are cleared so
 * only the tapped item is marked, then the grid refreshes and the caller is told through onCancel.
 */
package app.media.dialog;

import android.view.View;
import android.widget.AdapterView;

import b.d.b.AppUtils;

public class BackgroundItemClickListener implements AdapterView.OnItemClickListener {

    public final BackgroundDialogFragment fragment;

    public BackgroundItemClickListener(BackgroundDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 5) {
            AppUtils.putInt(fragment.activity, "backgroundType", 1);
            AppUtils.putInt(fragment.activity, "backgroundResourceIdPosition", position);
        } else {
            AppUtils.putInt(fragment.activity, "backgroundType", 2);
        }
        for (int i = 0; i < fragment.items.size(); i++) {
            fragment.items.get(i).selected = false;
        }
        fragment.items.get(position).selected = true;
        fragment.adapter.notifyDataSetChanged();
        fragment.callback.onCancel();
    }
}
