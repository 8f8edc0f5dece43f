/*
 * Shows a dialog that lists audio files from the device's media store and lets the user pick one
 * track or build an ordered multi-selection. onCreateDialog binds the views and calls loadMusic,
 * which resets both lists and the adapter and then fills musicList on a background thread. Taps
 * and long-press menus call selectItem. It either reports a single track through pickerCallback
 * and dismisses, or toggles the track in selectedList and rewires the header buttons. The sort
 * listeners set sortOrder and call loadMusic again, so every re-sort clears the current selection.
 */
package app.gallery.picker;

import android.widget.FrameLayout;
import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import b.d.b.AppUtils;
import app.media.dialog.MusicSelectCallback;
import app.media.listener.callback.BaseCallback;
import app.media.listener.callback.FileCallback;
import app.media.listener.callback.MediaListCallback;
import app.model.item.MusicItem;
import app.resources.AnimRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui.actionsheet.ActionSheet;
import app.ui.actionsheet.SpinnerDialog;
import app.ui.list.MusicPickerAdapter;
import app.util.FileUtils;


import java.io.File;
import java.util.ArrayList;

public class MusicPickerFragment extends DialogFragment {

    /**
     * Fewest tracks needed before the header shows the done button; selectItem compares the count
     * with >=.
     */
    public int minSelect = 1;

    /**
     * ORDER BY clause for the next media store query. onCreateDialog resets it to newest first,
     * and showSortDialog compares it string for string with each option.
     */
    public String sortOrder;

    /**
     * Receives selectedList when the done button is pressed. It must be set before then, because
     * DoneClickListener calls it directly.
     */
    public MediaListCallback selectionListener;
    public MusicPickerAdapter adapter;

    public Activity activity;
    public Dialog dialog;

    /**
     * When non-null, the picker works in single-pick mode. Every use casts it to
     * MusicSelectCallback, so it must be of that type. When null, the picker works in multi-select
     * mode.
     */
    public BaseCallback pickerCallback;
    /**
     * Upper limit on selected tracks, where 0 means no limit. selectItem and the titles chosen by
     * loadMusic both check it this way.
     */
    public int maxSelect = 0;
    /**
     * Rows shown by the adapter. Every loadMusic call replaces it with a new empty list.
     */
    public ArrayList<MusicItem> musicList;
    /**
     * Tracks in the order they were picked. Each entry's selectedIndex is its 1-based place in
     * this list.
     */
    public ArrayList<MusicItem> selectedList;
    public TextView titleView;
    public TextView emptyView;
    public ImageView rightButton;
    public ImageView folderButton;
    public ImageView loadingView;
    public ListView listView;
    /**
     * When true, loadMusic shows a folder button that opens a file chooser instead of using the
     * media list.
     */
    public boolean showFolders = false;

    /**
     * When true, the background query drops files whose path ends in .mp3, ignoring case, and the
     * empty text switches to noDataSuitable.
     */
    public boolean excludeMp3 = false;

    /**
     * Views must be looked up before loadMusic runs, because it writes the title, the buttons and
     * the list adapter. The item listeners are set afterwards and survive later loadMusic calls,
     * since those replace only the adapter.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";

        dialog = AppUtils.createChooserDialog(activity);

        dialog.setContentView(LayoutIds.dialog_listview_3_action);
        dialog.show();
        
        titleView = dialog.findViewById(ViewIds.tvTitle);
        emptyView = dialog.findViewById(ViewIds.tvEmpty);
        rightButton = dialog.findViewById(ViewIds.ivRight);
        folderButton = dialog.findViewById(ViewIds.ivRight2);
        loadingView = dialog.findViewById(ViewIds.ivEmpty);
        listView = dialog.findViewById(ViewIds.lv);

        AppUtils.setupHeader(activity,
                dialog.findViewById(ViewIds.header),
                DrawableIds.ic_back, new BackClickListener(this),
                DrawableIds.ic_sort, new SortButtonListener(this),
                getString(StringRes.chooseMusic));

        listView.setEmptyView(dialog.findViewById(ViewIds.empty));
        emptyView.setText(getString(StringRes.processing));
        loadingView.setImageResource(DrawableIds.ic_xl_spinner);
        // The spinner keeps rotating until the background query finishes and the UI runnable swaps
        // in the empty icon.
        AppUtils.startAnimation(activity, loadingView, AnimRes.rotate_spinner);

        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));
        AppUtils.applySecondaryTint(activity, (ImageView) dialog.findViewById(ViewIds.ivEmpty));
        AppUtils.applySecondaryTextColor(activity, emptyView);
        AppUtils.applyAccentTint(activity, folderButton);

        loadMusic();
        listView.setOnItemClickListener(new ListItemClickListener(this));
        listView.setOnItemLongClickListener(new ListItemLongClickListener(this));
        return dialog;
    }

    /**
     * Loads an ad into the layoutAd container on every resume. It uses the dialog built by
     * onCreateDialog, which the DialogFragment lifecycle runs before this.
     */
    @Override
    public void onResume() {
        AppUtils.loadAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }

