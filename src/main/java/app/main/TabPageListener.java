/*
 * Keeps the two tab labels in step with the ViewPager. When page 0 or 1 is selected, that page's
 * tab gets the text color and the selected background, while the other tab turns white on the
 * plain background. The scroll callbacks do nothing.
 */
package app.main;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import b.d.b.AppUtils;

import com.pelvitec.beenkisss.MainActivity;
import com.pelvitec.beenlove.R;

public class TabPageListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public TabPageListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Highlight the tab of the selected page
        switch (position) {
            // Only positions 0 and 1 are handled, so any other page leaves both tabs unchanged.
            case 0:
                activity.tab1Text.setTextColor(AppUtils.getColor(activity.activity, R.color.text));
                activity.tab1Text.setBackgroundResource(R.drawable.bg_tab_selected);
                activity.tab2Text.setTextColor(Color.WHITE);
                activity.tab2Text.setBackgroundResource(R.drawable.bg_tab);
                break;
            case 1:
                activity.tab1Text.setTextColor(Color.WHITE);
                activity.tab1Text.setBackgroundResource(R.drawable.bg_tab);
                activity.tab2Text.setTextColor(AppUtils.getColor(activity.activity, R.color.text));
                activity.tab2Text.setBackgroundResource(R.drawable.bg_tab_selected);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
