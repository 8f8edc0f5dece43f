package com.pelvitec.beenkisss;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheCounterScreen() {
        MainActivity activity = Launch.start();

        assertNotNull(activity.findViewById(R.id.header));
        assertEquals(View.VISIBLE, activity.layoutLove1.getVisibility());
        // the anniversary defaults to today: day 1
        assertEquals("01", ((TextView) activity.findViewById(R.id.tvLoveDayCount)).getText().toString());
        assertEquals(activity.getString(R.string.nickname) + " 1", activity.nickname1Text.getText().toString());
        // with no photo stored, each avatar shows its default picture
        Launch.idle(500);
        assertEquals(R.drawable.boy, shadowOf(((BitmapDrawable) activity.avatar1.getDrawable()).getBitmap()).getCreatedFromResId());
    }
}
