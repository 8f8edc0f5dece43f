/*
 * Robolectric tests that drive the PIN lock through its two dialogs. A value stored under
 * "appPassword" makes a fresh start show the enter-PIN dialog, and drawer row 8 opens the set-PIN
 * dialog, where the header tick saves and the action button deletes. Each test starts its own
 * activity through Launch.start. Each one checks the result by reading the stored PIN back with
 * AppUtils.getPassword, or by starting another activity and looking for the lock. Launch.idle
 * follows taps so queued dialog work and dismissal finish before the asserts.
 */
package com.pelvitec.beenkisss;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.ui.password.EnterPasswordDialog;
import app.ui.password.SetPasswordDialog;
import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Unlock, set or change the PIN, remove it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {

    /**
     * The PIN written to preferences by startLocked and typed into both set-PIN fields; stored
     * values are compared against it.
     */
    private static final String PIN = "1234";

    /**
     * Writes the PIN before launching, so the activity that starts already finds one stored and
     * opens behind the lock.
     */
    private static MainActivity startLocked() {
        AppUtils.putString(RuntimeEnvironment.getApplication(), "appPassword", PIN);
        return Launch.start();
    }

    /**
     * The lock is found by its simple class name used as the fragment tag; null means the start
     * showed no lock.
     */
    private static EnterPasswordDialog lock(MainActivity activity) {
        return (EnterPasswordDialog) activity.getSupportFragmentManager().findFragmentByTag(EnterPasswordDialog.class.getSimpleName());
    }

    /** Taps the drawer's password row and returns the dialog it opens. */
    private static SetPasswordDialog openPasswordRow(MainActivity activity) {
        activity.findViewById(R.id.ivLeft).performClick();
        ListView list = activity.leftList;
        // Row 8 is the password row; view, position and id are all given as 8, so the click lands
        // on that row whichever argument the listener reads.
        list.performItemClick(list.getAdapter().getView(8, null, list), 8, 8);
        // The dialog fragment is added asynchronously, so the looper runs before the lookup by
        // tag.
        Launch.idle(100);
        SetPasswordDialog dialog = (SetPasswordDialog) activity.getSupportFragmentManager().findFragmentByTag(SetPasswordDialog.class.getSimpleName());
        assertNotNull(dialog);
        return dialog;
    }

    private static void done(SetPasswordDialog dialog) {
        // The save control is the ivRight view looked up inside R.id.header, so the search is
        // scoped to the dialog's header.
        dialog.dialog.findViewById(R.id.header).findViewById(R.id.ivRight).performClick();
    }

    private static void unlock(EnterPasswordDialog dialog, String pin) {
        // Clears any shake left by an earlier wrong try, so a following getAnimation check
        // reflects only this submit.
        dialog.passwordField.clearAnimation();
        dialog.passwordField.setText(pin);
        dialog.actionButton.performClick();
    }

    @Test
    public void setPinFromTheDrawerLocksTheNextStart() {
        MainActivity activity = Launch.start();
        assertNull(lock(activity));
        SetPasswordDialog dialog = openPasswordRow(activity);
        // nothing to delete yet
        assertEquals(View.GONE, dialog.dialog.findViewById(R.id.rlAction).getVisibility());

        dialog.passwordField.setText(PIN);
        dialog.confirmField.setText(PIN);
        done(dialog);
        Launch.idle(100);

        assertEquals(PIN, AppUtils.getPassword(activity));
        assertFalse(dialog.isAdded());

        // change it after unlocking: the next start opens for the new PIN
        MainActivity next = Launch.start();
        // The PIN saved above now locks this second start, so it is unlocked before the drawer row
        // is tapped.
        unlock(lock(next), PIN);
        Launch.idle(100);
        dialog = openPasswordRow(next);
        dialog.passwordField.setText("5678");
        dialog.confirmField.setText("5678");
        done(dialog);
        Launch.idle(100);
        assertEquals("5678", AppUtils.getPassword(next));
        // A third start must open for the changed PIN and close the lock once "5678" is entered.
        EnterPasswordDialog lock = lock(Launch.start());
        unlock(lock, "5678");
        Launch.idle(100);
        assertFalse(lock.isAdded());
    }

    @Test
    public void saveNeedsTwoEqualNonEmptyFields() {
        SetPasswordDialog dialog = openPasswordRow(Launch.start());

        dialog.passwordField.setText(PIN);
        dialog.confirmField.setText("1235");
        done(dialog);
        // A mismatched confirmation shakes only the confirm field, while the first field stays
        // still.
        assertNull(dialog.passwordField.getAnimation());
        assertNotNull(dialog.confirmField.getAnimation());

        // The confirm shake is cleared so the next two asserts measure only the second submit.
        dialog.confirmField.clearAnimation();
        // An empty first field shakes that field even though the confirmation holds a full PIN.
        dialog.passwordField.setText("");
        dialog.confirmField.setText(PIN);
        done(dialog);
        assertNotNull(dialog.passwordField.getAnimation());
        assertNull(dialog.confirmField.getAnimation());

        Launch.idle(100);
        // Neither failed submit saved anything: the stored password stays "" and the dialog stays
        // open.
        assertEquals("", AppUtils.getPassword(dialog.activity));
        assertTrue(dialog.isAdded());
    }

    @Test
    public void deletePinRemovesTheLock() {
        MainActivity activity = startLocked();
        unlock(lock(activity), PIN);
        Launch.idle(100);
        SetPasswordDialog dialog = openPasswordRow(activity);
        // With a PIN stored, the dialog opens with both fields prefilled and the action row shown
        // as Delete.
        assertEquals(PIN, dialog.passwordField.getText().toString());
        assertEquals(PIN, dialog.confirmField.getText().toString());
        assertEquals(View.VISIBLE, dialog.dialog.findViewById(R.id.rlAction).getVisibility());
        assertEquals(activity.getString(R.string.delete), dialog.actionButton.getText().toString());

        dialog.actionButton.performClick();
        Launch.idle(100);

        assertEquals("", AppUtils.getPassword(activity));
        assertFalse(dialog.isAdded());
        // After the delete, a fresh start shows no lock.
        assertNull(lock(Launch.start()));
    }

    @Test
    public void lockOpensOnlyForTheExactPin() {
        MainActivity activity = startLocked();
        EnterPasswordDialog dialog = lock(activity);
        assertNotNull(dialog);
        assertTrue(dialog.dialog.isShowing());

        // the eye shows the digits, then hides them again
        View eye = dialog.dialog.findViewById(R.id.ivPasswordEnter);
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_NUMBER, dialog.passwordField.getInputType());
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, dialog.passwordField.getInputType());

        // A lone space shakes the field but raises no toast, unlike the wrong PIN below.
        unlock(dialog, " ");
        assertNotNull(dialog.passwordField.getAnimation());
        assertNull(ShadowToast.getLatestToast());

        // "12345" starts with the stored PIN yet is refused with the passwordWrong toast, so only
        // an exact match unlocks.
        unlock(dialog, "12345");
        assertNotNull(dialog.passwordField.getAnimation());
        assertEquals(activity.getString(R.string.passwordWrong), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        unlock(dialog, PIN);
        Launch.idle(100);
        assertFalse(dialog.isAdded());
        // Unlocking closes only the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());

        // the set-password dialog in its login form gives away no stored PIN: login on its empty
        // fields only shakes them
        SetPasswordDialog login = new SetPasswordDialog();
        // The flag is set before show, so the dialog builds in its login form.
        login.loginMode = true;
        login.show(activity.getSupportFragmentManager(), SetPasswordDialog.class.getSimpleName());
        Launch.idle(100);
        assertEquals("", login.passwordField.getText().toString());
        login.actionButton.performClick();
        assertNotNull(login.confirmField.getAnimation());
        assertTrue(login.isAdded());
    }

    @Test
    public void backOnTheLockLeavesTheApp() {
        MainActivity activity = startLocked();
        // A single ACTION_UP Back event on the lock dialog is enough to finish the activity.
        lock(activity).dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
