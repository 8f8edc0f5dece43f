/*
 * On click, stores the bound font name under the textFont preference and then calls
 * AppHelper.applyFont on the same activity; each instance carries one fixed font name.
 */
package app.avatar;

import android.app.Activity;
import android.view.View;

import b.d.b.AppUtils;
import c.d.b.a.e.a.AppHelper;

public final class FontClickListener implements View.OnClickListener {

    public final Activity activity;

    public final String fontName;

    public FontClickListener(Activity activity, String fontName) {
        this.activity = activity;
        this.fontName = fontName;
    }

    @Override
    public void onClick(View view) {
        AppUtils.putString(activity, "textFont", fontName);
        AppHelper.applyFont(activity);
    }
}
