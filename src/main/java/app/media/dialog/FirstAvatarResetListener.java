package app.media.dialog;

import android.view.View;

import c.d.b.a.e.a.AppHelper;

public class FirstAvatarResetListener implements View.OnLongClickListener {
    public final UserInfoDialog fragment;

    public FirstAvatarResetListener(UserInfoDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Passes only the first image, with null in the second slot; SecondAvatarResetListener does the
        // mirror.
        AppHelper.resetAvatar(fragment.activity, fragment.avatarImage1, null);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