    public MusicPickerFragment(BaseCallback callback) {
        this.pickerCallback = callback;
    }

    /**
     * Handles a tap on row i. A missing or zero-length file only brings up an error dialog and
     * changes nothing. In single-pick mode the track is handed to pickerCallback and the dialog
     * closes. Otherwise the track's selection is toggled and the header is rebuilt from the new
     * count.
     */
    public static void selectItem(final MusicPickerFragment fragment, int i) {
        final MusicItem item = fragment.musicList.get(i);
        if (item.file.exists() && item.file.length() > 0) {
            if (fragment.pickerCallback != null) {
                ((MusicSelectCallback) fragment.pickerCallback).onItemSelected(item);
                fragment.dismiss();
            } else {
                int selectedIndex;
                if (item.selected) {
                    selectedIndex = item.selectedIndex;
                    // The size is read before the removal, so max equals the highest index in use.
                    int max = fragment.selectedList.size();
                    fragment.selectedList.remove(item);
                    item.selected = false;
                    item.selectedIndex = 0;
                    fragment.adapter.notifyDataSetChanged();
                    // Example: A, B and C hold indexes 1, 2 and 3, and B is removed. selectedIndex
                    // is 2 and max is 3; since 2 < 3, the loop lowers C to 2. Removing C instead
                    // gives 3 < 3, which is false, so no index needs to move.
                    if (selectedIndex < max) {
                        // Close the gap in the selection order left by the removed item
                        for (int j = 0; j < fragment.musicList.size(); j++) {
                            MusicItem musicItem = fragment.musicList.get(j);
                            if (musicItem.selectedIndex > selectedIndex) {
                                musicItem.selectedIndex--;
                            }
                        }
                        fragment.adapter.notifyDataSetChanged();
                    }
                } else {
                    // At the cap the tap is ignored and the row stays unselected. A maxSelect of 0
                    // always allows the add.
                    if (fragment.maxSelect == 0 || fragment.selectedList.size() < fragment.maxSelect) {
                        fragment.selectedList.add(item);
                        item.selected = true;
                        // Set after the add, so the first pick gets 1, the second gets 2, and so
                        // on.
                        item.selectedIndex = fragment.selectedList.size();
                        fragment.adapter.notifyDataSetChanged();
                    }
                }

                // Both header buttons are rewired on every toggle, regardless of showFolders. At
                // or above minSelect, the right button confirms through DoneClickListener and
                // sorting moves to the second button. Below it, the right button sorts and the
                // second button is cleared.
                if (fragment.selectedList.size() >= fragment.minSelect) {
                    fragment.titleView.setText(String.format(fragment.getString(StringRes.sSelected), "" + fragment.selectedList.size()));
                    fragment.rightButton.setImageResource(DrawableIds.ic_done);
                    fragment.folderButton.setImageResource(DrawableIds.ic_sort);
                    fragment.rightButton.setOnClickListener(new DoneClickListener(fragment));
                    fragment.folderButton.setOnClickListener(new SortDialogReopenListener(fragment));
                } else {
                    if (fragment.maxSelect == 0) {
                        fragment.titleView.setText(String.format(fragment.getString(StringRes.selectMinS), fragment.minSelect + ""));
                    } else {
                        fragment.titleView.setText(String.format(fragment.getString(StringRes.selectMinSMaxS), fragment.minSelect + "", fragment.maxSelect + ""));
                    }
                    fragment.rightButton.setImageResource(DrawableIds.ic_sort);
                    fragment.folderButton.setImageDrawable(null);
                    fragment.rightButton.setOnClickListener(new SortDialogListener(fragment));
                    fragment.folderButton.setOnClickListener(null);
                }
            }
        } else {
            SpinnerDialog d = new SpinnerDialog(fragment.activity);
            d.show();
            d.showErrorWithAction(fragment.getString(StringRes.cannotUseFile), fragment.getString(StringRes.ok));
        }
    }

