package app.media.dialog;

import android.view.View;
import android.widget.ImageView;

import c.d.b.a.e.a.AppHelper;

public class ImagePreviewLongClickListener implements View.OnLongClickListener {
    public final UserInfoDialog fragment;

    public ImagePreviewLongClickListener(UserInfoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Passes only the second image, with null in the first slot; the clear listener does the
        // mirror.
        AppHelper.resetAvatar(fragment.activity, (ImageView) null, (ImageView) fragment.avatarImage2);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
