/*
 * Closes the owning NewMemoryDialog without saving: it plays the click effect, hides the keyboard
 * for the content field, then dismisses.
 */
package app.media.dialog;

import android.view.View;

import b.d.b.AppUtils;

public class CancelClickListener implements View.OnClickListener {

    public final NewMemoryDialog owner;

    public CancelClickListener(NewMemoryDialog owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);
        AppUtils.hideKeyboard(owner.activity, owner.contentEdit);
        owner.dismiss();
    }
}
