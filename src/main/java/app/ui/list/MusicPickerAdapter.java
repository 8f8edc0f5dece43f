/*
 * Builds ListView rows for a list of MusicItem, with a thumbnail, title, artist, duration and a
 * selection overlay. Holders are cached in each row's tag for reuse. A thumbnail is loaded from a
 * cached JPEG when one exists. Otherwise a placeholder is shown and ThumbnailTask is started on a
 * new thread with the target file and view. Selected rows show the overlay with the item's
 * selection number.
 */
package app.ui.list;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.media.actions.ThumbnailTask;
import app.media.actions.image.ImageLoader;
import app.model.item.MusicItem;
import app.util.FileUtils;
import b.d.b.AppUtils;

import java.io.File;
import java.util.ArrayList;

public class MusicPickerAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public Activity activity;
    public ArrayList<MusicItem> items;

	public MusicPickerAdapter(Activity activity, ArrayList<MusicItem> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
		this.items = items;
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
        // Returns the first index equal to the item at this position, so equal items share the
        // lower index.
        return items.indexOf(items.get(position));
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MusicViewHolder holder;
		// Only a fresh row is inflated and wired. Recycled rows reuse the holder stored in their
		// tag.
		if(convertView == null) {
			holder = new MusicViewHolder();
        	convertView = inflater.inflate(LayoutIds.item_music, null);

            holder.layoutParent = convertView.findViewById(ViewIds.layoutParent);
            holder.layoutSelected = convertView.findViewById(ViewIds.layoutSelected);

			holder.thumbnailView = (ImageView) convertView.findViewById(ViewIds.iv);
			holder.nameText = (TextView) convertView.findViewById(ViewIds.tvName);
            holder.artistText = (TextView) convertView.findViewById(ViewIds.tvArtist);
			holder.durationChronometer = (Chronometer) convertView.findViewById(ViewIds.tvDuration);
            holder.numberText = (TextView) convertView.findViewById(ViewIds.tvNumber);

        	convertView.setTag(holder);
		} else {
        	holder = (MusicViewHolder) convertView.getTag();
		}

		MusicItem item = items.get(position);

        // Thumb //
        String fileName = item.title;
        String filePath = item.file.getPath();
        ImageView imageView = holder.thumbnailView;
        // The cache file is named from the title, not the path: the thumbnail directory followed
        // by the title and ".jpg". Items with the same title therefore point to the same file.
        File imageFile = new File(FileUtils.getAudioThumbnailDir(activity) + fileName + ".jpg");
        // The view remembers the item it now shows, so a thumbnail finished for an earlier item of a
        // recycled row is not put into it.
        imageView.setTag(imageFile);
        if (imageFile.exists()) {
            // The last argument is the drawable ImageLoader is given for audio without a
            // thumbnail.
            ImageLoader.loadImageCropped(activity, imageFile, imageView, true, DrawableIds.no_thumbnail_audio);
        } else {
            // The clock placeholder replaces whatever a recycled row showed until the new
            // thumbnail arrives. A new thread is started for every bind of a row whose cache file
            // does not exist yet.
            imageView.setImageResource(DrawableIds.ic_xxl_clock_gray_padding_20);
            new Thread(new ThumbnailTask(activity, filePath, fileName, true, imageFile, imageView)).start();
        }
        // Thumb //

		holder.nameText.setText(item.title);
        holder.artistText.setText(item.artist);

        // The base is set so the chronometer shows the item's duration. For example, 215000 ms
        // shows 03:35.
        holder.durationChronometer.setBase(SystemClock.elapsedRealtime() - item.duration);

        if (item.selected) {
            holder.layoutSelected.setVisibility(View.VISIBLE);
            // The overlay matches the parent's width and height, also in a row not yet laid out.
            holder.layoutSelected.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.layoutSelected.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.layoutSelected.requestLayout();
            // A selectedIndex of 0 or less shows empty text instead of a number.
            holder.numberText.setText(item.selectedIndex > 0 ? item.selectedIndex + "" : "");
        } else {
            // Unselected rows hide the whole overlay. numberText keeps its old text, which sits
            // inside the hidden overlay.
            holder.layoutSelected.setVisibility(View.GONE);
        }
        // Selector and text colours are reapplied on every bind so recycled rows follow the
        // current theme.
        AppUtils.applyListSelector(activity, holder.layoutParent);
		AppUtils.applyTextColor(activity, holder.nameText);
        AppUtils.applySecondaryTextColor(activity, holder.artistText);
        AppUtils.applySecondaryTextColor(activity, holder.durationChronometer);
		return convertView;
	}

    public static class MusicViewHolder {
		public ImageView thumbnailView;
		public TextView nameText, artistText;
        public Chronometer durationChronometer;
		public View layoutParent, layoutSelected;
        public TextView numberText;
	}
}
