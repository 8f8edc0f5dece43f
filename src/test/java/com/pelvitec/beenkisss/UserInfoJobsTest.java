/*
 * Drives the user-info sheet inside a Robolectric-hosted MainActivity. Each scenario launches the
 * activity with Launch.start, opens the sheet by tapping a header user layout, works its buttons,
 * avatars or shape swatches, and checks both the sheet's views and the values AppUtils stores.
 * Closing the sheet with its back arrow lets the main screen refresh, and its nickname, age,
 * zodiac and avatar views are checked afterwards. Avatar loading runs off the main thread, so the
 * tests poll with Launch.waitFor or sleepAndIdle. Pictures are identified through Robolectric
 * bitmap shadows, which record the file path or resource id each bitmap was decoded from.
 */
package com.pelvitec.beenkisss;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.dialog.UserInfoDialog;
import app.picker.FilePicker;
import app.ui.actionsheet.InputDialog;
import app.util3.DateFormatter;

import b.d.b.AppUtils;

import com.pelvitec.beenkisss.views.polygonimageview.PolygonImageView;
import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user-info sheet that the header avatars open (nicknames, birthdays, avatars, shape). */
@RunWith(RobolectricTestRunner.class)
public class UserInfoJobsTest {

    @Test
    public void nicknameSheetSavesBothNamesAndTheMainScreenShowsThem() {
        MainActivity activity = Launch.start();
        UserInfoDialog sheet = open(activity, R.id.layoutUser1);

        sheet.nicknameButton1.performClick();
        // The input opens prefilled with the nickname string plus " 1" for the first button.
        assertEquals(activity.getString(R.string.nickname) + " 1", input().getText().toString());
        input().setText("Anh");
        // ok() is the second child of the input dialog's content layout; tapping it commits the
        // typed text to the sheet.
        ok().performClick();
        sheet.nicknameButton2.performClick();
        input().setText("Em");
        ok().performClick();

        assertEquals("Anh", sheet.nicknameButton1.getText().toString());
        assertEquals("Em", sheet.nicknameButton2.getText().toString());
        close(sheet);
        // The main screen only shows the new names after the sheet is closed, so these checks must
        // follow close().
        assertEquals("Anh", activity.nickname1Text.getText().toString());
        assertEquals("Em", activity.nickname2Text.getText().toString());
    }

    @Test
    public void blankNicknameCannotBeConfirmed() {
        MainActivity activity = Launch.start();
        open(activity, R.id.layoutUser2).nicknameButton2.performClick();

        // Text made only of spaces counts as blank, like an empty string, and leaves OK disabled;
        // one visible character enables it.
        input().setText("   ");
        assertFalse(ok().isEnabled());
        input().setText("");
        assertFalse(ok().isEnabled());
        input().setText("B");
        assertTrue(ok().isEnabled());
    }

    @Test
    public void birthdaysShowTheDateAndTheMainScreenShowsAgeAndZodiac() {
        MainActivity activity = Launch.start();
        UserInfoDialog sheet = open(activity, R.id.layoutUser2);

        // Months are passed 1-based here; pickDate shifts them to the picker's 0-based months. The
        // first picker is kept for the maximum-date check.
        DatePickerDialog picker = pickDate(sheet.birthdayButton1, 1998, 3, 5);
        pickDate(sheet.birthdayButton2, 2000, 1, 20);

        // no date after today can be picked
        assertEquals(LocalDate.now(ZoneOffset.UTC),
                LocalDate.ofEpochDay(picker.getDatePicker().getMaxDate() / 86400000L));

        // Example: 1998, month 3, day 5 shows as the month name, a two-digit day and the year.
        assertEquals("March 05, 1998", sheet.birthdayButton1.getText().toString());
        assertEquals("January 20, 2000", sheet.birthdayButton2.getText().toString());
        // The stored month is 1-based: picking March gives 3, not the picker's 2.
        assertEquals(3, AppUtils.getInt(activity, "birthday1Month", 0));
        close(sheet);
        // The expected age uses the same UTC date as age() below, counting only full years.
        assertEquals(age(1998, 3, 5), activity.age1Text.getText().toString());
        // March 5 lies between the Pisces edges in zodiacBoundaries (February 19 to March 20);
        // January 20 is the first Aquarius day.
        assertEquals(activity.getString(R.string.zodiacPisces), activity.zodiac1Text.getText().toString());
        assertEquals(age(2000, 1, 20), activity.age2Text.getText().toString());
        assertEquals(activity.getString(R.string.zodiacAquarius), activity.zodiac2Text.getText().toString());
    }

