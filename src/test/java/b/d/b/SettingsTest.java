/*
 * Robolectric tests, run at xhdpi density, of the settings readers in AppHelper and AppUtils. They
 * check the values these readers give when nothing is stored, the app colour that creating
 * MainActivity writes, the dp-to-pixel rule, and that the pinned ids in ViewIds, LayoutIds and
 * StringRes point at the expected resources. Every test reads and writes through the one
 * application context, so a value put there is seen by activities built later in the same test.
 */
package b.d.b;

import android.content.Context;
import android.graphics.Color;

import com.pelvitec.beenkisss.MainActivity;
import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import c.d.b.a.e.a.AppHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings and unit rules that every job reads through AppUtils and AppHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With no stored setting, each reader falls back to its default. The first nickname is built
     * from the nickname string resource plus " 1".
     */
    @Test
    public void readersGiveTheDefaultsTheJobsExpect() {
        assertEquals(3, AppHelper.getMusicType(context)); // no music
        assertEquals(1, AppHelper.getBackgroundType(context)); // bundled background
        assertEquals(1, AppHelper.getAvatarShape(context)); // circle avatars
        assertEquals(context.getString(R.string.nickname) + " 1", AppHelper.getNickname1(context));
        assertEquals("fonts/SVN-Avo.ttf", AppHelper.getTextFont(context));
        assertEquals("", AppUtils.getPassword(context)); // no PIN
        assertTrue(AppUtils.getBoolean(context, "confirmExit", true));
    }

    /**
     * The first create stores the default colour. Once blue has been stored, a second create
     * leaves it alone, so the start-up write does not replace a colour that is already stored.
     */
    @Test
    public void firstStartStoresTheAppColourOnce() {
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(Color.parseColor("#ff5173"), AppUtils.getAppColor(context));

        AppUtils.putInt(context, "appColor", Color.BLUE);
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(Color.BLUE, AppUtils.getAppColor(context));
    }

    @Test
    public void dpBecomePixelsAtTheScreenDensity() {
        // xhdpi is a density of 2, so 5.5 dp gives 11 px and zero stays zero.
        assertEquals(11, AppUtils.dpToPx(context, 5.5f));
        assertEquals(0, AppUtils.dpToPx(context, 0f));
    }

    /**
     * Each pinned id must resolve to the entry named here, and StringRes.ok must give the same
     * text as R.string.ok.
     */
    @Test
    public void pinnedIdsNameTheirResources() {
        assertEquals("layoutParent", context.getResources().getResourceEntryName(ViewIds.layoutParent));
        assertEquals("action_sheet_popup_full", context.getResources().getResourceEntryName(LayoutIds.action_sheet_popup_full));
        assertEquals(context.getString(R.string.ok), context.getString(StringRes.ok));
    }
}
