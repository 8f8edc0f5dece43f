/*
 * Builds the rows of a ListView from a list of ChooserItem. Each row's holder is cached in the
 * view's tag so recycled rows skip inflation and lookups. Every bind resets icon, texts,
 * background, null-icon visibility and text colours, so a recycled row keeps nothing from its
 * previous item. The file icon depends on whether the item is a directory, on its fileCount, or
 * else on the adapter's type code.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.model.item.ChooserItem;
import b.d.b.AppUtils;

import java.util.ArrayList;

public class FolderAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public Activity activity;
	public ArrayList<ChooserItem> items;
    /**
     * The type code picks the icon for plain files: 1 gives image, 2 video, 3 audio, and any other
     * value the generic file icon.
     */
    public int type;

	public FolderAdapter(Activity activity, ArrayList<ChooserItem> items, int type) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
		this.items = items;
        this.type = type;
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
        // Returns the first index whose element equals the item at this position. With equal items
        // in [a, b, a], position 2 returns id 0.
        return items.indexOf(items.get(position));
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FolderViewHolder holder;
		// Only a fresh row is inflated and its children looked up. A recycled row gets its holder
		// back from the tag.
		if(convertView == null) {
			holder = new FolderViewHolder();
        	convertView = inflater.inflate(LayoutIds.item_folder_picker, null);
            holder.layoutParent = convertView.findViewById(ViewIds.layoutParent);

            holder.nullIcon = (ImageView) convertView.findViewById(ViewIds.ivNull);

			holder.fileIcon = (ImageView) convertView.findViewById(ViewIds.ivFileIcon);
			holder.fileNameText = (TextView) convertView.findViewById(ViewIds.tvFileName);
			holder.fileInfoText = (TextView) convertView.findViewById(ViewIds.tvFileInfo);
			holder.fileTimeText = (TextView) convertView.findViewById(ViewIds.tvFileTime);

        	convertView.setTag(holder);
		} else {
        	holder = (FolderViewHolder) convertView.getTag();
		}

		ChooserItem item = items.get(position);
		if (item.file.isDirectory()) {
            // An empty directory, where fileCount is 0 or less, gets the no-file folder icon
            // instead of the normal folder icon.
            holder.fileIcon.setImageResource(item.fileCount > 0 ? DrawableIds.icon_folder : DrawableIds.icon_folder_no_file);
        } else {
            if (type == 1) {
                holder.fileIcon.setImageResource(DrawableIds.icon_image);
            } else if (type == 2) {
                holder.fileIcon.setImageResource(DrawableIds.icon_video);
            } else if (type == 3) {
                holder.fileIcon.setImageResource(DrawableIds.icon_audio);
            } else {
                holder.fileIcon.setImageResource(DrawableIds.icon_file);
            }

        }
		holder.fileNameText.setText(item.name);
		holder.fileInfoText.setText(item.info);
		holder.fileTimeText.setText(item.time);

        // The background selector is picked from the current theme on every bind, so a theme
        // change takes effect on rows as they are rebound.
        holder.layoutParent.setBackgroundResource(AppUtils.isLightTheme(activity) ? DrawableIds.list_selector : DrawableIds.list_selector_dark);
        // The null icon is hidden on the first row only and shown on every other row.
        holder.nullIcon.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
		AppUtils.applyTextColor(activity, holder.fileNameText);
        AppUtils.applySecondaryTextColor(activity, holder.fileInfoText);
        AppUtils.applySecondaryTextColor(activity, holder.fileTimeText);

		return convertView;
	}

    public static class FolderViewHolder {
		public ImageView nullIcon, fileIcon;
		public TextView fileNameText, fileInfoText, fileTimeText;
		public View layoutParent;
	}
}
