package app.ui.password;

import android.view.View;

import b.d.b.b_2;

public class SetPasswordBackListener implements View.OnClickListener {
	public final SetPasswordDialog dialog;
	
	public SetPasswordBackListener(final SetPasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Ignored in the login variant, where the back icon is ic_null.
		if(!dialog.passwordSet) {
			b_2.a(view);
			b_2.a(dialog.activity, dialog.passwordField);
			dialog.d(false);
		}
	}
	
}
