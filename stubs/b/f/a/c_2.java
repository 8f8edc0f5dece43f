// Stands for androidx.fragment.app.DialogFragment under the short name the app's dialogs use:
// a thin adapter whose obfuscated members hand on to the real androidx.fragment ones.
package b.f.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class c_2 extends DialogFragment {
    public final FragmentActivity e() { return getActivity(); }
    public final FragmentManager h() { return requireFragmentManager(); }
    public final Context i() { return getContext(); }
    public final Resources o() { return getResources(); }
    public final String a(int resId) { return getString(resId); }
    public final void a(FragmentManager manager, String tag) { show(manager, tag); }
    /** false: dismiss(), true: dismissAllowingStateLoss(). */
    public final void d(boolean allowStateLoss) {
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) { return h(savedInstanceState); }
    public Dialog h(Bundle savedInstanceState) { return super.onCreateDialog(savedInstanceState); }
    @Override public void onResume() { y(); }
    public void y() { super.onResume(); }
    @Override public void onPause() { x(); }
    public void x() { super.onPause(); }
    @Override public void onDestroy() { u(); }
    public void u() { super.onDestroy(); }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
