/*
 * Fills a grid with square thumbnails whose side is imageSize pixels. Each picture comes from a
 * bitmap the item already holds or, if it has none, from a drawable resource loaded through
 * Picasso. A check mark view is shown only on selected items.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.model2.ImageItem;
import app.resources.DrawableIds;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.pelvitec.beenlove.R;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    public Activity activity;

    public LayoutInflater inflater;
    public List<ImageItem> items;
    public int imageSize;

    public ImageGridAdapter(Activity activity, List<ImageItem> items, int imageSize) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
        this.imageSize = imageSize;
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
        return items.indexOf(getItem(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ImageViewHolder holder;
        View v = view;
        if (v == null) {
            holder = new ImageViewHolder();
            v = inflater.inflate(R.layout.item_background, null);
            holder.thumbnail = v.findViewById(R.id.iv);
            holder.selectedIcon = v.findViewById(R.id.ivSelected);
            v.setTag(holder);
        } else {
            holder = (ImageViewHolder) v.getTag();
        }

        // Width and height are set on every bind, and requestLayout makes the change take effect.
        // Layout params are in pixels, so imageSize must already be converted from dp.
        holder.thumbnail.getLayoutParams().width = imageSize;
        holder.thumbnail.getLayoutParams().height = imageSize;
        holder.thumbnail.requestLayout();

        ImageItem item = items.get(i);
        final Bitmap thumbBitmap = item.bitmap;
        if (thumbBitmap == null) {
            // Load the drawable resource with loading and error placeholders
            // An item with no bitmap must carry a non-zero resource id, or the bind fails with
            // IllegalArgumentException.
            RequestCreator request = Picasso.with(activity).load(item.index);
            request.placeholder(DrawableIds.ic_xxl_clock_gray_padding_20);
            request.error(DrawableIds.ic_xxl_link_broken_gray_padding_20);
            // fit scales the image to the view's measured size, which is why the size is set
            // first, and centerCrop fills the square by cropping the longer side.
            request.fit();
            request.centerCrop();
            // Tagging with the activity groups all of this adapter's requests, so Picasso can
            // pause, resume or cancel them together by that tag.
            request.tag(activity);
            request.into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageBitmap(thumbBitmap);
        }
        holder.selectedIcon.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        return v;
    }

    /**
     * Holds the thumbnail and selection views for reuse by recycled cells.
     */
    public static class ImageViewHolder {
        public ImageView thumbnail;
        public ImageView selectedIcon;
    }
}
