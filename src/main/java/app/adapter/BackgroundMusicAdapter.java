/*
 * Binds background-music rows to a list and makes each row's icon a play/pause toggle for one
 * MediaPlayer held in the static field MusicDialogFragment.mediaPlayer, which other code can also
 * use. A tap stops and releases any current player and creates a new one for the tapped row. It
 * then rewrites iconRes on the items and calls notifyDataSetChanged, so getView redraws every row
 * from the item data. Rows below index 5 play a raw resource and rows above it play the file path
 * from AppHelper. Index 5 ignores taps and is skipped whenever icons are reset.
 */
package app.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.dialog.MusicDialogFragment;
import app.model2.BackgroundMusicItem;

import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenlove.R;

import java.io.IOException;
import java.util.ArrayList;

public class BackgroundMusicAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Index of the row whose player was last created; -1 means none, so the first tap on any row
     * takes the start branch.
     */
    public int playingPosition = -1;

    public ArrayList<BackgroundMusicItem> items;

    public BackgroundMusicAdapter(Activity activity, ArrayList<BackgroundMusicItem> items) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // indexOf returns the first index whose element equals this item, so an item present twice
        // gets the earlier index as its id.
        return items.indexOf(getItem(i));
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        MusicViewHolder holder;
        View v = view;
        if (view == null) {

            holder = new MusicViewHolder();
            v = inflater.inflate(R.layout.item_background_music, null);

            holder.icon = v.findViewById(R.id.iv);
            holder.selectIcon = v.findViewById(R.id.ivSelect);
            holder.title = v.findViewById(R.id.tvTitle);
            holder.size = v.findViewById(R.id.tvSize);
            holder.duration = v.findViewById(R.id.tvDuration);

            // The holder is kept as the view's tag so a recycled view skips the findViewById
            // lookups.
            v.setTag(holder);

        } else {
            holder = (MusicViewHolder) v.getTag();
        }

        final BackgroundMusicItem musicItem = items.get(position);
        // The iconRes field holds the drawable id of the play/pause icon, and the click handler
        // rewrites it before notifyDataSetChanged redraws the rows.
        holder.icon.setImageResource(musicItem.iconRes);
        holder.selectIcon.setImageResource(musicItem.selected ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck);
        holder.title.setText((musicItem.title));
        holder.size.setText(musicItem.sizeText);
        // The base is shifted back by duration, so the chronometer reads duration milliseconds
        // of elapsed time.
        holder.duration.setBase(SystemClock.elapsedRealtime() - musicItem.duration);

        // A new listener is set on every bind and replaces the one from the row this recycled view
        // showed before, so position always matches the current row.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (position == 5) return;

                // Pausing needs all three conditions: this row started the player, the player
                // exists, and it is playing. A second tap on a paused row fails the isPlaying
                // test, so it goes to the else branch, which builds a fresh player and plays from
                // the start.
                if (playingPosition == position && MusicDialogFragment.mediaPlayer != null && MusicDialogFragment.mediaPlayer.isPlaying()) {
                    MusicDialogFragment.mediaPlayer.pause();
                    for (int i = 0; i < items.size(); i++)
                        if (i != 5)
                            items.get(i).iconRes = R.drawable.ic_play;
                } else {
                    playingPosition = position;

                    // The old player is stopped, reset and released before a new one is made. The
                    // field is nulled so a failed load below does not leave a released player in
                    // it.
                    if (MusicDialogFragment.mediaPlayer != null) {
                        if (MusicDialogFragment.mediaPlayer.isPlaying())
                            MusicDialogFragment.mediaPlayer.pause();
                        MusicDialogFragment.mediaPlayer.stop();
                        MusicDialogFragment.mediaPlayer.reset();
                        MusicDialogFragment.mediaPlayer.release();
                        MusicDialogFragment.mediaPlayer = null;
                    }

                    // Items before index 5 play bundled resources, later ones the stored file
                    if (position < 5) {
                        MusicDialogFragment.mediaPlayer = MediaPlayer.create(activity, musicItem.rawResId);
                        MusicDialogFragment.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Only the finished item's icon is reset and playingPosition keeps
                                // its value, so a later tap on this row starts it again because
                                // isPlaying is false.
                                musicItem.iconRes = R.drawable.ic_play;
                                notifyDataSetChanged();
                            }
                        });
                        MusicDialogFragment.mediaPlayer.start();
                    } else {
                        try {
                            MusicDialogFragment.mediaPlayer = new MediaPlayer();
                            // If setDataSource or prepare throws, the player is released and the
                            // field cleared, and the tapped row keeps the play icon below.
                            MusicDialogFragment.mediaPlayer.setDataSource(AppHelper.getMusicFilePath(activity));
                            MusicDialogFragment.mediaPlayer.prepare();

                            MusicDialogFragment.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    musicItem.iconRes = R.drawable.ic_play;
                                    notifyDataSetChanged();
                                }
                            });
                            MusicDialogFragment.mediaPlayer.start();

                        } catch (IOException e) {
                            e.printStackTrace();
                            MusicDialogFragment.mediaPlayer.release();
                            MusicDialogFragment.mediaPlayer = null;
                        }
                    }

                    // Every icon but index 5 goes back to play first, so only the tapped row can
                    // show pause afterwards.
                    for (int i = 0; i < items.size(); i++)
                        if (i != 5)
                            items.get(i).iconRes = R.drawable.ic_play;

                    // Example: tapping row 2 while row 0 plays sets rows 0, 1, 3, 4 and 6 onward
                    // to ic_play, then row 2 to ic_pause, while row 5 keeps whatever icon it had.
                    items.get(position).iconRes = MusicDialogFragment.mediaPlayer != null ? R.drawable.ic_pause : R.drawable.ic_play;
                }

                notifyDataSetChanged();
            }
        });

        AppUtils.applyAccentTint(activity, holder.icon);
        AppUtils.applyAccentTint(activity, holder.selectIcon);

        return v;
    }

    /**
     * Holds the row's five child views for reuse across binds of a recycled view.
     */
    public static class MusicViewHolder {
        public ImageView icon;
        public ImageView selectIcon;
        public TextView title;
        public TextView size;
        public Chronometer duration;
    }
}
