/*
 * Login gate that asks for the stored numeric password. On an exact match it hides the keyboard
 * and dismisses. An empty field only shakes, while a wrong entry shakes and shows a toast. Back
 * finishes the host activity instead of closing the dialog. The eye icon switches the field
 * between masked and plain numeric input.
 */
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
import androidx.fragment.app.DialogFragment;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;
import app.util.FileUtils;

public class EnterPasswordDialog extends DialogFragment implements View.OnClickListener {
	
	public Activity activity;
	public Dialog dialog;
	public EditText passwordField;
	public Button actionButton;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		activity = getActivity();
		dialog = AppUtils.createDialog(activity, true);
		dialog.setContentView(R.layout.dialog_set_password);
		dialog.show();
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {
			@Override
			public boolean onKey(
					DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
					// Finishing the activity takes the place of closing the dialog, and returning
					// true consumes the Back release.
					activity.finish();
					return true;
				}
				return false;
			}
		});
    	// The layout is shared with SetPasswordDialog, so the confirm row is hidden and the action
    	// button is relabeled as login.
    	passwordField = (EditText) dialog.findViewById(R.id.etPasswordEnter);
    	actionButton = (Button) dialog.findViewById(R.id.btAction);
    	//header
    	AppUtils.setupHeader(activity, dialog.findViewById(R.id.header), R.drawable.ic_null,
				new EnterPasswordLeftClickListener(this), R.drawable.ic_null, new EnterPasswordRightClickListener(this),
				AppUtils.getAppName(activity));
    	//when enter password hide Password Confirm
    	dialog.findViewById(R.id.rlPasswordConfirm).setVisibility(View.GONE);
    	actionButton.setText(getString(R.string.login));
    	dialog.findViewById(R.id.rlAction).setVisibility(View.VISIBLE);
		AppUtils.applyBackground(activity, dialog.findViewById(R.id.layoutParent));
    	//apply text size
    	AppUtils.styleEditText(activity, passwordField);
		AppUtils.styleButton(activity, actionButton);

		// The eye icon starts in the hidden state; onClick changes it together with the input
		// type.
		AppUtils.setHiddenIcon(activity, (ImageView) dialog.findViewById(R.id.ivPasswordEnter));
		//create view listeners
    	dialog.findViewById(R.id.ivPasswordEnter).setOnClickListener(this);
    	actionButton.setOnClickListener(this);
    	//open show keyboard
		AppUtils.showKeyboard(activity, passwordField);
		return dialog;
	}
	
	  
    @Override  
    public void onClick(View view) {     
		if(view.getId() == R.id.ivPasswordEnter) {
			// Only the exact plain number type switches to masked and shows the hidden icon. Any
			// other type, including the masked one, switches to plain number with the visible
			// icon, so the keypad stays numeric either way.
			if(passwordField.getInputType() == InputType.TYPE_CLASS_NUMBER) {
				passwordField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
				AppUtils.setHiddenIcon(activity, (ImageView) view);
    		} else {
    			passwordField.setInputType(InputType.TYPE_CLASS_NUMBER);
    			AppUtils.setVisibleIcon(activity, (ImageView) view);
    		}  
    	} else if (view.getId() == R.id.btAction) {
    		// Empty input shakes the field without a toast and is never compared.
    		if(!FileUtils.isEditTextEmpty(passwordField)) {
        		if(passwordField.getText().toString()
        				.equals(AppUtils.getPassword(activity))) {
        			AppUtils.hideKeyboard(activity, passwordField);
        			dismiss();
        		} else {
        			AppUtils.startAnimation(activity, passwordField, R.anim.shake);
					AppUtils.showToast(activity, getString(R.string.passwordWrong));
        		}
    		} else { 
    			AppUtils.startAnimation(activity, passwordField, R.anim.shake);
    		}
    	}
    }
    
    @Override
    public void onResume() {
    	// An ad is loaded into layoutAd each time the fragment resumes.
    	AppUtils.loadAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
    	super.onResume();
    }
    
}
