package app.ui.password;

import android.view.View;

import b.d.b.b_2;

public class SetPasswordDoneListener implements View.OnClickListener  {
	public final SetPasswordDialog dialog;
	
	public SetPasswordDoneListener(final SetPasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Ignored in the login variant, where the action button saves instead.
		if(!dialog.passwordSet) {
			b_2.a(view);
			dialog.savePassword();	
		}
	}
}
