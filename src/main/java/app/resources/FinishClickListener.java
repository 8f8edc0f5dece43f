package app.resources;

import android.app.Activity;
import android.view.View;

import b.d.b.AppUtils;

public final class FinishClickListener implements View.OnClickListener {
	public final Activity activity;

	public FinishClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override 
	public void onClick(View v) {
		// playClickEffect runs first; the activity then finishes on every click unless that call
		// throws.
		AppUtils.playClickEffect(v);
		activity.finish();
	}
}
