package app.media.photo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.gallery.picker.PhotoPickerFragment;
import app.media.actions.BitmapLoadTask;
import app.media.actions.image.ImageLoader;
import app.model.FileItem;
import app.picker.FilePicker;
import app.resources.DimenRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util.FileUtils;

import b.d.b.AppUtils;

import java.io.File;
import java.util.List;

/**
 * Square photo cells of the picker's three-column grid. A cell shows a cached thumbnail, or builds
 * one on a worker thread; its zoom icon opens the full-screen preview at that photo.
 */
public class PhotoGridAdapter extends BaseAdapter {

    public final FilePicker picker;
    public final Activity activity;
    public final LayoutInflater inflater;
    public final List<FileItem> items;
    public final int cellSize;

    public PhotoGridAdapter(FilePicker picker, Activity activity, List<FileItem> items) {
        this.picker = picker;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        // The same width BitmapLoadTask builds thumbnails for: three cells and four gaps.
        this.cellSize = (AppUtils.getScreenWidth(activity) - activity.getResources().getDimensionPixelSize(DimenRes.paddingNormal) * 4) / 3;
    }

    /**
     * Flips the item's selection. The picker takes one photo, so a selected item is handed to the
     * picker's listener at once and the picker closes.
     */
    public static void toggleSelection(PhotoGridAdapter adapter, FileItem item) {
        item.selected = !item.selected;
        adapter.notifyDataSetChanged();
        if (item.selected) {
            adapter.picker.listener.onFileSelected(item);
            adapter.picker.dismiss();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PhotoViewHolder holder;
        if (convertView == null) {
            holder = new PhotoViewHolder();
            convertView = inflater.inflate(LayoutIds.photo_picker_item_photo, null);
            holder.imageView = (ImageView) convertView.findViewById(ViewIds.iv);
            holder.zoomView = (ImageView) convertView.findViewById(ViewIds.ivZoom);
            holder.selectedView = convertView.findViewById(ViewIds.viewSelected);
            holder.imageView.getLayoutParams().height = cellSize;
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        final FileItem item = items.get(position);
        // The cache key is the path's hash, so two files with the same name in different folders
        // get different thumbnails.
        String name = String.valueOf(item.file.getPath().hashCode());
        File thumbnail = new File(FileUtils.getImageThumbnailDir(activity) + name + ".jpg");
        if (thumbnail.exists()) {
            ImageLoader.loadImage(activity, thumbnail, holder.imageView, true);
        } else {
            holder.imageView.setImageResource(DrawableIds.ic_xxl_clock_gray_padding_20);
            new Thread(new BitmapLoadTask(activity, item.file.getPath(), name, thumbnail, holder.imageView)).start();
        }
        holder.selectedView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        AppUtils.applyAccentTint(activity, holder.zoomView);
        holder.zoomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.playClickEffect(view);
                if (AppUtils.canShowFragment(picker.requireFragmentManager(), PhotoPickerFragment.class.getSimpleName())) {
                    new PhotoPickerFragment(items, position, new PhotoGridCallback(PhotoGridAdapter.this))
                            .show(picker.requireFragmentManager(), PhotoPickerFragment.class.getSimpleName());
                }
            }
        });
        return convertView;
    }

    public static class PhotoViewHolder {
        public ImageView imageView, zoomView;
        public View selectedView;
    }
}
