package app.dialog.browser;

import android.view.View;

import b.d.b.b_2;

/**
 * Back-icon handler for the MediaBrowserDialog header. It runs b_2.a on the view before d(false).
 */
public class CloseClickListener implements View.OnClickListener {
    public final MediaBrowserDialog browser;

    public CloseClickListener(MediaBrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View view) {
        b_2.a(view);
        browser.d(false);
    }
}
