/*
 * Robolectric tests that start MainActivity and drive its file features through their dialogs.
 * These are the screenshot saved under Pictures and announced to the media scanner, the media and
 * photo browsers with preview, GIF, video, share, info and delete, the folder chooser reached from
 * the music picker, and the photo picker reading a fake media-store provider. Files are written
 * below Robolectric's external storage directory by file(). Fragments are located by their simple
 * class name through find and waitFor. touch and longPress build raw motion events, and text and
 * withText read views out of the dialogs.
 */
package com.pelvitec.beenkisss;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.VideoPlayerFragment;
import app.dialog.browser.MediaBrowserDialog;
import app.dialog.browser.PhotoBrowserDialog;
import app.gallery.picker.FileChooserDialog;
import app.gallery.picker.MusicPickerFragment;
import app.gallery.picker.PhotoPickerFragment;
import app.model.item.ChooserItem;
import app.media.dialog.MusicDialogFragment;
import app.media.dialog.UserInfoDialog;
import app.picker.FilePicker;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screenshot, preview, share, file info, delete, folder browser and photo picker, each
 * from MainActivity's start; the device's files and media-store rows are made here.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesJobsTest {

    /**
     * The external storage root holds every file made here, and the folder chooser starts in it.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    /**
     * Maps the extensions used in these tests to their MIME types. Without this, share intents
     * would have no type to carry.
     */
    @Before
    public void types() {
        // the host's MIME table
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("gif", "image/gif");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
    }

    @Test
    public void screenshotIsSavedScannedAndPreviewed() {
        MainActivity activity = Launch.start();
        activity.findViewById(R.id.ivRight).performClick();
        // The right icon takes the screenshot and opens the media browser on the saved file.
        File saved = waitFor(activity, MediaBrowserDialog.class).file;

        // The screenshot folder must hold exactly one file, and it must be the one the browser
        // shows.
        File[] files = new File(storage, "Pictures/BeenKiss").listFiles();
        assertEquals(1, files.length);
        assertEquals(files[0], saved);
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
        // The last broadcast asks the media scanner to index the new file by its file Uri.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", sent.get(sent.size() - 1).getAction());
        assertEquals(Uri.fromFile(saved), sent.get(sent.size() - 1).getData());
        MediaBrowserDialog browser = (MediaBrowserDialog) find(activity, MediaBrowserDialog.class);
        assertEquals(saved.getName(), text(browser.dialog, R.id.tvTitle));
        // The play button is hidden for a still image. The video test below expects it shown.
        assertEquals(View.GONE, browser.dialog.findViewById(R.id.ivPlay).getVisibility());
    }

    @Test
    public void screenshotThatCannotBeWrittenShowsErrorStorage() throws Exception {
        // a file stands where the Pictures folder should be
        new FileOutputStream(new File(storage, "Pictures")).close();
        MainActivity activity = Launch.start();
        activity.findViewById(R.id.ivRight).performClick();
        // The failure is reported in a message dialog, and no browser opens.
        Launch.waitFor(() -> activity.getString(R.string.errorStorage).equals(text(ShadowDialog.getLatestDialog(), R.id.tvMessage)));

        assertNull(find(activity, MediaBrowserDialog.class));
    }

    @Test
    public void previewOpensThePhotoViewerWhereATapTogglesTheBars() {
        MainActivity activity = Launch.start();
        activity.findViewById(R.id.ivRight).performClick();
        MediaBrowserDialog browser = waitFor(activity, MediaBrowserDialog.class);
        // the thumbnail replaces the clock placeholder
        Launch.waitFor(() -> browser.bitmap != null && browser.imageView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) browser.imageView.getDrawable()).getBitmap() == browser.bitmap);

        browser.imageView.performClick();
        PhotoBrowserDialog viewer = waitFor(activity, PhotoBrowserDialog.class);
        assertEquals(browser.file, viewer.file);
        assertEquals(browser.file.getName(), text(viewer.dialog, R.id.tvTitle));
        // Each tap on the photo flips the header and footer between gone and visible.
        viewer.imageView.performClick();
        assertEquals(View.GONE, viewer.header.getVisibility());
        assertEquals(View.GONE, viewer.footer.getVisibility());
        viewer.imageView.performClick();
        assertEquals(View.VISIBLE, viewer.header.getVisibility());
    }

    @Test
    public void gifPlaysInTheGifViewWhereOnlyAQuickTapTogglesTheBars() throws Exception {
        MainActivity activity = Launch.start();
        File gif = file("DCIM/heart.gif", 10);
        // With true as the second argument the delete row is hidden. With false, as further down,
        // it is offered.
        new PhotoBrowserDialog(gif, true).show(activity.getSupportFragmentManager(), "PhotoBrowserDialog");
        PhotoBrowserDialog viewer = waitFor(activity, PhotoBrowserDialog.class);
        assertEquals(View.GONE, viewer.imageView.getVisibility());
        assertEquals(View.VISIBLE, viewer.gifView.getVisibility());
        assertEquals(View.GONE, viewer.dialog.findViewById(R.id.layoutDelete).getVisibility());

        View screen = viewer.dialog.getWindow().getDecorView();
        // A 300 ms press leaves the bars alone, while a 50 ms tap hides them, so the GIF view
        // toggles only on a short touch.
        touch(screen, 300);
        assertEquals(View.VISIBLE, viewer.header.getVisibility());
        touch(screen, 50);
        assertEquals(View.GONE, viewer.header.getVisibility());
        assertEquals(View.GONE, viewer.footer.getVisibility());
    }

    @Test
    public void videoPreviewSharesAndDescribesItThenOpensThePlayer() throws Exception {
        MainActivity activity = Launch.start();
        // 3 × 1024 × 1024 / 2 = 1572864 bytes, which the info shows as "1.50 MB".
        File video = file("DCIM/clip.mp4", 3 * 1024 * 1024 / 2);
        video.setLastModified(1700000000000L); // 2023-11-14 22:13:20 UTC
        // Robolectric's metadata retriever reports a duration of 90000 ms for this path, shown as
        // "01:30".
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "90000");
        new MediaBrowserDialog(video).show(activity.getSupportFragmentManager(), "MediaBrowserDialog");
        MediaBrowserDialog browser = waitFor(activity, MediaBrowserDialog.class);
        assertEquals(View.VISIBLE, browser.dialog.findViewById(R.id.ivPlay).getVisibility());

        browser.dialog.findViewById(R.id.layoutShare).performClick();
        // Sharing starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        browser.dialog.findViewById(R.id.layoutInfo).performClick();
        // The info lines are the name, the parent folder, the size, the modified time and, for a
        // video, its duration.
        assertEquals("clip.mp4\n" + video.getParent() + "\n1.50 MB\nNovember 14 2023. 22:13:20\n01:30",
                text(ShadowDialog.getLatestDialog(), R.id.tvMessage));

        browser.dialog.findViewById(R.id.ivPlay).performClick();
        // Play opens the video player fragment rather than the photo viewer.
        waitFor(activity, VideoPlayerFragment.class);
        assertNull(find(activity, PhotoBrowserDialog.class));
    }

    @Test
    public void shareSendsTheFileAndInfoShowsItsDetails() throws Exception {
        MainActivity activity = Launch.start();
        File photo = file("DCIM/kiss.png", 2048);
        photo.setLastModified(1716552000000L); // 2024-05-24 12:00:00 UTC
        new MediaBrowserDialog(photo).show(activity.getSupportFragmentManager(), "MediaBrowserDialog");
        MediaBrowserDialog browser = waitFor(activity, MediaBrowserDialog.class);

        browser.dialog.findViewById(R.id.layoutShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));

        browser.dialog.findViewById(R.id.layoutInfo).performClick();
        // 2048 bytes appear as "2 KB". A still image has no duration line.
        assertEquals("kiss.png\n" + photo.getParent() + "\n2 KB\nMay 24 2024. 12:00:00",
                text(ShadowDialog.getLatestDialog(), R.id.tvMessage));
    }

    @Test
    public void deleteAfterConfirmRemovesTheFileAndClosesBothViewers() {
        MainActivity activity = Launch.start();
        activity.findViewById(R.id.ivRight).performClick();
        MediaBrowserDialog browser = waitFor(activity, MediaBrowserDialog.class);
        browser.imageView.performClick();
        PhotoBrowserDialog viewer = waitFor(activity, PhotoBrowserDialog.class);

        // Delete first shows a sheet asking for confirmation, and only its OK button removes the
        // file.
        viewer.dialog.findViewById(R.id.layoutDelete).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(withText(sheet.getWindow().getDecorView(), activity.getString(R.string.confirmDeleteItem)));
        withText(sheet.getWindow().getDecorView(), activity.getString(R.string.ok)).performClick();
        Launch.idle(100);

        // After a successful delete, the file is gone and both the viewer and the browser
        // underneath are dismissed.
        assertFalse(browser.file.exists());
        assertNull(find(activity, PhotoBrowserDialog.class));
        assertNull(find(activity, MediaBrowserDialog.class));
    }

    @Test
    public void fileThatCannotBeDeletedShowsCannotDeleteFileByOther() throws Exception {
        MainActivity activity = Launch.start();
        // a folder with something in it, named like a photo: File.delete() refuses it
        File photo = new File(storage, "DCIM/busy.png");
        // Writing a file inside busy.png makes busy.png a non-empty folder, so deleting it returns
        // false.
        file("DCIM/busy.png/inside", 1);
        new PhotoBrowserDialog(photo, false).show(activity.getSupportFragmentManager(), "PhotoBrowserDialog");
        PhotoBrowserDialog viewer = waitFor(activity, PhotoBrowserDialog.class);

        viewer.dialog.findViewById(R.id.layoutDelete).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)).performClick();
        Launch.idle(100);

        assertTrue(photo.exists());
        assertEquals(activity.getString(R.string.cannotDeleteFileByOther), text(ShadowDialog.getLatestDialog(), R.id.tvMessage));
        // When the delete fails, the error dialog appears and the viewer stays open.
        assertNotNull(find(activity, PhotoBrowserDialog.class));

        // the same in the media browser, which stays open
        new MediaBrowserDialog(photo).show(activity.getSupportFragmentManager(), "MediaBrowserDialog");
        MediaBrowserDialog browser = waitFor(activity, MediaBrowserDialog.class);
        browser.dialog.findViewById(R.id.layoutDelete).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)).performClick();
        Launch.idle(100);
        assertTrue(photo.exists());
        assertEquals(activity.getString(R.string.cannotDeleteFileByOther), text(ShadowDialog.getLatestDialog(), R.id.tvMessage));
        assertNotNull(find(activity, MediaBrowserDialog.class));
    }

    @Test
    public void folderBrowserFromTheMusicPickerOpensFoldersAndHandsOnAFile() throws Exception {
        File song = file("Music/a.mp3", 10);
        file("Music/b.txt", 10);
        // Only the MP3 is registered as having audio. It is keyed by the data source built from
        // its file Uri, so the lookup from the chooser must use that same form.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(null, Uri.fromFile(song)),
                MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        MainActivity activity = Launch.start();
        FileChooserDialog chooser = openFolderBrowser(activity);
        // The first row names the folder being shown. At the storage root it carries the
        // root-folder label.
        assertEquals(activity.getString(R.string.rootFolder), chooser.items.get(0).name);

        tapRow(chooser, "Music");
        // Inside Music the first row is the folder's own name, and b.txt is left out of the
        // listing.
        assertEquals("[Music, a.mp3]", names(chooser).toString());
        chooser.dialog.findViewById(R.id.ivLeft).performClick();
        // The back arrow returns to the root. The identity check waits until the adapter holds the
        // newly loaded list.
        Launch.waitFor(() -> chooser.currentDir.equals(storage) && chooser.adapter.items == chooser.items);
        tapRow(chooser, "Music");

        // a long press offers the file's menu, and lifting the finger picks nothing
        longPress(chooser.listView, 1);
        // The file row's long-press menu offers select, open, open with and info, in that order.
        assertArrayEquals(new String[]{activity.getString(R.string.select), activity.getString(R.string.open),
                activity.getString(R.string.openWith), activity.getString(R.string.info)},
                titles(ShadowPopupMenu.getLatestPopupMenu()));
        // Lifting the finger after the long press must not count as a tap, so the chooser is still
        // added.
        assertTrue(chooser.isAdded());

        tapRow(chooser, "a.mp3");
        Launch.waitFor(() -> find(activity, FileChooserDialog.class) == null && find(activity, MusicPickerFragment.class) == null);
        // Tapping the file closes the chooser and the music picker. It also stores the path and
        // sets the music type to 2, away from the default 3 that SettingsTest expects.
        assertEquals(song.getPath(), AppUtils.getString(activity, "musicFilePath", ""));
        assertEquals(2, AppUtils.getInt(activity, "musicType", 0));
    }

    @Test
    public void folderBrowserMoreMenuShowsHiddenEntriesAndReportsAFolderThatIsGone() throws Exception {
        File hidden = new File(storage, "Gone/.secret");
        // mkdirs makes .secret a folder inside Gone. Its leading dot makes it a hidden entry.
        hidden.mkdirs();
        MainActivity activity = Launch.start();
        FileChooserDialog chooser = openFolderBrowser(activity);
        tapRow(chooser, "Gone");
        // With hidden entries off, Gone lists only its own name row.
        assertEquals("[Gone]", names(chooser).toString());
        chooser.dialog.findViewById(R.id.ivRight).performClick();
        moreMenu(activity.getString(R.string.hiddenFileShow));
        // Turning hidden entries on stores showHiddenFile and reloads the listing with .secret in
        // it.
        Launch.waitFor(() -> chooser.adapter.items == chooser.items && names(chooser).toString().equals("[Gone, .secret]"));
        assertTrue(AppUtils.getBoolean(activity, "showHiddenFile", false));

        hidden.delete();
        // Removing .secret first lets Gone itself be deleted, since it is then empty.
        hidden.getParentFile().delete();
        chooser.dialog.findViewById(R.id.ivRight).performClick();
        moreMenu(activity.getString(R.string.refresh));
        assertEquals(activity.getString(R.string.fileNotFound), ShadowToast.getTextOfLatestToast());
        // Refreshing a folder that no longer exists shows a toast, and the chooser stays on that
        // folder.
        assertEquals(new File(storage, "Gone"), chooser.currentDir);
    }

    @Test
    public void photoPickerPagesThroughThePhotosAndSelectsOneForTheAvatar() throws Exception {
        MainActivity activity = Launch.start();
        // The provider is registered after the activity has started. Its onCreate clears the
        // shared path list, which is why the photos are added afterwards.
        Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);
        for (int i = 1; i <= 7; i++) {
            PhotoStore.paths.add(file("DCIM/p" + i + ".png", 10).getPath());
        }
        activity.findViewById(R.id.layoutUser1).performClick();
        UserInfoDialog sheet = waitFor(activity, UserInfoDialog.class);
        sheet.dialog.findViewById(R.id.layoutAvatar1).performClick();
        FilePicker picker = waitFor(activity, FilePicker.class);
        // The picker loads its items from the provider. The test waits until all seven are listed.
        Launch.waitFor(() -> picker.items.size() == 7);

        // Zooming the third item opens the pager on it, and the title counts from 1 ("3/7").
        picker.adapter.getView(2, null, picker.gridView).findViewById(R.id.ivZoom).performClick();
        PhotoPickerFragment pager = waitFor(activity, PhotoPickerFragment.class);
        assertEquals("3/7", pager.titleView.getText().toString());
        pager.viewPager.setCurrentItem(3);
        Launch.idle(500);
        assertEquals("4/7", pager.titleView.getText().toString());
        assertEquals(activity.getString(R.string.select), pager.selectView.getText().toString());
        // the page in the middle is the large one, its neighbours on either side small
        // (each as its position in pages plus its scale, in hundredths)
        List<Integer> scales = new ArrayList<>();
        for (int i = 0; i < pager.viewPager.getChildCount(); i++) {
            View page = pager.viewPager.getChildAt(i);
            int offset = page.getLeft() - pager.viewPager.getScrollX();
            if (Math.abs(offset) <= pager.viewPager.getWidth()) scales.add(Math.round((offset / (float) pager.viewPager.getWidth() + page.getScaleX()) * 100));
        }
        // 85 and 150 must both be present, and any other value may only be -50.
        assertTrue(scales.containsAll(Arrays.asList(85, 150)) && Arrays.asList(-50, 85, 150).containsAll(scales));
        // a tap on the photo hides the bars, a second one brings them back
        pager.viewPager.getChildAt(0).performClick();
        assertEquals(View.GONE, pager.header.getVisibility());
        assertEquals(View.GONE, pager.footer.getVisibility());
        pager.viewPager.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, pager.footer.getVisibility());
        pager.dialog.findViewById(R.id.layoutInfo).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tvMessage).startsWith("p4.png\n"));

        pager.dialog.findViewById(R.id.layoutSelect).performClick();
        // Select marks the fourth item in the picker. It then closes the pager and the picker, and
        // avatar1 is stored once the chosen photo has been handled.
        assertTrue(picker.items.get(3).selected);
        Launch.waitFor(() -> find(activity, PhotoPickerFragment.class) == null && find(activity, FilePicker.class) == null);
        Launch.waitFor(() -> !AppUtils.getString(activity, "avatar1", "").isEmpty());
    }

    /** The host's media store: the photos it lists, newest first. */
    public static class PhotoStore extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            paths.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        /**
         * The remaining provider operations are not used by these tests and return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Main screen, music icon (no music yet), "choose from device", then the picker's folder button. */
    private static FileChooserDialog openFolderBrowser(MainActivity activity) {
        activity.findViewById(R.id.ivMusic).performClick();
        MusicDialogFragment music = waitFor(activity, MusicDialogFragment.class);
        music.chooseButton.performClick();
        MusicPickerFragment picker = waitFor(activity, MusicPickerFragment.class);
        picker.folderButton.performClick();
        FileChooserDialog chooser = waitFor(activity, FileChooserDialog.class);
        // The adapter is set only after the dialog has been added, so the test waits for it before
        // reading rows.
        Launch.waitFor(() -> chooser.adapter != null);
        return chooser;
    }

    /**
     * Taps the row holding the name. It then waits until the chooser has closed, as after picking
     * a file, or has moved to another folder and rebound its adapter to the new list.
     */
    private static void tapRow(FileChooserDialog chooser, String name) {
        List<String> names = names(chooser);
        File dir = chooser.currentDir;
        chooser.listView.performItemClick(null, names.indexOf(name), 0);
        Launch.waitFor(() -> !chooser.isAdded() || (chooser.currentDir != dir && chooser.adapter.items == chooser.items));
    }

    /** A finger put on the middle of the view and lifted the given time later. */
    private static void touch(View view, long millis) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events are sent straight away. The press length is carried only by their event
        // times, which is what the view measures.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, x, y, 0));
        Launch.idle(50);
    }

    /** A finger held on the row for a second, then lifted. */
    private static void longPress(ListView list, int row) {
        View view = list.getChildAt(row - list.getFirstVisiblePosition());
        float x = view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling a full second on the looper lets the list's long-press timeout fire while the
        // finger is still down.
        Launch.idle(1000);
        // The up event carries the current uptime, so the whole press really spans the idle.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Launch.idle(100);
    }

    private static List<String> names(FileChooserDialog chooser) {
        List<String> names = new ArrayList<>();
        for (ChooserItem item : chooser.items) {
            names.add(item.name);
        }
        return names;
    }

    /** Picks the item of the latest popup menu that has the title. */
    private static void moreMenu(String title) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (menu.getMenu().getItem(i).getTitle().toString().equals(title)) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        Launch.idle(100);
    }

    private static String[] titles(PopupMenu menu) {
        String[] titles = new String[menu.getMenu().size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getMenu().getItem(i).getTitle().toString();
        }
        return titles;
    }

    /**
     * Creates the parent folders, then writes the given number of zero bytes, replacing any
     * existing file.
     */
    private File file(String path, int size) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Returns null when no fragment of the type has been shown under its simple class name.
     */
    static Fragment find(MainActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** Idles the main looper until a fragment of the type shows; worker threads finish meanwhile. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T waitFor(MainActivity activity, Class<T> type) {
        Launch.waitFor(() -> find(activity, type) != null);
        return (T) find(activity, type);
    }

    /**
     * Gives null when the dialog has no view with this id, and the view's text otherwise.
     */
    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The shown view whose text is the given one, or null. */
    static View withText(View view, String text) {
        // Searches depth first and returns the first match, without checking whether the view is
        // visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
