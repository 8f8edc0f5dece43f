/*
 * Reacts to the main screen's sliding panel. On every state change it sets the arrow icon, and on
 * the first expansion it creates the events and memories fragments and connects them to the view
 * pager.
 */
package app.main;

import android.view.View;

import app.adapter.ContentPagerAdapter;
import app.memory.list.EventsFragment;
import app.memory.list.MemoriesFragment;

import com.pelvitec.beenkisss.MainActivity;
import com.pelvitec.beenkisss.views.suplayout.SlidingUpPanelLayout;
import com.pelvitec.beenlove.R;

public class PanelStateListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final MainActivity activity;

    public PanelStateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Slide progress is ignored; only state changes are handled.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

        // The state is read back from the panel instead of using newState. The down arrow shows
        // while expanded and the up arrow in every other state.
        activity.upSlidingIcon.setImageResource(activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ? R.drawable.ic_down_arrow : R.drawable.ic_up_arrow);
        // The pages are created the first time the panel is expanded
        if (activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && activity.viewPager.getChildCount() == 0) {
            // The fragments are stored on the activity before the adapter is set. Once the pager
            // has child views, the guard above skips this block.
            activity.eventsFragment = new EventsFragment();
            activity.memoriesFragment = new MemoriesFragment();
            activity.viewPager.setAdapter(
                    new ContentPagerAdapter(activity.getSupportFragmentManager(),
                            activity.eventsFragment, activity.memoriesFragment));
            // With two pages, a limit of 2 keeps both pages alive when switching between them.
            activity.viewPager.setOffscreenPageLimit(2);
        }
    }
}
