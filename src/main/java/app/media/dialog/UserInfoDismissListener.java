package app.media.dialog;

import android.view.View;

import b.d.b.AppUtils;

/**
 * Click handler that ends with fragment.dismiss(), like the other dismiss listeners.
 */
public class UserInfoDismissListener implements View.OnClickListener {
    public final UserInfoDialog fragment;

    public UserInfoDismissListener(UserInfoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playClickEffect(view);
        fragment.dismiss();
    }
}