    /**
     * Lists the seven sort orders. Each button's third argument is false only for the order equal
     * to sortOrder, so these strings must match the ones set by the sort listener classes exactly.
     */
    public static void showSortDialog(MusicPickerFragment fragment) {
        ActionSheet sheet = new ActionSheet(fragment.activity);
        sheet.addSectionTitle(fragment.getString(StringRes.sort));
        sheet.addButton(fragment.getString(StringRes.sortNewerFirst), new SortNewestFirstListener(fragment), !fragment.sortOrder.equals(MediaStore.Audio.Media.DATE_ADDED + " DESC"));
        sheet.addButton(fragment.getString(StringRes.sortOlderFirst), new SortOldestFirstListener(fragment), !fragment.sortOrder.equals(MediaStore.Audio.Media.DATE_ADDED + " ASC"));
        sheet.addButton(fragment.getString(StringRes.sortBiggerFirst), new SortLargestFirstListener(fragment), !fragment.sortOrder.equals(MediaStore.Audio.Media.SIZE + " DESC"));
        sheet.addButton(fragment.getString(StringRes.sortSmallerFirst), new SortSmallestFirstListener(fragment), !fragment.sortOrder.equals(MediaStore.Audio.Media.SIZE + " ASC"));
        sheet.addButton(fragment.getString(StringRes.sortLongerFirst), new SortLongestFirstListener(fragment), !fragment.sortOrder.equals(MediaStore.Audio.Media.DURATION + " DESC"));
        sheet.addButton(fragment.getString(StringRes.sortShorterFirst), new SortShortestFirstListener(fragment), !fragment.sortOrder.equals(MediaStore.Audio.Media.DURATION + " ASC"));
        sheet.addButton(fragment.getString(StringRes.sortAlphabet), new SortAlphabeticListener(fragment), !fragment.sortOrder.equals(MediaStore.Audio.Media.TITLE + " COLLATE UNICODE"));
        sheet.show();
    }

