/*
 * Header back icon of SetPasswordDialog. Outside loginMode it plays the click effect, hides the
 * keyboard and dismisses, leaving the stored password unchanged. In loginMode taps are ignored.
 */
package app.ui.password;

import android.view.View;

import b.d.b.AppUtils;

public class SetPasswordBackListener implements View.OnClickListener {
	public final SetPasswordDialog dialog;
	
	public SetPasswordBackListener(final SetPasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if(!dialog.loginMode) {
			AppUtils.playClickEffect(view);
			AppUtils.hideKeyboard(dialog.activity, dialog.passwordField);
			dialog.dismiss();
		}
	}
	
}
