/*
 * Ad listener that, once the ad has loaded, makes the given container visible and adds the ad view
 * to it.
 */
package app.resources;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdAttachTask extends AdListener {
	public final FrameLayout layout;
	public final AdView adView;

	public AdAttachTask(FrameLayout layout, AdView adView) {
		this.layout = layout;
		this.adView = adView;
	}

	@Override
	public void onAdLoaded() {
		layout.setVisibility(View.VISIBLE);
		// The ad view must have no parent yet, or addView throws.
		layout.addView(adView);
	}
}
