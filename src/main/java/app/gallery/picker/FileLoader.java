/*
 * Builds the list for one folder off the UI thread and then posts LoadDoneRunnable to show it. It
 * sets currentDir, adds a top row for the folder itself, sorts the entries with FileComparator,
 * and keeps each entry that passes the hidden-file setting and the mode filter. Folders get a
 * child-count label and files a formatted size, and both get a modified date.
 */
package app.gallery.picker;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;
import app.model.item.ChooserItem;
import com.app.sort.FileComparator;
import app.ui.actionsheet.SpinnerDialog;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FileLoader implements Runnable {
	public final FileChooserDialog chooser;
	public final File dir;
	public final File[] files;
	public final SpinnerDialog spinner;
	
	
	public FileLoader(final FileChooserDialog chooser, final File dir, final File[] files, final SpinnerDialog spinner){
		this.chooser = chooser;
		this.dir = dir;
		this.files = files;
		this.spinner = spinner;
	}
	
	@Override
	public void run() {
		chooser.currentDir = dir;
	    // The header row's count is files.length, counted before any filtering. Its title is the
	    // root string when dir equals rootPath and the folder name otherwise.
	    chooser.items = new ArrayList<ChooserItem>();
	    //entry for the current folder
	    chooser.items.add(new ChooserItem(dir, files.length,
				dir.getPath().equals(chooser.rootPath) ? chooser.getString(R.string.rootFolder) : dir.getName(), "",
				FileUtils.formatModifiedDate(chooser.activity, dir), false));
		// Sorting happens before filtering, so the entries that are kept stay in comparator order.
		Arrays.sort(files, new FileComparator());
		boolean showHidden = AppUtils.isShowHiddenFile(chooser.activity); //check boolean show/hide status Files and Folder
	    for (File file : files) {
	    	// In each mode the hidden check runs first and the type check second. The type checks
	    	// only test isFile, so folders are kept in every mode unless they are hidden.
	    	if (chooser.mode == 1 && (showHidden == false && file.isHidden() == true)) {
	    		continue;
			} else if (chooser.mode == 1 && file.isFile()) {
				//keep only files whose bounds decode as an image
				boolean isImage;
				try {
					File imageFile = new File(file.getPath());
					BitmapFactory.Options options = new BitmapFactory.Options();
					// With inJustDecodeBounds only the header is read and no pixels are allocated.
					// outWidth stays -1 when the decoder can't read the file, so for example a
					// 1-pixel-wide image or an unreadable file both fail outWidth > 2.
					options.inJustDecodeBounds = true;
					options.inInputShareable = true;
					options.inPurgeable = true;
					BitmapFactory.decodeFile(imageFile.getPath(), options);
					isImage = options.outWidth > 2;
				} catch (Exception e) {
					e.printStackTrace();
					isImage = false;
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
					isImage = false;
				}
	    		if (!isImage) {
	    			continue;
	    		}
			} else if (chooser.mode == 2 && (showHidden == false && file.isHidden() == true)) {
				continue;
			} else if (chooser.mode == 2 && file.isFile()) {
				boolean isVideo = false;
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				try {
					retriever.setDataSource(chooser.activity, Uri.fromFile(file));
					// The metadata value is "yes" when a video track exists and may be null
					// otherwise; "yes".equals handles the null.
					isVideo = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));
				} catch (Exception e) {
					//unreadable files are treated as not video
				} finally {
					try {
						// release runs in finally, so the native retriever is freed even when
						// setDataSource throws.
						retriever.release();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(!isVideo) {
	    			continue;
	    		}
			} else if (chooser.mode == 3 && (showHidden == false && file.isHidden() == true)) {
				continue;
			} else if (chooser.mode == 3 && file.isFile()) {
				//audio only: has an audio track and no video track
				boolean isAudio;
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				try {
					retriever.setDataSource(chooser.activity, Uri.fromFile(file));
					String hasVideo = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
					String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
					// Example: a movie with sound has hasVideo "yes" and is dropped, while a music
					// file with hasAudio "yes" and no video value is kept.
					isAudio = !"yes".equals(hasVideo) && "yes".equals(hasAudio);
				} catch (Exception e) {
					isAudio = false;
				} finally {
					try {
						retriever.release();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			    if (!isAudio) 
			    {
					continue;
				}
			} else
			if (showHidden == false && file.isHidden() == true) {
				continue;
			}
	        if (file.isDirectory()) {
	        	// A folder that can't be listed gives null and is shown with count 0 and the
	        	// singular label.
	        	File[] children = file.listFiles();
	        	if (children != null) {
	        		int childCount = children.length;
					final String itemsCount = "" + childCount;
					// Only counts above 1 take the plural string: 5 gives sItems with "5", while 1
					// and 0 both use sItem.
					chooser.items.add(new ChooserItem(file, childCount, file.getName(),
							String.format(chooser.getString((childCount > 1 ? R.string.sItems : R.string.sItem)), itemsCount),
							FileUtils.formatModifiedDate(chooser.activity, file), false));
	        	} else {
	        		chooser.items.add(new ChooserItem(file, 0, file.getName(),
							String.format(chooser.getString(R.string.sItem), "0"),
							FileUtils.formatModifiedDate(chooser.activity, file), false));
	        	}
	        } else {
				chooser.items.add(new ChooserItem(file, 0, file.getName(),
						FileUtils.formatFileSize(file),
						FileUtils.formatModifiedDate(chooser.activity, file), false));
	        }
	    }
	    // The views are touched only through runOnUiThread, because Android allows view changes
	    // only on the main thread.
	    chooser.activity.runOnUiThread(new LoadDoneRunnable(this));
	}
	
}