    @Test
    public void pickedPhotoBecomesTheAvatarAndAFailedSaveKeepsTheOldOne() throws IOException {
        MainActivity activity = Launch.start();
        File photo = Launch.image("DCIM/a.jpg", 400, 0xff2040c0);
        // The media store is served by FilesJobsTest.PhotoStore, which lists the paths added to
        // its list, so the picker offers exactly this photo.
        Robolectric.setupContentProvider(FilesJobsTest.PhotoStore.class, MediaStore.AUTHORITY);
        FilesJobsTest.PhotoStore.paths.add(photo.getPath());
        // the storage refuses the second avatar: a file stands where its .avatar2 folder goes
        File blocker = new File(activity.getExternalCacheDir(), ".avatar2");
        // createNewFile returns false if the name already exists, so this also proves the cache
        // held no .avatar2 before.
        assertTrue(blocker.createNewFile());
        UserInfoDialog sheet = open(activity, R.id.layoutUser1);

        pickPhoto(activity, sheet, R.id.layoutAvatar1);
        // The avatar key stays empty until the background save has finished.
        Launch.waitFor(() -> !AppUtils.getString(activity, "avatar1", "").isEmpty());
        String saved1 = AppUtils.getString(activity, "avatar1", "");
        BitmapFactory.Options options = new BitmapFactory.Options();
        try (FileInputStream in = new FileInputStream(saved1)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // The saved copy is re-encoded as PNG and is narrower than the 400-pixel source, so it is
        // a scaled copy rather than the picked file.
        assertEquals("image/png", options.outMimeType);
        assertTrue(options.outWidth < 400);
        // The sheet itself shows the picked photo decoded from its own path, not the saved copy.
        assertEquals(photo.getPath(), source(sheet.avatarImage1));

        pickPhoto(activity, sheet, R.id.layoutAvatar2);
        // The failed save is reported by a toast; waiting for it ensures the background work has
        // ended before checking state.
        Launch.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.errorStorage), ShadowToast.getTextOfLatestToast());
        // Nothing is stored for the second avatar, and the sheet keeps the default girl picture.
        assertEquals("", AppUtils.getString(activity, "avatar2", ""));
        assertEquals(R.drawable.girl, resource(sheet.avatarImage2));
        // Removing the blocking file lets the same pick succeed on the retry.
        assertTrue(blocker.delete());
        pickPhoto(activity, sheet, R.id.layoutAvatar2);
        Launch.waitFor(() -> !AppUtils.getString(activity, "avatar2", "").isEmpty());
        String saved2 = AppUtils.getString(activity, "avatar2", "");
        assertEquals(photo.getPath(), source(sheet.avatarImage2));

