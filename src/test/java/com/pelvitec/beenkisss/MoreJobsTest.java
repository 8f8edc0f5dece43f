package com.pelvitec.beenkisss;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;

import app.dialog.browser.MediaBrowserDialog;
import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contact by e-mail, share the app, more apps, rate the app. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    // JVM-wide, like the URL handler factory below: what this machine answers to any https request
    private static final String REPLY = "moreAppsTest.reply";
    private static final String REQUEST = "moreAppsTest.request";

    /** Answers every https request on this machine: the body in REPLY, or a failure when none is set. */
    private static final class LocalHttps extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) {
            return new HttpURLConnection(url) {
                final ByteArrayOutputStream body = new ByteArrayOutputStream();

                @Override
                public OutputStream getOutputStream() {
                    return body;
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    System.setProperty(REQUEST, body.toString("UTF-8"));
                    String reply = System.getProperty(REPLY);
                    if (reply == null) throw new IOException("no network here");
                    return new ByteArrayInputStream(reply.getBytes("UTF-8"));
                }

                @Override
                public void connect() {
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return false;
                }
            };
        }
    }

    private static void answerHttps(String reply) {
        if (System.getProperty(REQUEST) == null) {
            URL.setURLStreamHandlerFactory(p -> "https".equals(p) ? new LocalHttps() : null);
            System.setProperty(REQUEST, "");
        }
        if (reply == null) System.clearProperty(REPLY); else System.setProperty(REPLY, reply);
    }

    private static void row(MainActivity activity, int position) {
        activity.findViewById(R.id.ivLeft).performClick();
        ListView list = activity.leftList;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Launch.idle(100);
    }

    /** Runs the main looper until the request thread has handed its answer back. */
    private static void awaitAnswer(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null
                && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            Launch.idle(16);
        }
    }

    @Test
    public void contactUsMailsTheDeviceDetails() {
        MainActivity activity = Launch.start();
        row(activity, 10);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertEquals(AppUtils.getAppName(activity), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(activity.getPackageName()) && text.contains("Android " + Build.VERSION.RELEASE));
        assertTrue(text, text.contains("\nVersion: 1.0 (1)\n"));
    }

    @Test
    public void contactUsWithoutMailAppSaysSo() {
        MainActivity activity = Launch.start();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(activity, 10);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No mail app found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        MainActivity activity = Launch.start();
        row(activity, 11);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(AppUtils.getAppName(activity), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOfflineSaysSo() {
        MainActivity activity = Launch.start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        row(activity, 12);

        assertEquals(activity.getString(R.string.errorInternet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsStoresTheDeveloperIdAndOpensTheirApps() throws Exception {
        answerHttps("{\"devId\":\"1234567890\"}");
        MainActivity activity = Launch.start();
        row(activity, 12);
        awaitAnswer(activity);

        assertEquals(AppUtils.getRequestParams(activity), System.getProperty(REQUEST));
        assertEquals("1234567890", AppUtils.getString(activity, "devId", ""));
        assertEquals("market://dev?id=1234567890", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsFailuresGetTheirMessages() throws Exception {
        answerHttps("{}");
        MainActivity activity = Launch.start();
        row(activity, 12);
        awaitAnswer(activity);
        assertEquals(activity.getString(R.string.errorGeneral), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        answerHttps(null);
        row(activity, 12);
        awaitAnswer(activity);
        assertEquals(activity.getString(R.string.errorConnect), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateBarAfterAScreenshotOpensTheStoreOnce() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        MainActivity activity = Launch.start();
        MediaBrowserDialog browser = screenshot(activity);
        View bar = browser.dialog.findViewById(R.id.layoutRate5Stars);
        assertEquals(View.VISIBLE, bar.getVisibility());

        bar.performClick();

        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(AppUtils.getBoolean(activity, "ratedApp", false));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        browser.dismiss();
        Launch.idle(100);
        assertEquals(View.GONE, screenshot(activity).dialog.findViewById(R.id.layoutRate5Stars).getVisibility());
    }

    /** The header's screenshot icon; the saved picture opens in the media browser. */
    private static MediaBrowserDialog screenshot(MainActivity activity) {
        activity.findViewById(R.id.ivRight).performClick();
        return FilesJobsTest.waitFor(activity, MediaBrowserDialog.class);
    }
}
