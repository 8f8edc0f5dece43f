/*
 * Records the tapped music row as the new choice and marks it as the only selected row. Rows 0 to
 * 4 store type 1 with the track position, row 5 stores type 3 for no audio, and any later row
 * stores type 2 for the file.
 */
package app.media.dialog;

import android.view.View;
import android.widget.AdapterView;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

public class MusicItemClickListener implements AdapterView.OnItemClickListener {
    public final MusicDialogFragment fragment;

    public MusicItemClickListener(MusicDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 5) {
            AppUtils.putInt(fragment.activity, "musicType", 1);
            AppUtils.putInt(fragment.activity, "musicResourceIdPosition", position);
        } else if (position == 5) {
            AppUtils.putInt(fragment.activity, "musicType", 3);
            // Only if the shared player is playing is it stopped, reset and cleared. Every row
            // except the no-audio row then gets its play icon back.
            if (MusicDialogFragment.mediaPlayer != null && MusicDialogFragment.mediaPlayer.isPlaying()) {
                MusicDialogFragment.mediaPlayer.pause();
                MusicDialogFragment.mediaPlayer.stop();
                MusicDialogFragment.mediaPlayer.reset();
                MusicDialogFragment.mediaPlayer = null;

                for (int i = 0; i < fragment.items.size(); i++) {
                    if (i != 5) fragment.items.get(i).iconRes = R.drawable.ic_play; // show the play icon again
                }
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            AppUtils.putInt(fragment.activity, "musicType", 2);
        }
        for (int i = 0; i < fragment.items.size(); i++) {
            fragment.items.get(i).selected = false; // reset all items (no music selected)
        }
        fragment.items.get(position).selected = true; // selected item
        fragment.adapter.notifyDataSetChanged();
    }
}
