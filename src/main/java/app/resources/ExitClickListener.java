/*
 * On click, stores false under the key confirmExit, then finishes the activity.
 */
package app.resources;

import android.app.Activity;
import android.view.View;

import b.d.b.AppUtils;

public final class ExitClickListener implements View.OnClickListener {
public final Activity activity ;
	
    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }
    
	@Override
	public void onClick(View v) { 
		// The flag is written before finish, so it is saved even though the activity then closes.
		AppUtils.putBoolean(activity, "confirmExit", false);
		activity.finish();
	}
}