    /**
     * Rebuilds the list from scratch with a new musicList, selectedList and adapter, so any
     * earlier selection is dropped. It then resets the title for the current mode and points the
     * right button at the sort sheet. Finally it sets up or clears the folder button and starts
     * the background query.
     */
    public final void loadMusic() {

        musicList = new ArrayList<MusicItem>();
        selectedList = new ArrayList<MusicItem>();
        adapter = new MusicPickerAdapter(activity, musicList);
        listView.setAdapter(adapter);
        if (maxSelect == 0) {
            // In single-pick mode the title just asks for music. Otherwise it states the limits:
            // for example, minSelect 2 with maxSelect 0 formats selectMinS with "2".
            titleView.setText(pickerCallback == null ? String.format(getString(StringRes.selectMinS), minSelect + "") : getString(StringRes.chooseMusic));
        } else {
            titleView.setText(pickerCallback == null ? String.format(getString(StringRes.selectMinSMaxS), minSelect + "", maxSelect + "") : getString(StringRes.chooseMusic));
        }
        rightButton.setImageResource(DrawableIds.ic_sort);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPickerFragment.showSortDialog(MusicPickerFragment.this);
            }
        });
        if (showFolders) {
            folderButton.setImageResource(DrawableIds.ic_folder);
            folderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.playClickEffect(v);
                    if (AppUtils.canShowFragment(requireFragmentManager(), FileChooserDialog.class.getSimpleName())) {
                        // The chosen file becomes an unselected MusicItem with empty id, album and
                        // artist strings. It goes straight to pickerCallback, and this picker
                        // closes. pickerCallback must therefore be a non-null MusicSelectCallback
                        // whenever showFolders is true.
                        FileCallback callback = new FileCallback() {
                            @Override
                            public void onFileReady(File f) {
                                MusicItem item = new MusicItem(
                                        f,
                                        "",
                                        FileUtils.getAudioDuration(f),
                                        f.getName(),
                                        "",
                                        "",
                                        false,
                                        0);

                                ((MusicSelectCallback) pickerCallback).onItemSelected(item);
                                dismiss();
                            }
                        };

                        // The chooser opens only when AppUtils.canShowFragment allows the
                        // FileChooserDialog tag.
                        new FileChooserDialog(callback, 3).show(requireFragmentManager(), FileChooserDialog.class.getSimpleName());
                    }
                }
            });
        } else {
            folderButton.setImageDrawable(null);
            folderButton.setOnClickListener(null);
        }

        // The query runs off the UI thread into a list of its own. The rows join the adapter's list,
        // on the UI thread, only once the whole cursor has been read.
        final ArrayList<MusicItem> shownList = musicList;
        final ArrayList<MusicItem> foundList = new ArrayList<MusicItem>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] projection = new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST};

                // The selection clause leaves out rows with an empty title. sortOrder is read
                // here, on the worker thread, when the query starts.
                final Cursor c = activity.getContentResolver().query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        MediaStore.Audio.Media.TITLE + " != ''",
                        null,
                        sortOrder);

                // A null cursor leaves foundList empty, but the UI runnable is still posted so the
                // spinner stops.
                if (null != c) {
                    while (c.moveToNext()) {
                        String path = c.getString(c.getColumnIndex(MediaStore.Audio.Media.DATA));
                        String id = c.getString(c.getColumnIndex(MediaStore.Audio.Media._ID));
                        String name = c.getString(c.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                        String album = c.getString(c.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                        String artist = c.getString(c.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                        try {
                            // A null or non-numeric duration makes parseLong throw
                            // NumberFormatException, and that row is skipped. Rows with zero or
                            // negative duration are skipped too.
                            long duration = Long.parseLong(c.getString(c.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                            if (duration > 0L) {
                                if (!excludeMp3) {
                                    foundList.add(new MusicItem(new File(path), id, duration, name, album, artist, false, 0));
                                } else {
                                    // Skip files with an .mp3 extension
                                    File musicFile = new File(path);
                                    String ext;

                                    // Example: /music/Song.MP3 gives the ext mp3 and is skipped,
                                    // while /music/track.flac gives flac and is kept. A path with
                                    // no dot after its first character gets an empty ext and is
                                    // kept.
                                    int dotIndex = musicFile.getPath().lastIndexOf(".");
                                    if (dotIndex > 0) {
                                        ext = musicFile.getPath().substring(dotIndex + 1).toLowerCase();
                                    } else {
                                        ext = "";
                                    }
                                    if (!ext.equals("mp3")) {
                                        foundList.add(new MusicItem(new File(path), id, duration, name, album, artist, false, 0));
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    c.close();
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rows go into the list captured when this load began, and then the
                        // adapter is told to redraw.
                        shownList.addAll(foundList);
                        adapter.notifyDataSetChanged();

                        // getString needs the fragment to be attached, so the empty text and icon
                        // are updated only while a context is available. The text is seen only
                        // when the list has no rows, through setEmptyView.
                        if (getContext() != null) {
                            emptyView.setText(getString(!excludeMp3 ? StringRes.noDataMusic : StringRes.noDataSuitable));
                            loadingView.setImageResource(DrawableIds.ic_xl_empty);
                            loadingView.clearAnimation();
                        }
                    }
                });
            }
        }).start();
    }
}