        close(sheet);
        // After closing, the main screen loads the saved copies, not the original photo.
        Launch.waitFor(() -> saved1.equals(source(activity.avatar1)) && saved2.equals(source(activity.avatar2)));
    }

    @Test
    public void longPressResetsEachAvatarToItsDefaultPicture() {
        MainActivity activity = Launch.start();
        String path = Launch.image("DCIM/c.png", 64, 0xff20c040).getPath();
        // Storing the same path under both keys makes the sheet show it without going through the
        // picker.
        AppUtils.putString(activity, "avatar1", path);
        AppUtils.putString(activity, "avatar2", path);
        UserInfoDialog sheet = open(activity, R.id.layoutUser1);
        assertEquals(path, source(sheet.avatarImage2));

        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(sheet.dialog.findViewById(R.id.layoutAvatar1).performLongClick());
        assertTrue(sheet.dialog.findViewById(R.id.layoutAvatar2).performLongClick());
        // The reset loads each avatar's default drawable: boy for the first and girl for the
        // second.
        Launch.waitFor(() -> resource(sheet.avatarImage1) == R.drawable.boy && resource(sheet.avatarImage2) == R.drawable.girl);

        // The default "x" tells an empty stored value apart from a missing key.
        assertEquals("", AppUtils.getString(activity, "avatar1", "x"));
        assertEquals("", AppUtils.getString(activity, "avatar2", "x"));
        close(sheet);
        Launch.waitFor(() -> resource(activity.avatar1) == R.drawable.boy && resource(activity.avatar2) == R.drawable.girl);
    }

    @Test
    public void eachShapeSwatchReshapesBothAvatarsAndIsMarked() {
        MainActivity activity = Launch.start();
        UserInfoDialog sheet = open(activity, R.id.layoutUser1);
        PolygonImageView[] swatches = {sheet.shapeCircleImage, sheet.shapeSquareImage, sheet.shapePolygon4Image,
                sheet.shapePolygon5Image, sheet.shapePolygon6Image, sheet.shapePolygon4PaperImage,
                sheet.shapePolygon5PaperImage, sheet.shapePolygon6PaperImage};
        // Expected vertex counts per swatch, in swatch order. Circle and square use 0 and 2, the
        // polygons 4, 5 and 6, and the last three repeat 4, 5 and 6 with the paper sheet.
        int[] vertices = {0, 2, 4, 5, 6, 4, 5, 6};

        for (int i = 0; i < swatches.length; i++) {
            swatches[i].performClick();
            // The stored shape is the swatch index plus one: the first swatch stores 1 and the
            // eighth stores 8.
            assertEquals(i + 1, AppUtils.getInt(activity, "avatarShape", 0));
            for (PolygonImageView avatar : new PolygonImageView[]{sheet.avatarImage1, sheet.avatarImage2}) {
                assertEquals(vertices[i], (int) ReflectionHelpers.<Integer>getField(avatar, "vertices"));
                // circle and square leave the polygon sheet as it was
                if (i >= 2) {
                    // Paper shapes (indices 5 to 7) carry rotation -15 and 25 % alpha. Plain
                    // polygons (2 to 4) carry 0 and 0.
                    assertSheet(avatar, i >= 5 ? -15 : 0, i >= 5 ? 25 : 0);
                }
                assertEquals(i >= 5, paperDrawn(avatar));
            }
            for (int j = 0; j < swatches.length; j++) {
                // Exactly the chosen swatch has the app colour at its top-left pixel; every other
                // swatch does not.
                assertEquals(i == j, swatchColour(swatches[j]) == colour(activity));
            }
        }
        // circle and square chosen right after a paper shape draw plain, as they do after a restart
        for (int i = 0; i < 2; i++) {
            // Selecting the paper hexagon first makes sure circle and square do not inherit its
            // paper drawing.
            swatches[7].performClick();
            swatches[i].performClick();
            assertFalse(paperDrawn(sheet.avatarImage1) || paperDrawn(sheet.avatarImage2));
        }
        // Ends on the paper hexagon, so the main screen should show 6 vertices with rotation -15
        // and alpha 25.
        swatches[7].performClick();
        close(sheet);
        assertEquals(6, (int) ReflectionHelpers.<Integer>getField(activity.avatar1, "vertices"));
        assertSheet(activity.avatar1, -15, 25);
        assertSheet(activity.avatar2, -15, 25);
    }

    @Test
    public void ageCountsOnlyFromTheBirthdayOn() {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate born = today.minusYears(20);
        // This is the day after today, twenty years back, so the 20th birthday is still a day away
        // and the age is 19.
        LocalDate tomorrow = today.plusDays(1).minusYears(20);

        assertEquals("20", DateFormatter.ageFromBirthDate(born.getYear(), born.getMonthValue(), born.getDayOfMonth()));
        assertEquals("19", DateFormatter.ageFromBirthDate(tomorrow.getYear(), tomorrow.getMonthValue(),
                tomorrow.getDayOfMonth()));
        // born on today's date in a leap year: the birthday is today, whatever day of the year it is
        int leapAge = today.getYear() - 2000;
        // 2000 was a leap year, so today's month and day exist in it even on February 29. The
        // expected age is simply this year minus 2000.
        assertEquals(String.valueOf(leapAge),
                DateFormatter.ageFromBirthDate(2000, today.getMonthValue(), today.getDayOfMonth()));
    }

    @Test
    public void zodiacBoundaries() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Each pair gives the last day of one sign and the first day of the next, covering every
        // boundary once.
        int[][] edges = {{12, 21, R.string.zodiacSagittarius}, {12, 22, R.string.zodiacCapricorn},
                {1, 19, R.string.zodiacCapricorn}, {1, 20, R.string.zodiacAquarius},
                {2, 18, R.string.zodiacAquarius}, {2, 19, R.string.zodiacPisces},
                {3, 20, R.string.zodiacPisces}, {3, 21, R.string.zodiacAries},
                {4, 19, R.string.zodiacAries}, {4, 20, R.string.zodiacTaurus},
                {5, 20, R.string.zodiacTaurus}, {5, 21, R.string.zodiacGemini},
                {6, 21, R.string.zodiacGemini}, {6, 22, R.string.zodiacCancer},
                {7, 22, R.string.zodiacCancer}, {7, 23, R.string.zodiacLeo},
                {8, 22, R.string.zodiacLeo}, {8, 23, R.string.zodiacVirgo},
                {9, 22, R.string.zodiacVirgo}, {9, 23, R.string.zodiacLibra},
                {10, 22, R.string.zodiacLibra}, {10, 23, R.string.zodiacScorpio},
                {11, 22, R.string.zodiacScorpio}, {11, 23, R.string.zodiacSagittarius}};
        for (int[] edge : edges) {
            // The month/day text labels any failing edge.
            assertEquals(edge[0] + "/" + edge[1], context.getString(edge[2]),
                    DateFormatter.zodiacSign(context, edge[0], edge[1]));
        }
        // A month outside 1 to 12 yields the text "null".
        assertEquals("null", DateFormatter.zodiacSign(context, 13, 1));
    }

    // ---- driving the sheet ----

    private static UserInfoDialog open(MainActivity activity, int userLayout) {
        activity.findViewById(userLayout).performClick();
        // The 100 ms idle lets the sheet's fragment transaction commit before it is looked up.
        Launch.idle(100);
        // The sheet is found by the fragment tag equal to its simple class name.
        UserInfoDialog sheet = (UserInfoDialog) activity.getSupportFragmentManager().findFragmentByTag(UserInfoDialog.class.getSimpleName());
        // the sheet loads both avatars on a thread
        Launch.waitFor(() -> shown(sheet.avatarImage1) != null && shown(sheet.avatarImage2) != null);
        return sheet;
    }

    /** The header's back arrow; the main screen reloads the avatars on a thread. */
    private static void close(UserInfoDialog sheet) {
        sheet.dialog.findViewById(R.id.ivLeft).performClick();
        // Ten rounds of a 20 ms sleep plus a looper run give the main screen's avatar thread about
        // 200 ms to post its results.
        for (int i = 0; i < 10; i++) {
            sleepAndIdle();
        }
    }

    private static EditText input() {
        // InputDialog.dialog is read statically, so this is the input dialog most recently shown;
        // the text field is child 0 of its content layout.
        return (EditText) ((ViewGroup) InputDialog.dialog.findViewById(R.id.layoutContent)).getChildAt(0);
    }

    private static TextView ok() {
        return (TextView) ((ViewGroup) InputDialog.dialog.findViewById(R.id.layoutContent)).getChildAt(1);
    }

    private static DatePickerDialog pickDate(TextView button, int year, int month, int day) {
        button.performClick();
        // The date picker is the dialog the button just opened, which is the latest dialog
        // Robolectric recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based: March is passed as 2.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle(50);
        return picker;
    }

    /** Taps the avatar and picks the only photo the media store lists. */
    private static void pickPhoto(MainActivity activity, UserInfoDialog sheet, int avatarLayout) {
        sheet.dialog.findViewById(avatarLayout).performClick();
        Launch.idle(50);
        FilePicker picker = (FilePicker) activity.getSupportFragmentManager().findFragmentByTag(FilePicker.class.getSimpleName());
        // The picker fills its items on a thread; it waits until the one listed photo has arrived.
        Launch.waitFor(() -> picker.items.size() == 1);
        // Taps the first grid cell, position 0, which is the only photo.
        picker.gridView.performItemClick(picker.gridView.getChildAt(0), 0, 0);
        Launch.idle(50);
    }

    private static Bitmap shown(ImageView view) {
        // Returns null until a bitmap is set, for example while an avatar is still loading or a
        // drawable of another kind is shown.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** The file a shown picture was decoded from (LEGACY graphics keep it), or null. */
    private static String source(ImageView view) {
        return shown(view) == null ? null : shadowOf(shown(view)).getCreatedFromPath();
    }

    /** The drawable a shown picture was decoded from, or 0. */
    private static int resource(ImageView view) {
        return shown(view) == null ? 0 : shadowOf(shown(view)).getCreatedFromResId();
    }

    private static int colour(MainActivity activity) {
        return AppUtils.getAppColor((android.content.Context) activity);
    }

    private static int swatchColour(ImageView swatch) {
        // Reads the swatch colour from its top-left pixel, which paints the app colour when
        // selected.
        return shown(swatch).getPixel(0, 0);
    }

    /** Whether drawing the avatar paints the white "paper" sheet (25 % white) behind its shape. */
    private static boolean paperDrawn(PolygonImageView view) {
        // Gives the view a 100 by 100 size so that draw() paints something to inspect.
        view.layout(0, 0, 100, 100);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        for (int i = 0; i < drawn.getPathPaintHistoryCount(); i++) {
            Paint paint = drawn.getDrawnPathPaint(i);
            // 25 % of a 255 alpha is 63.75, truncated to 63; any fully white path paint with that
            // alpha counts as the paper sheet.
            if ((paint.getColor() & 0xFFFFFF) == 0xFFFFFF && paint.getAlpha() == 63) {
                return true;
            }
        }
        return false;
    }

    private static void assertSheet(PolygonImageView view, int rotation, int alpha) {
        // rotation and alphaPercent are read by reflection from the view's shape field.
        Object shape = ReflectionHelpers.getField(view, "shape");
        assertEquals(rotation, (int) ReflectionHelpers.<Integer>getField(shape, "rotation"));
        assertEquals(alpha, (int) ReflectionHelpers.<Integer>getField(shape, "alphaPercent"));
    }

    private static String age(int year, int month, int day) {
        // Full years between the birth date and today in UTC, the same clock the age check uses.
        return String.valueOf(Period.between(LocalDate.of(year, month, day), LocalDate.now(ZoneOffset.UTC)).getYears());
    }

    /** Background threads post their results to the main looper: wait for them, then run it. */

    private static void sleepAndIdle() {
        try {
            // The 20 ms pause gives background threads time to post their results.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure rather than being ignored.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
