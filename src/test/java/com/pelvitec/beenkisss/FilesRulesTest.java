/*
 * Checks the folder browser's order and the filter of each chooser mode. The first test sorts File
 * objects directly. The second builds a mixed folder on external storage, starts the app and opens
 * a FileChooserDialog over that folder for each mode, comparing the names of the items it loads.
 * Pictures are real PNGs written with ImageIO. Media files are empty files whose tracks are
 * registered with the shadow metadata retriever, so the test decides what each mode's filter sees.
 */
package com.pelvitec.beenkisss;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import app.gallery.picker.FileChooserDialog;
import app.model.item.ChooserItem;

import b.d.b.AppUtils;

import com.app.sort.FileComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;

/** The folder browser's rules: FileComparator's order and FileLoader's mode filters. */
@RunWith(RobolectricTestRunner.class)
public class FilesRulesTest {

    private final File folder = new File(Environment.getExternalStorageDirectory(), "Mixed");

    @Test
    public void foldersComeFirstThenNamesIgnoringCase() throws Exception {
        File[] files = {file("b.txt"), dir("Zoo"), file("A.txt"), dir("apple"), file("c.TXT")};
        Arrays.sort(files, new FileComparator());
        // Folders come first even though files are listed before them. apple precedes Zoo because
        // a orders before z once case is ignored, and A.txt, b.txt and c.TXT follow the same rule.
        assertEquals("[apple, Zoo, A.txt, b.txt, c.TXT]", names(files));
    }

    @Test
    public void eachModeKeepsItsFilesAndEveryFolder() throws Exception {
        dir("Album");
        dir(".cache");
        image("photo.png", 8);
        image("thin.png", 2);
        file("notes.txt");
        media("song.mp3", false);
        media(".ringtone.mp3", false);
        media("clip.mp4", true);
        // a file that is no picture decodes to nothing
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        MainActivity activity = Launch.start();

        // Each list opens with an entry named after the folder itself. Mode 1 keeps photo.png but
        // not thin.png, which is 2 wide against 8 high, nor notes.txt. The dot-named entries stay
        // out while hidden files are off.
        assertEquals("[Mixed, Album, photo.png]", list(activity, 1));
        assertEquals("[Mixed, Album, clip.mp4]", list(activity, 2));
        // Both song.mp3 and clip.mp4 report an audio track, but only the clip also reports video,
        // and mode 3 keeps just the song.
        assertEquals("[Mixed, Album, song.mp3]", list(activity, 3));
        assertEquals("[Mixed, Album, clip.mp4, notes.txt, photo.png, song.mp3, thin.png]", list(activity, 0));
        AppUtils.putBoolean(activity, "showHiddenFile", true);
        // Once showHiddenFile is stored as true, the dot-named folder and audio file appear, ahead
        // of their neighbours because '.' orders before letters.
        assertEquals("[Mixed, .cache, Album, .ringtone.mp3, song.mp3]", list(activity, 3));
    }

    private String list(MainActivity activity, int mode) {
        FileChooserDialog chooser = new FileChooserDialog(file -> { }, mode);
        chooser.show(activity.getSupportFragmentManager(), "FileChooserDialog");
        Launch.waitFor(() -> chooser.adapter != null);
        chooser.loadDirectory(folder);
        // Waits until the chooser is in the folder and its adapter holds the very list the chooser
        // loaded, so the names are read only after loading ends.
        Launch.waitFor(() -> chooser.currentDir.equals(folder) && chooser.adapter.items == chooser.items);
        List<String> names = new ArrayList<>();
        for (ChooserItem item : chooser.items) {
            names.add(item.name);
        }
        // Dismissing and idling clears the way for the next call's chooser in another mode.
        chooser.dismiss();
        Launch.idle(50);
        return names.toString();
    }

    private File file(String name) throws Exception {
        File file = new File(folder, name);
        folder.mkdirs();
        // Writes an empty file. mkdirs runs first because the folder may not exist yet.
        new FileOutputStream(file).close();
        return file;
    }

    private File dir(String name) {
        File dir = new File(folder, name);
        dir.mkdirs();
        return dir;
    }

    private void image(String name, int width) throws Exception {
        ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB), "png", file(name));
    }

    /** A media file whose tracks the host's metadata reader reports. */
    private void media(String name, boolean video) throws Exception {
        DataSource source = DataSource.toDataSource(null, Uri.fromFile(file(name)));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        if (video) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        }
    }

    private static String names(File[] files) {
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        return names.toString();
    }
}
