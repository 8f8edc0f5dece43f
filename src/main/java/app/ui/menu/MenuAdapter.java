/*
 * Builds drawer menu rows from DrawerMenuItem. Every row inflates both a header section and an
 * item section, and the item's header flag picks which one is visible. Holders are cached in the
 * row's tag. Each bind reapplies colours, tints, texts, description visibility, icon, checkbox and
 * right arrow, so recycled rows carry no state from an earlier item. Disabled items get the plain
 * selector and secondary text colour.
 */
package app.ui.menu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.model.DrawerMenuItem;
import app.util.FileUtils;
import b.d.b.AppUtils;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public Activity activity;
	public List<DrawerMenuItem> items;

	public MenuAdapter(Activity activity, List<DrawerMenuItem> items) {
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
        // Returns the first index equal to the item at this position, so duplicate items share the
        // lower index.
        return items.indexOf(items.get(position));
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MenuViewHolder holder;
		// Only a new row is inflated and its children looked up. A recycled row reuses the holder
		// from its tag.
		if(convertView == null) {
			holder = new MenuViewHolder();
        	convertView = inflater.inflate(LayoutIds.item_menu, null);
            holder.titleLayout = (RelativeLayout) convertView.findViewById(ViewIds.rlTitle);
            holder.itemLayout = (RelativeLayout) convertView.findViewById(ViewIds.rlItem);
			holder.titleText = (TextView) convertView.findViewById(ViewIds.tvTitle);
            holder.titleDescText = (TextView) convertView.findViewById(ViewIds.tvTitleDes);
			holder.itemText = (TextView) convertView.findViewById(ViewIds.tvItem);
			holder.itemDescText = (TextView) convertView.findViewById(ViewIds.tvItemDes);
			holder.iconView = (ImageView) convertView.findViewById(ViewIds.ivIcon);
            holder.rightIconView = (ImageView) convertView.findViewById(ViewIds.ivRight);
            holder.checkboxView = (ImageView) convertView.findViewById(ViewIds.ivCheckbox);
        	convertView.setTag(holder);
		} else {
        	holder = (MenuViewHolder) convertView.getTag();
		}

		DrawerMenuItem item = items.get(position);
        // A disabled item gets the selector from applyListSelectorNormal and secondary-coloured
        // text. An enabled item gets the regular list selector and primary text.
        if (item.disabled) {
            AppUtils.applyListSelectorNormal(activity, holder.itemLayout);
            AppUtils.applySecondaryTextColor(activity, holder.itemText);
        } else {
            AppUtils.applyListSelector(activity, holder.itemLayout);
            AppUtils.applyTextColor(activity, holder.itemText);
        }
        AppUtils.applyTextColor(activity, holder.titleText);
        AppUtils.applySecondaryTextColor(activity, holder.titleDescText);
        AppUtils.applyAccentTint(activity, holder.iconView);
        AppUtils.applySecondaryTextColor(activity, holder.itemDescText);
        AppUtils.applyAccentTint(activity, holder.checkboxView);
        AppUtils.applyTextTint(activity, holder.rightIconView);

        // Exactly one of the two sections is visible. The title is written into both, so switching
        // a recycled row between header and item needs no extra step.
        holder.titleLayout.setVisibility(item.header ? View.VISIBLE : View.GONE);
        holder.itemLayout.setVisibility(item.header ? View.GONE : View.VISIBLE);
        holder.titleText.setText(item.title);
        holder.itemText.setText(item.title);

        // The description is filled into both the header and the item section, or both are hidden
        // when FileUtils.isStringEmpty reports it empty.
        if (FileUtils.isStringEmpty(item.description)) {
            holder.itemDescText.setVisibility(View.GONE);
            holder.titleDescText.setVisibility(View.GONE);
        } else {
            holder.itemDescText.setVisibility(View.VISIBLE);
            holder.itemDescText.setText(item.description);

            holder.titleDescText.setVisibility(View.VISIBLE);
            holder.titleDescText.setText(item.description);
        }

        // An iconRes of 0 means no icon: the view is hidden and its drawable cleared, so a
        // recycled row does not keep an earlier icon.
        holder.iconView.setVisibility(item.iconRes == 0 ? View.GONE : View.VISIBLE);
        if (item.iconRes == 0) {
            holder.iconView.setImageDrawable(null);
        } else {
            holder.iconView.setImageResource(item.iconRes);
        }

        holder.checkboxView.setVisibility(item.checkable ? View.VISIBLE : View.GONE);
        // The checkbox image always reflects checked, even when the checkbox is hidden.
        holder.checkboxView.setImageResource(item.checked ? DrawableIds.ic_checkbox_checked : DrawableIds.ic_checkbox_uncheck);

        // The right icon and the checkbox are mutually exclusive: checkable items show the
        // checkbox, and all others show the right icon.
        holder.rightIconView.setVisibility(item.checkable ? View.GONE : View.VISIBLE);
		return convertView;
	}

    public static class MenuViewHolder {
		public RelativeLayout titleLayout, itemLayout;
		public TextView titleText, titleDescText, itemText, itemDescText;
		public ImageView  iconView, rightIconView, checkboxView;
	}
}
