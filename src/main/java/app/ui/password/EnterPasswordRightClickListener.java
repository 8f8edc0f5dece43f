/*
 * Right header action of the password entry dialog; its constructor and onClick take no action.
 */
package app.ui.password;

import android.view.View;

public class EnterPasswordRightClickListener implements View.OnClickListener {
	
	public EnterPasswordRightClickListener(final EnterPasswordDialog dialog) {
	
	}
	
	@Override
	public void onClick(View view) {
		
	}
	
}
