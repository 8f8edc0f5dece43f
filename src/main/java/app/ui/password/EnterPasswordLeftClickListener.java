/*
 * Left header action of the password entry dialog; its constructor and onClick take no action.
 */
package app.ui.password;

import android.view.View;

public class EnterPasswordLeftClickListener implements View.OnClickListener {
	
	public EnterPasswordLeftClickListener(final EnterPasswordDialog dialog) {
	
	}

	@Override
	public void onClick(View view) {
	
	}
	
}
