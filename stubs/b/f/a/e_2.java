// Stands for androidx.fragment.app.Fragment under the short name the app's fragments use:
// a thin adapter whose obfuscated members hand on to the real androidx.fragment ones.
package b.f.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class e_2 extends Fragment {
    public final FragmentActivity e() { return getActivity(); }
    public final FragmentManager h() { return requireFragmentManager(); }
    public final String a(int resId) { return getString(resId); }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
