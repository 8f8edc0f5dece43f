/*
 * Click handler for the still image in PhotoBrowserDialog that fades the header and footer out, or
 * back in, together.
 */
package app.dialog.browser;

import android.view.View;
import android.view.animation.AnimationUtils;

public class ToggleControlsClickListener implements View.OnClickListener {
    public final PhotoBrowserDialog browser;

    public ToggleControlsClickListener(PhotoBrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View view) {
        // The header's visibility alone decides the direction and the footer follows it, so both
        // end up in the same state even if they differed before.
        if (browser.header.getVisibility() == View.VISIBLE) {
            browser.header.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_out));
            browser.header.setVisibility(View.GONE);
            browser.footer.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_out));
            browser.footer.setVisibility(View.GONE);
        } else {
            browser.header.setVisibility(View.VISIBLE);
            browser.header.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_in));

            browser.footer.setVisibility(View.VISIBLE);
            browser.footer.startAnimation(AnimationUtils.loadAnimation(browser.activity, android.R.anim.fade_in));
        }
    }
}
