package app.dialog.browser;

import android.view.View;

import b.d.b.AppUtils;

/**
 * Back-icon handler for the MediaBrowserDialog header. It runs AppUtils.playClickEffect on the view before dismiss().
 */
public class CloseClickListener implements View.OnClickListener {
    public final MediaBrowserDialog browser;

    public CloseClickListener(MediaBrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playClickEffect(view);
        browser.dismiss();
    }
}
