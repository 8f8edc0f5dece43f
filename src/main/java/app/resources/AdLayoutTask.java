/*
 * On ad load, makes the container visible and adds the ad view, exactly as the attach task does.
 */
package app.resources;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdLayoutTask extends AdListener {
	public final FrameLayout layout;
	public final AdView adView;

	public AdLayoutTask(FrameLayout layout, AdView adView) {
		this.layout = layout;
		this.adView = adView;
	}

	@Override 
	public void onAdLoaded() {
		layout.setVisibility(View.VISIBLE);
		// This throws if the ad view is already inside another layout.
		layout.addView(adView);
	}
}
