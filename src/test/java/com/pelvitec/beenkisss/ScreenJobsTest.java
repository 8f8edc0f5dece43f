/*
 * Robolectric tests for the main screen: the permission dialog that gates the counter layout, the
 * sliding panel with its two-page tabs, the 13-row drawer, and the Back sequence that ends in an
 * exit sheet. The permission test builds MainActivity itself after Launch.host and feeds
 * permission results by hand; the others start through Launch.start. The frames helper advances
 * the looper in 16 ms steps while drawing, swipe dispatches a synthetic horizontal gesture, and
 * exitSheet presses Back and checks the confirmation sheet. Steps observe effects through
 * preferences read back with AppUtils ("counterStyle", "confirmExit") and through Robolectric's
 * latest-dialog, started-activity and latest-toast records.
 */
package com.pelvitec.beenkisss;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import app.dialog.PermissionDialog;
import app.model.DrawerMenuItem;
import b.d.b.AppUtils;

import com.pelvitec.beenkisss.views.suplayout.SlidingUpPanelLayout.PanelState;
import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's jobs driven from MainActivity's start: permissions, panel and tabs, drawer, leaving. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    /**
     * The permissions denied before the second launch so its permission dialog appears again.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    @Test
    public void permissionDialogBuildsTheCounterOnceAllowed() {
        Launch.host();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.idle(200);
        PermissionDialog dialog = (PermissionDialog) activity.getSupportFragmentManager().findFragmentByTag(PermissionDialog.class.getSimpleName());
        String appName = activity.getString(R.string.app_name);
        assertEquals(appName, ((TextView) dialog.dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(dialog.contentView.getText().toString().startsWith(appName));
        assertEquals(activity.getString(R.string.allow), dialog.allowButton.getText().toString());
        // The counter layout field is still null, so the counter screen is not built while the
        // dialog waits.
        assertNull(activity.layoutLove1);

        // Allow, then the system asks and the user refuses: the dialog stays
        dialog.allowButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A partial result, two denied and one granted, keeps the dialog up and leaves the counter
        // unbuilt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        Launch.idle(100);
        assertTrue(dialog.isAdded());
        assertNull(activity.layoutLove1);

        // Allow again and grant: the counter screen is built
        dialog.allowButton.performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        Launch.grant();
        // All three results are 0, which is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        Launch.idle(200);
        assertFalse(dialog.isAdded());
        assertTrue(activity.layoutLove1.isShown());
        assertEquals("01", activity.loveDayCountText.getText().toString());

        // a second launch without the permissions: Back in the dialog closes the app
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.idle(200);
        Dialog secondDialog = ((PermissionDialog) second.getSupportFragmentManager().findFragmentByTag(PermissionDialog.class.getSimpleName())).dialog;
        // Here Back is sent as a DOWN and UP pair, whereas the lock-dialog test sends only UP.
        secondDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        secondDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(second.isFinishing());
    }

    @Test
    public void userInfoTapSlidesThePanelAndTabsSwitchPages() {
        MainActivity activity = Launch.start();
        Launch.idle(400);
        // After start the panel is expanded and the pager holds two pages.
        assertEquals(PanelState.EXPANDED, activity.slidingPanel.getPanelState());
        assertEquals(2, activity.viewPager.getAdapter().getCount());

        // Each tap on the user-info area toggles the panel, first to collapsed and then back to
        // expanded.
        activity.layoutUserInfo.performClick();
        Launch.idle(400);
        assertEquals(PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
        activity.layoutUserInfo.performClick();
        Launch.idle(400);
        assertEquals(PanelState.EXPANDED, activity.slidingPanel.getPanelState());

        // The selected tab's text takes R.color.text and the other turns white, 0xffffffff.
        int selected = activity.getColor(R.color.text);
        activity.tab2Text.performClick();
        Launch.idle(400);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(selected, activity.tab2Text.getCurrentTextColor());
        assertEquals(0xffffffff, activity.tab1Text.getCurrentTextColor());
        activity.tab1Text.performClick();
        Launch.idle(400);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(selected, activity.tab1Text.getCurrentTextColor());

        // a swipe to the left shows the memories
        swipe(activity.viewPager, activity.viewPager.getWidth() - 100, 100, 100);
        Launch.idle(600);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(selected, activity.tab2Text.getCurrentTextColor());
        assertEquals(0xffffffff, activity.tab1Text.getCurrentTextColor());
    }

    @Test
    public void drawerListsThirteenRowsAndEachStartsItsJob() {
        MainActivity activity = Launch.start();
        activity.findViewById(R.id.ivLeft).performClick();
        // Uses frames instead of idle so the drawer's slide actually advances.
        frames(activity, 600);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(13, activity.leftList.getAdapter().getCount());
        String headers = "";
        for (int row = 0; row < 13; row++) {
            // Collects the indices of header rows into one string; "0 9 " means rows 0 and 9 are
            // the only section headers.
            headers += ((DrawerMenuItem) activity.leftList.getAdapter().getItem(row)).header ? row + " " : "";
        }
        assertEquals("0 9 ", headers);

        // a section header only closes the drawer
        shadowOf(activity.leftList).performItemClick(0);
        frames(activity, 600);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        // every other row closes the drawer and starts its job: a dialog or sheet, another app, a toast or the style
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int row = 1; row < 13; row++) {
            // Row 9 is the second header, which only closes the drawer, so it starts no job to
            // detect.
            if (row == 9) {
                continue;
            }
            activity.findViewById(R.id.ivLeft).performClick();
            frames(activity, 600);
            // The latest dialog and the stored counterStyle (default 1) are captured before the
            // click. Any of four effects can then be told apart from what was there already.
            Dialog before = ShadowDialog.getLatestDialog();
            int style = AppUtils.getInt(activity, "counterStyle", 1);
            shadowOf(activity.leftList).performItemClick(row);
            frames(activity, 600);
            assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
            // The row counts as started if a new dialog appeared, an activity was launched, a
            // toast showed or counterStyle changed.
            boolean started = ShadowDialog.getLatestDialog() != before || shadowOf(activity).getNextStartedActivity() != null
                    || ShadowToast.getLatestToast() != null || AppUtils.getInt(activity, "counterStyle", 1) != style;
            assertTrue("row " + row, started);
            // Toasts are cleared so the next row cannot pass on this row's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void backClosesDrawerThenPanelThenAsksBeforeLeaving() {
        MainActivity activity = Launch.start();
        Launch.idle(400);
        activity.findViewById(R.id.ivLeft).performClick();
        frames(activity, 600);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first Back closes only the drawer and leaves the panel expanded; the second
        // collapses the panel.
        activity.onBackPressed();
        frames(activity, 600);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(PanelState.EXPANDED, activity.slidingPanel.getPanelState());
        activity.onBackPressed();
        Launch.idle(400);
        assertEquals(PanelState.COLLAPSED, activity.slidingPanel.getPanelState());

        // Cancel stays, OK leaves
        Dialog sheet = exitSheet(activity);
        // btClose only dismisses the sheet and leaves the activity running.
        sheet.findViewById(R.id.btClose).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());
        // btAction, the OK button, finishes the activity.
        exitSheet(activity).findViewById(R.id.btAction).performClick();
        assertTrue(activity.isFinishing());

        // "don't show this again" leaves and the next Back leaves at once
        MainActivity second = Launch.start();
        // Collapsing the panel first means the very next Back reaches the exit sheet.
        second.layoutUserInfo.performClick();
        Launch.idle(400);
        // btCancel carries the "don't show this again" label. It finishes the activity and stores
        // confirmExit as false.
        exitSheet(second).findViewById(R.id.btCancel).performClick();
        assertTrue(second.isFinishing());
        assertFalse(AppUtils.getBoolean(second, "confirmExit", true));
        MainActivity third = Launch.start();
        third.layoutUserInfo.performClick();
        Launch.idle(400);
        Dialog last = ShadowDialog.getLatestDialog();
        third.onBackPressed();
        assertTrue(third.isFinishing());
        // No new dialog appeared: with confirmExit false, Back finishes the activity without the
        // sheet.
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    /**
     * Expects the drawer closed and the panel collapsed. It presses Back once, checks the sheet's
     * message and btCancel label, and returns the showing sheet.
     */
    private static Dialog exitSheet(Activity activity) {
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(activity.getString(R.string.confirmExitMessage), ((TextView) sheet.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(activity.getString(R.string.dontShowThisAgain), ((TextView) sheet.findViewById(R.id.btCancel)).getText().toString());
        return sheet;
    }

    /** Runs the main looper for the given time, drawing the screen each frame (the drawer slides only while drawn). */
    private static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the window must already be laid out with a
        // non-zero size; Bitmap.createBitmap throws IllegalArgumentException on zero width or
        // height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Steps of 16 ms approximate 60 frames per second; 600 ms gives 38 steps, with t running
        // from 0 to 592.
        for (long t = 0; t < millis; t += 16) {
            Launch.idle(16);
            decor.draw(canvas);
        }
    }

    /** A finger moving across the view from fromX to toX in the given time, then the looper runs on a little. */
    static void swipe(View view, float fromX, float toX, long millis) {
        // Every event shares t as its down time, so together they form one gesture.
        long t = SystemClock.uptimeMillis();
        // The finger moves along the view's vertical middle.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Ten moves at even tenths of distance and time. For example, from 500 to 100 over 100 ms,
        // move 3 is at x = 380 and time t + 30.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis * i / 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, toX, y, 0));
        // After the lift the looper runs briefly so the view can act on the gesture.
        Launch.idle(50);
    }
}
