package app.media.dialog;

import android.view.View;
import android.widget.ImageView;

import c.d.b.a.e.a.AppHelper;

public class ImageClearLongClickListener implements View.OnLongClickListener {
    public final UserInfoDialog fragment;

    public ImageClearLongClickListener(UserInfoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Passes only the first image, with null in the second slot; the preview listener does the
        // mirror.
        AppHelper.resetAvatar(fragment.activity, (ImageView) fragment.avatarImage1, (ImageView) null);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
