package app.ui.password;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;
import app.util.FileUtils;

/**
 * One dialog for two uses. With loginMode it acts as a login screen: Back finishes the activity,
 * the header icons do nothing and the action button saves. Without it, the dialog edits or deletes
 * the stored password.
 */
public class SetPasswordDialog extends DialogFragment implements View.OnClickListener {
	
	public Activity activity;//activity
	public Dialog dialog;//set password dialog
    public TextView infoText;//info about password
    public EditText passwordField;//password
    public EditText confirmField;//password confirm
	public Button actionButton;//Action Button
	/**
	 * Must be set before the dialog is built. It is read while building, in onClick and by both
	 * header listeners.
	 */
	public boolean loginMode = false;//checking login screen
	/**
	 * Only read when loginMode is false. The action button then clears both fields instead of
	 * deleting the stored password.
	 */
	public boolean clearMode = false;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		activity = getActivity();
		dialog = AppUtils.createDialog(activity, !loginMode);
		dialog.setContentView(R.layout.dialog_set_password);
		dialog.show();
		// Only the login variant finishes the activity on Back. Otherwise Back keeps its default
		// handling.
		if(loginMode) {
			dialog.setOnKeyListener(new Dialog.OnKeyListener() {
				@Override
				public boolean onKey(
						DialogInterface dialogInterface, int keyCode, KeyEvent event) {
					if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
						activity.finish();
						return true;
					}
					return false;
				}
			});
		}
    	infoText = (TextView) dialog.findViewById(R.id.tvInfo);
    	passwordField = (EditText) dialog.findViewById(R.id.etPasswordEnter);
    	confirmField = (EditText) dialog.findViewById(R.id.etPasswordConfirm);
    	actionButton = (Button) dialog.findViewById(R.id.btAction);
		//header
		AppUtils.setupHeader(activity, dialog.findViewById(R.id.header),
				(loginMode ? R.drawable.ic_null : R.drawable.ic_back),
				new SetPasswordBackListener(this),
				(loginMode ? R.drawable.ic_null : R.drawable.ic_done),
				new SetPasswordDoneListener(this),
				(loginMode ? AppUtils.getAppName(activity) : getString(R.string.setPassword)));
		//apply lock to private folder name
    	infoText.setText(String.format(getString(R.string.setPasswordInfoS), AppUtils.getAppName(activity)));
    	//show info text
    	infoText.setVisibility(View.VISIBLE);
    	//apply current password
    	String storedPassword = AppUtils.getPassword(activity);
    	// Outside login mode both fields are prefilled with the stored password, so pressing done
    	// unchanged saves the same value again; the login screen starts empty. With no stored
    	// password outside login mode the action row is hidden, since there is nothing to delete.
    	// For example, loginMode false and an empty stored password gives GONE, while
    	// loginMode true always gives VISIBLE.
    	passwordField.setText(loginMode ? "" : storedPassword);
    	confirmField.setText(loginMode ? "" : storedPassword);
    	//hide Action Button if no password is set, except on login screen
		dialog.findViewById(R.id.rlAction).setVisibility(((!loginMode) && (FileUtils.isStringEmpty(storedPassword))) ? View.GONE : View.VISIBLE);
    	//apply Delete Password if Password Seted
    	actionButton.setText(getString((loginMode ? R.string.login : R.string.delete)));
		AppUtils.applyBackground(activity, dialog.findViewById(R.id.layoutParent));
    	//apply text size
    	AppUtils.applyTextColor(activity, infoText);
    	AppUtils.styleEditText(activity, passwordField);
    	AppUtils.styleEditText(activity, confirmField);
		AppUtils.styleButton(activity, actionButton);
		AppUtils.setHiddenIcon(activity, (ImageView) dialog.findViewById(R.id.ivPasswordEnter));
    	AppUtils.setHiddenIcon(activity, (ImageView) dialog.findViewById(R.id.ivPasswordConfirm));
		//create view listeners
    	dialog.findViewById(R.id.ivPasswordEnter).setOnClickListener(this);
    	dialog.findViewById(R.id.ivPasswordConfirm).setOnClickListener(this);
    	actionButton.setOnClickListener(this);
    	//open show keyboard
    	if(!loginMode) AppUtils.showKeyboard(activity, passwordField);
		return dialog;
	}
	
    /**
     * Saves under "appPassword" only when both fields are non-empty and equal. A mismatch shakes
     * only the confirm field. Each empty field shakes on its own, so both shake when both are
     * empty.
     */
    public final void savePassword() {
		if((!FileUtils.isEditTextEmpty(passwordField)) && (!FileUtils.isEditTextEmpty(confirmField))) {
			if(passwordField.getText().toString().
					equals(confirmField.getText().toString())) {
				AppUtils.putString(activity, "appPassword", passwordField.getText().toString());
				AppUtils.hideKeyboard(activity, passwordField);
				dismiss();
			} else {
				AppUtils.startAnimation(activity, confirmField, R.anim.shake);
			}
		} else {
			if(FileUtils.isEditTextEmpty(passwordField)) {
				AppUtils.startAnimation(activity, passwordField, R.anim.shake);
			}
			if(FileUtils.isEditTextEmpty(confirmField)) {
				AppUtils.startAnimation(activity, confirmField, R.anim.shake);
			}
		}
	}
	
	  
    @Override  
    public void onClick(View view) {     
		if(view.getId() == R.id.ivPasswordEnter) {
			if(passwordField.getInputType() == InputType.TYPE_CLASS_NUMBER) {
				passwordField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
				AppUtils.setHiddenIcon(activity, (ImageView) view);
    		} else {
    			passwordField.setInputType(InputType.TYPE_CLASS_NUMBER);
    			AppUtils.setVisibleIcon(activity, (ImageView) view);
    		}  
    	} else if(view.getId() == R.id.ivPasswordConfirm) {
    		if(confirmField.getInputType() == InputType.TYPE_CLASS_NUMBER) {
    			confirmField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
				AppUtils.setHiddenIcon(activity, (ImageView) view);
    		} else {
    			confirmField.setInputType(InputType.TYPE_CLASS_NUMBER);
    			AppUtils.setVisibleIcon(activity, (ImageView) view);
    		}  
    	} else if(view.getId() == R.id.btAction) {
    		// In the login variant the button saves. Otherwise it either clears the fields
    		// (clearMode) or deletes the password by storing an empty string.
    		if(loginMode) {
    			savePassword();
    		} else {
    			if(clearMode) {
    				passwordField.setText("");
    				confirmField.setText("");
    			} else {
    				AppUtils.putString(activity, "appPassword", "");
    				AppUtils.hideKeyboard(activity, passwordField);
    				dismiss();
    			}
    		}     	
    	} 
    }
    
    @Override
    public void onResume() {
    	AppUtils.loadAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
    	super.onResume();
    }
}
