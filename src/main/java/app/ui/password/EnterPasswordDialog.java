package app.ui.password;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import b.d.b.b_2;

import com.pelvitec.beenlove.R;
import app.util.FileUtils;

/**
 * Login prompt that reuses the set-password layout with the confirm row hidden. Input is compared
 * with the password returned by b_2.d.
 */
public class EnterPasswordDialog extends b.f.a.c_2 implements View.OnClickListener {
	
	public Activity activity;
	public Dialog dialog;
	public EditText passwordField;
	public Button actionButton;
	
	@Override
	public Dialog h(Bundle savedInstanceState) {
		activity = e();
		dialog = b_2.a(activity, true);
		dialog.setContentView(R.layout.dialog_set_password);
		dialog.show();
		// Back, on key release only, finishes the whole activity instead of leaving just this
		// prompt. Returning true consumes the event so nothing else handles it.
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
		final Context context = (Context) activity;
    	passwordField = (EditText) dialog.findViewById(R.id.etPasswordEnter);
    	actionButton = (Button) dialog.findViewById(R.id.btAction);
    	//header
    	b_2.a(activity, dialog.findViewById(R.id.header), R.drawable.ic_null,
				new EnterPasswordLeftClickListener(this), R.drawable.ic_null, new EnterPasswordRightClickListener(this),
				b_2.c((Context) context));
    	//when enter password hide Password Confirm
    	dialog.findViewById(R.id.rlPasswordConfirm).setVisibility(View.GONE);
    	actionButton.setText(a(R.string.login));
    	dialog.findViewById(R.id.rlAction).setVisibility(View.VISIBLE);
		b_2.a((Context) context, (View) dialog.findViewById(R.id.layoutParent));
    	//apply text size
    	b_2.b(activity, passwordField);
		b_2.a(activity, actionButton);

		// The field starts masked, so the icon starts in its hidden state. onClick relies on the
		// two staying in step.
		b_2.setHiddenIcon(activity, (ImageView) dialog.findViewById(R.id.ivPasswordEnter));
		//create view listeners
    	dialog.findViewById(R.id.ivPasswordEnter).setOnClickListener(this);
    	actionButton.setOnClickListener(this);
    	//open show keyboard
		b_2.c(activity, passwordField);
		return dialog;
	}
	
	  
    @Override  
    public void onClick(View view) {     
		// An input type of exactly TYPE_CLASS_NUMBER means the digits are visible. Any other
		// value, the masked variant included, is switched to plain number.
		if(view.getId() == R.id.ivPasswordEnter) {
			if(passwordField.getInputType() == InputType.TYPE_CLASS_NUMBER) {
				passwordField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
				b_2.setHiddenIcon(activity, (ImageView) view);
    		} else {
    			passwordField.setInputType(InputType.TYPE_CLASS_NUMBER);
    			b_2.setVisibleIcon(activity, (ImageView) view);
    		}  
    	} else if (view.getId() == R.id.btAction) {
    		// Empty input only shakes the field, while a wrong non-empty one also shows a toast.
    		// The check is exact string equality, so spaces count.
    		if(!FileUtils.isEditTextEmpty(passwordField)) {
        		if(passwordField.getText().toString()
        				.equals(b_2.d(activity))) {
        			b_2.a(activity, passwordField);
        			d(false);
        		} else {
        			b_2.a((Context) activity, (View) passwordField, R.anim.shake);
					b_2.b(activity, a(R.string.passwordWrong));
        		}
    		} else { 
    			b_2.a((Context) activity, (View) passwordField, R.anim.shake);
    		}
    	}
    }
    
    @Override
    public void y() {
    	b_2.a(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
    	super.y();
    }
    
}
