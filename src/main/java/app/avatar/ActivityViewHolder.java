/*
 * Pairs an activity with a view in two public final fields, set once by the constructor and never
 * reassigned.
 */
package app.avatar;

import android.app.Activity;
import android.view.View;

import app.ui.actionsheet.callback.ValueCallback;

public final class ActivityViewHolder implements ValueCallback {

    public final Activity activity;

    public final View view;

    public ActivityViewHolder(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
