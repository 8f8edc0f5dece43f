/*
 * Drives the started app through its left drawer to check the look settings. Row 2 opens the
 * background dialog, row 5 the colour sheet, row 6 the font sheet and row 7 the contrast sheet.
 * Each test acts on views, then checks what AppUtils stored and what the main screen shows. source
 * tells from a bitmap's shadow description which drawable or file it was decoded from, and
 * devicePhoto puts a real JPEG behind a MediaStore row so the picker lists it. The last two tests
 * call AppHelper directly, with only the application.
 */
package com.pelvitec.beenkisss;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.media.dialog.BackgroundDialogFragment;
import app.picker.FilePicker;

import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background, own photo, app colour, font and contrast, from the drawer of the started app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LookJobsTest {

    @Test
    public void bundledBackground() throws Exception {
        MainActivity activity = Launch.start();
        BackgroundDialogFragment dialog = openBackgrounds(activity);
        // Grid positions follow this order, so tapping tile 2 must end with bg3 drawn and tile 4
        // with bg5.
        int[] pictures = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5};
        for (int tile : new int[]{2, 4}) {
            dialog.gridView.performItemClick(dialog.gridView.getChildAt(tile), tile, tile);
            Launch.idle(100);
            // A bundled pick stores type 1, and its grid position goes under
            // backgroundResourceIdPosition.
            assertEquals(1, AppHelper.getBackgroundType(activity));
            assertEquals(tile, AppUtils.getInt(activity, "backgroundResourceIdPosition", 0));
            for (int i = 0; i < 5; i++) {
                View tick = dialog.gridView.getChildAt(i).findViewById(R.id.ivSelected);
                assertEquals(i == tile ? View.VISIBLE : View.GONE, tick.getVisibility());
            }
            String picture = "resource:" + activity.getResources().getResourceName(pictures[tile]);
            // The main screen's bitmap is replaced later, so the test polls until its source names
            // the chosen drawable.
            Launch.waitFor(() -> picture.equals(source(activity.backgroundBitmap)));
        }
    }

    @Test
    public void ownPhoto() throws Exception {
        MainActivity activity = Launch.start();
        String first = devicePhoto(activity, "a.jpg", 400, 600);
        String second = devicePhoto(activity, "b.jpg", 300, 500);
        BackgroundDialogFragment dialog = openBackgrounds(activity);
        for (String photo : new String[]{first, second}) {
            pick(activity, dialog, photo);
            // The device photos are 400 and 300 wide, and the saved copy must decode to the same
            // width.
            int width = photo.equals(first) ? 400 : 300;
            // the photo is saved, stored and drawn on the main screen
            Launch.waitFor(() -> {
                // The stored path stays empty until the copy is saved, and the && order means
                // decoding is tried only once a path is set.
                String saved = AppUtils.getString(activity, "backgroundFilePath", "");
                return !saved.isEmpty() && BitmapFactory.decodeFile(saved).getWidth() == width
                        && ("file:" + saved).equals(source(activity.backgroundBitmap));
            });
            assertEquals(2, AppHelper.getBackgroundType(activity));
            File saved = new File(AppUtils.getString(activity, "backgroundFilePath", ""));
            // The saved copy sits in a .background folder inside the app's external cache.
            assertEquals(new File(activity.getExternalCacheDir(), ".background"), saved.getParentFile());
            // The own photo joins the five bundled pictures as a sixth item. It is marked selected
            // and the first bundled picture is not.
            assertEquals(6, dialog.items.size());
            assertTrue(dialog.items.get(5).selected);
            assertFalse(dialog.items.get(0).selected);
        }
    }

    @Test
    public void ownPhotoThatFailsOrIsGone() throws Exception {
        MainActivity activity = Launch.start();
        // the storage refuses the save: a file stands where the .background folder goes
        assertTrue(new File(activity.getExternalCacheDir(), ".background").createNewFile());
        String photo = devicePhoto(activity, "a.jpg", 400, 600);
        BackgroundDialogFragment dialog = openBackgrounds(activity);
        pick(activity, dialog, photo);
        // The failure shows as a dialog whose tvMessage reads the storage error. The latest dialog
        // may lack that view, hence the null check.
        Launch.waitFor(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
            return message != null && activity.getString(R.string.errorStorage).equals(message.getText().toString());
        });
        // A failed save leaves the earlier bundled choice: type 1, no stored path and no sixth
        // item.
        assertEquals(1, AppHelper.getBackgroundType(activity));
        assertEquals("", AppUtils.getString(activity, "backgroundFilePath", ""));
        assertEquals(5, dialog.items.size());

        // a stored own photo that was deleted: the dialog goes back to the bundled pictures
        AppUtils.putInt(activity, "backgroundType", 2);
        AppUtils.putString(activity, "backgroundFilePath", new File(activity.getExternalCacheDir(), "gone.png").getPath());
        dialog.dismiss();
        dialog = openBackgrounds(activity);
        // The stored file is missing, so opening the dialog puts the type back to 1 and lists only
        // the five bundled pictures.
        assertEquals(1, AppHelper.getBackgroundType(activity));
        assertEquals(5, dialog.items.size());
    }

    @Test
    public void appColour() {
        MainActivity activity = Launch.start();
        // Purple is picked first and red second, so red is the stored colour when the Cancel and
        // outside-tap passes start.
        int red = activity.getColor(R.color.red);
        for (int[] pick : new int[][]{{R.id.viewColor8, activity.getColor(R.color.purple)}, {R.id.viewColor6, red}}) {
            drawer(activity, 5);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(pick[0]).performClick();
            button(sheet, activity.getString(R.string.ok)).performClick();
            assertFalse(sheet.isShowing());
            assertEquals(pick[1], AppUtils.getInt(activity, "appColor", 0));
            // OK applies the colour at once to the heart icon's SRC_IN filter, the day count's
            // text shadow and the progress bar.
            assertEquals(new PorterDuffColorFilter(pick[1], PorterDuff.Mode.SRC_IN), activity.heartIcon.getColorFilter());
            assertEquals(pick[1], activity.loveDayCountText.getShadowColor());
            assertEquals(pick[1], activity.progressBar.getProgressBarColor());
        }

        // blue, then Cancel: the stored red stays and is shown again; blue, then a tap outside: blue is kept
        for (int way = 0; way < 2; way++) {
            drawer(activity, 5);
            // Each pass reopens the sheet and taps the blue swatch before closing it.
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.viewColor2).performClick();
            (way == 0 ? button(sheet, activity.getString(R.string.cancel)) : sheet.findViewById(R.id.layoutParent)).performClick();
            assertFalse(sheet.isShowing());
            // Pass 0 closes with Cancel and expects red back. Pass 1 taps layoutParent and expects
            // blue to stay.
            int kept = way == 0 ? red : activity.getColor(R.color.blue);
            assertEquals(kept, AppUtils.getInt(activity, "appColor", 0));
            assertEquals(kept, activity.loveDayCountText.getShadowColor());
        }
    }

    @Test
    public void font() {
        MainActivity activity = Launch.start();
        TextView title = activity.findViewById(R.id.tvTitle);
        drawer(activity, 6);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A tap on a font cell applies it and closes the sheet with no OK step, storing the asset
        // path.
        cell(sheet, "Cucho").performClick();
        assertFalse(sheet.isShowing());
        assertEquals("fonts/Cucho.otf", AppUtils.getString(activity, "textFont", null));
        assertEquals("fonts/Cucho.otf", shadowOf(title.getTypeface()).getFontDescription().familyName);
        assertEquals("fonts/Cucho.otf", shadowOf(activity.tab2Text.getTypeface()).getFontDescription().familyName);
        // the Events rows take it when they are bound
        TextView event = activity.eventsFragment.adapter.getView(0, null, activity.eventsFragment.listView).findViewById(R.id.tvTitle);
        assertEquals("fonts/Cucho.otf", shadowOf(event.getTypeface()).getFontDescription().familyName);

        // the current font's cell takes no tap; the default one sets the system font
        drawer(activity, 6);
        sheet = ShadowDialog.getLatestDialog();
        // Reopened, the current font's cell has no listener at all.
        assertFalse(cell(sheet, "Cucho").hasOnClickListeners());
        cell(sheet, activity.getString(R.string.defaultText)).performClick();
        // The default font is stored as an empty string, and the title's typeface is cleared to
        // null.
        assertEquals("", AppUtils.getString(activity, "textFont", null));
        assertNull(title.getTypeface());
    }

    @Test
    public void contrast() {
        MainActivity activity = Launch.start();
        // With no stored level the overlay starts at level 2: 2 × 0x11000000 = 0x22000000.
        assertEquals(0x22000000, ((ColorDrawable) activity.viewContrast.getBackground()).getColor());
        // OK and a tap outside keep the slider's level; cancel puts back the level the sheet opened with
        int[][] rows = {{2, 10, 10}, {10, 5, 10}, {10, 13, 13}};
        // Each row holds the level the sheet opens with, the level set on the slider and the level
        // expected after closing. Pass 0 closes with OK, pass 1 with Cancel and pass 2 with a tap
        // on layoutParent.
        for (int way = 0; way < 3; way++) {
            drawer(activity, 7);
            Dialog sheet = ShadowDialog.getLatestDialog();
            SeekBar bar = sheet.findViewById(R.id.seekBar);
            TextView label = sheet.findViewById(R.id.tvProgress);
            assertEquals(rows[way][0] + "/14", label.getText().toString());
            int level = rows[way][1];
            bar.setProgress(level);
            assertEquals(level + "/14", label.getText().toString());
            // The slider stores the level and repaints the overlay before the sheet closes. For 13
            // the int product 13 × 0x11000000 wraps to 0xdd000000, the same bits as the colour.
            assertEquals(level, AppUtils.getInt(activity, "contrast", 0));
            assertEquals(level * 0x11000000, ((ColorDrawable) activity.viewContrast.getBackground()).getColor());
            View close = way == 0 ? button(sheet, activity.getString(R.string.ok))
                    : way == 1 ? button(sheet, activity.getString(R.string.cancel)) : sheet.findViewById(R.id.layoutParent);
            close.performClick();
            assertFalse(sheet.isShowing());
            // Cancel after setting 5 brings back 10, the level this sheet opened with.
            assertEquals(rows[way][2], AppUtils.getInt(activity, "contrast", 0));
            assertEquals(rows[way][2] * 0x11000000, ((ColorDrawable) activity.viewContrast.getBackground()).getColor());
            if (way == 1) {
                // after a restart the cancelled sheet's opening level still holds
                activity = Launch.start();
                // 10 × 0x11000000 = 0xaa000000, so the restarted screen shows level 10, and the
                // last pass opens there too.
                assertEquals(0xaa000000, ((ColorDrawable) activity.viewContrast.getBackground()).getColor());
            }
        }
    }

    @Test
    public void contrastColourTable() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Levels 0 to 14 give black with alpha level × 0x11, from 0x00 to 0xee. Levels 15 and 16
        // give the colour 0, fully transparent.
        int[] alpha = {0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, 0x88, 0x99, 0xaa, 0xbb, 0xcc, 0xdd, 0xee, 0x00, 0x00};
        for (int level = 0; level < alpha.length; level++) {
            AppHelper.setContrast(view, level);
            assertEquals("level " + level, alpha[level] << 24, ((ColorDrawable) view.getBackground()).getColor());
        }
    }

    @Test
    public void backgroundChoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only permissions are set up, because getBackgroundBitmap is called directly with the
        // application and no activity starts.
        Launch.grant();
        File own = new File(app.getExternalCacheDir(), "own.png");
        own.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(own)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppUtils.putString(app, "backgroundFilePath", own.getPath());
        // Position 3 maps to bg4 in the bundled order.
        AppUtils.putInt(app, "backgroundResourceIdPosition", 3);
        AppUtils.putInt(app, "backgroundType", 1);
        String bundled = "resource:" + app.getResources().getResourceName(R.drawable.bg4);
        assertEquals(bundled, source(AppHelper.getBackgroundBitmap(app)));
        AppUtils.putInt(app, "backgroundType", 2);
        assertEquals("file:" + own, source(AppHelper.getBackgroundBitmap(app)));
        // With RECORD_AUDIO denied, type 2 is expected to yield the bundled picture, not the own
        // file.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(bundled, source(AppHelper.getBackgroundBitmap(app)));
        Launch.grant();
        // With permissions granted again, a deleted own file also falls back to the bundled
        // picture.
        assertTrue(own.delete());
        assertEquals(bundled, source(AppHelper.getBackgroundBitmap(app)));
    }

    // ---- driving the app ----

    private static void drawer(MainActivity activity, int row) {
        // Opens the drawer and idles 300 ms both before and after the tap so the drawer can open
        // and the tapped row can act.
        activity.findViewById(R.id.ivLeft).performClick();
        Launch.idle(300);
        ListView list = activity.leftList;
        // getChildAt counts only visible rows, so the row is shifted by the first visible
        // position.
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
        Launch.idle(300);
    }

    private static BackgroundDialogFragment openBackgrounds(MainActivity activity) {
        drawer(activity, 2);
        // The dialog is found under its class's simple name as the fragment tag.
        return (BackgroundDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(BackgroundDialogFragment.class.getSimpleName());
    }

    /** "choose from device", then a tap on the photo with that path in the picker's grid. */
    private static void pick(MainActivity activity, BackgroundDialogFragment dialog, String path) throws Exception {
        dialog.chooseButton.performClick();
        Launch.idle(100);
        // The picker is found the same way. The wait for a non-empty item list comes first, then
        // the item whose file path matches is clicked with no view.
        FilePicker picker = (FilePicker) activity.getSupportFragmentManager().findFragmentByTag(FilePicker.class.getSimpleName());
        Launch.waitFor(() -> !picker.items.isEmpty());
        for (int i = 0; i < picker.items.size(); i++) {
            if (picker.items.get(i).file.getPath().equals(path)) {
                picker.gridView.performItemClick(null, i, i);
            }
        }
        Launch.idle(100);
    }

    /** Where a bitmap was decoded from: "resource:<name>" or "file:<path>" (the host keeps the first step). */
    private static String source(Bitmap bitmap) {
        // Takes the third space-separated word of the shadow description. A null bitmap gives
        // null, so waitFor can poll before any bitmap exists.
        return bitmap == null ? null : shadowOf(bitmap).getDescription().split(" ")[2];
    }

    /** A picture the phone's gallery lists: a solid JPEG of that size. */
    private static String devicePhoto(Context context, String name, int width, int height) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The resolver assigns the file path, read back from the DATA column. The JPEG is then
        // written at that path after its folder is made, so the gallery row and the file agree.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor row = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            path = row.getString(0);
        }
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return path;
    }

    /** Runs the main looper until done holds (worker threads decode and save meanwhile). */

    private static TextView button(Dialog dialog, String text) {
        // Passes the dialog's decor view and the label to FilesJobsTest.withText and casts the
        // view it returns to TextView.
        return (TextView) FilesJobsTest.withText(dialog.getWindow().getDecorView(), text);
    }

    /** The font sheet's cell whose label reads text (the label's grandparent takes the tap). */
    private static View cell(Dialog dialog, String text) {
        return (View) button(dialog, text).getParent().getParent();
    }
}
