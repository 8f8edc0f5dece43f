package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two pages of the main screen's panel: page 0 the events, page 1 the memories.
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    public final Fragment first;
    public final Fragment second;

    public ContentPagerAdapter(FragmentManager fm, Fragment first, Fragment second) {
        super(fm);
        this.first = first;
        this.second = second;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? first : second;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
