/*
 * Shows a full-screen dialog with a grid of the device's images from the media store, newest added
 * first, and a back header that closes it. onCreateDialog builds the views, gives the adapter the
 * empty items list it shares, and starts loadPhotos. loadPhotos reads paths on a worker thread
 * into its own list, then on the UI thread appends them to items and refreshes the adapter. A grid
 * tap hands the tapped item to the adapter's toggleSelection, and onResume requests a banner.
 */
package app.picker;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import app.callback.FileSelectListener;
import app.media.photo.adapter.PhotoGridAdapter;
import app.model.FileItem;
import app.resources.AnimRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import b.d.b.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Picture picker: a grid of the device's pictures, newest first. A tap picks the picture and hands
 * it to listener; the zoom icon of a cell previews the pictures full screen, where one can be
 * picked too.
 */
public class FilePicker extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    public Activity activity;
    public Dialog dialog;
    public GridView gridView;
    public TextView emptyView;
    public ImageView loadingView;
    public PhotoGridAdapter adapter;
    public ArrayList<FileItem> items;
    public FileSelectListener listener;

    public FilePicker(FileSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createChooserDialog(activity);
        dialog.setContentView(LayoutIds.photo_picker_dialog);
        dialog.show();

        gridView = (GridView) dialog.findViewById(ViewIds.gv);
        emptyView = (TextView) dialog.findViewById(ViewIds.tvEmpty);
        loadingView = (ImageView) dialog.findViewById(ViewIds.ivEmpty);

        // The one-action header hides the right icon and routes the left back icon to onClick
        // below.
        AppUtils.setupHeader(activity, dialog.findViewById(ViewIds.header), DrawableIds.ic_back, this, getString(StringRes.choosePhoto));
        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        // Until the query finishes, the empty view shows the processing text with a spinning icon.
        gridView.setEmptyView(dialog.findViewById(ViewIds.empty));
        emptyView.setText(getString(StringRes.processing));
        loadingView.setImageResource(DrawableIds.ic_xl_spinner);
        AppUtils.startAnimation(activity, loadingView, AnimRes.rotate_spinner);
        AppUtils.applySecondaryTint(activity, loadingView);
        AppUtils.applySecondaryTextColor(activity, emptyView);

        // The adapter keeps this same list, so the later addAll plus notifyDataSetChanged shows
        // the rows without a new adapter.
        items = new ArrayList<>();
        adapter = new PhotoGridAdapter(this, activity, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        loadPhotos();
        return dialog;
    }

    @Override
    public void onResume() {
        // Uses the dialog set in onCreateDialog; a new banner request is made on each resume.
        AppUtils.loadAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // the header's back icon
        AppUtils.playClickEffect(view);
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes items directly because the grid shows that shared list in order.
        PhotoGridAdapter.toggleSelection(adapter, items.get(position));
    }

    /**
     * Reads the pictures from the media store off the UI thread, keeping only files that still
     * exist, and shows them once the whole cursor has been read.
     */
    public final void loadPhotos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Filled on this worker thread apart from items, which only changes on the UI
                // thread.
                final ArrayList<FileItem> found = new ArrayList<>();
                // Only the DATA column is requested, so index 0 below is the file path.
                Cursor c = activity.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA},
                        null,
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (c != null) {
                    while (c.moveToNext()) {
                        String path = c.getString(0);
                        // Rows with a null path or a path that is no longer a regular file are
                        // skipped. For rows a, missing b, c, item c gets position 1.
                        if (path != null && new File(path).isFile()) {
                            FileItem item = new FileItem();
                            item.file = new File(path);
                            item.position = found.size();
                            found.add(item);
                        }
                    }
                    c.close();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        items.addAll(found);
                        adapter.notifyDataSetChanged();
                        // getContext is null once the fragment is detached, as when the dialog
                        // closed before the query ended. getString would then throw, so the
                        // empty-view update is skipped.
                        if (getContext() != null) {
                            // From here an empty grid shows the no-data text and a still icon
                            // instead of the spinner.
                            emptyView.setText(getString(StringRes.noDataPhoto));
                            loadingView.setImageResource(DrawableIds.ic_xl_empty);
                            loadingView.clearAnimation();
                        }
                    }
                });
            }
        }).start();
    }
}
