package app.media.dialog;

import android.view.View;

import b.d.b.AppUtils;

/**
 * Click handler that ends with fragment.dismiss(), like the other dismiss listeners.
 */
public class ImageDismissListener implements View.OnClickListener {
    public final UserInfoDialog fragment;

    public ImageDismissListener(UserInfoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playClickEffect(view);
        fragment.dismiss();
    }
}
