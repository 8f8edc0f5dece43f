/*
 * On each page change of PhotoPickerFragment's pager, stores the new position and updates the
 * header and the select control. Example: page index 2 of 5 items shows 3/5. A selected item shows
 * the deselect label with the cancel icon; any other item shows select with the done icon.
 */
package app.gallery.picker;

import androidx.viewpager.widget.ViewPager;

import app.resources.DrawableIds;
import app.resources.StringRes;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoPickerFragment pager;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pager.position = position;
        pager.titleView.setText((pager.position + 1) + "/" + pager.items.size());
        pager.selectView.setText(pager.getString(pager.items.get(position).selected ? StringRes.deselect : StringRes.select));
        pager.selectIcon.setImageResource(pager.items.get(position).selected ? DrawableIds.ic_cancel : DrawableIds.ic_done);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public PageChangeListener(PhotoPickerFragment pager) {
        this.pager = pager;
    }

}
