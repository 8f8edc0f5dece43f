// Stands for androidx.fragment.app.FragmentActivity under the short name MainActivity extends:
// a thin adapter whose obfuscated member hands on to the real one.
package b.f.a;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class f extends FragmentActivity {
    public final FragmentManager c() { return getSupportFragmentManager(); }
}
