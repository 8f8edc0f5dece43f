/*
 * Header done icon of SetPasswordDialog. Outside loginMode it runs savePassword, which stores the
 * password only when both fields are non-empty and equal. In loginMode taps are ignored.
 */
package app.ui.password;

import android.view.View;

import b.d.b.AppUtils;

public class SetPasswordDoneListener implements View.OnClickListener  {
	public final SetPasswordDialog dialog;
	
	public SetPasswordDoneListener(final SetPasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if(!dialog.loginMode) {
			AppUtils.playClickEffect(view);
			dialog.savePassword();	
		}
	}
}
