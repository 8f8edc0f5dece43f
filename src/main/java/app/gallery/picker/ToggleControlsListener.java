/*
 * Toggles PhotoPickerFragment's header and footer together on each click, using the header's
 * visibility as the state. When the header is visible, both fade out and are set to GONE.
 * Otherwise both are made visible again, and only the header plays a fade-in animation.
 */
package app.gallery.picker;

import android.view.View;
import android.view.animation.AnimationUtils;

public class ToggleControlsListener implements View.OnClickListener {
    public final PhotoPickerFragment pager;

    @Override
    public void onClick(View v) {
        if (pager.header.getVisibility() == View.VISIBLE) {
            pager.header.startAnimation(AnimationUtils.loadAnimation(pager.activity, android.R.anim.fade_out));
            pager.header.setVisibility(View.GONE);
            pager.footer.startAnimation(AnimationUtils.loadAnimation(pager.activity, android.R.anim.fade_out));
            pager.footer.setVisibility(View.GONE);
        } else {
            pager.header.setVisibility(View.VISIBLE);
            pager.header.startAnimation(AnimationUtils.loadAnimation(pager.activity, android.R.anim.fade_in));
            pager.footer.setVisibility(View.VISIBLE);
        }
    }

    public ToggleControlsListener(PhotoPickerFragment pager) {
        this.pager = pager;
    }
}
