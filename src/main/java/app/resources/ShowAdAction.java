package app.resources;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Ad listener that makes the ad view itself visible once its ad has loaded. It does not add the
 * view to any layout.
 */
public final class ShowAdAction extends AdListener {
	public final AdView adView;

	public ShowAdAction(AdView adView) {
		this.adView = adView;
	}

	@Override 
	public void onAdLoaded() {
		adView.setVisibility(View.VISIBLE);
	}
}
