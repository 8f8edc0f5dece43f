package app.resources;

import android.app.Activity;
import android.view.View;

import b.d.b.b_2;

public final class FinishClickListener implements View.OnClickListener {
	public final Activity activity;

	public FinishClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override 
	public void onClick(View v) {
		// handleClick runs first; the activity then finishes on every click unless that call
		// throws.
		b_2.a(v);
		activity.finish();
	}
}
