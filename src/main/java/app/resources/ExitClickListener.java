package app.resources;

import android.app.Activity;
import android.view.View;

import b.d.b.b_2;

public final class ExitClickListener implements View.OnClickListener {
public final Activity activity ;
	
    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View v) { 
		// The flag is written before finish(), so every close through this button leaves
		// confirmExit false.
		b_2.b(activity, "confirmExit", false);
		activity.finish();
	}
}
