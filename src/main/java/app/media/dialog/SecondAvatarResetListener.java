package app.media.dialog;

import android.view.View;

import c.d.b.a.e.a.AppHelper;

public class SecondAvatarResetListener implements View.OnLongClickListener {
    public final UserInfoDialog fragment;

    public SecondAvatarResetListener(UserInfoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Passes only the second image, with null in the first slot; FirstAvatarResetListener does the
        // mirror.
        AppHelper.resetAvatar(fragment.activity, null, fragment.avatarImage2);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
