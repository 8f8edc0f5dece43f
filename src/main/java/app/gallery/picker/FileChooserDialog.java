/*
 * Lets the user browse folders from the external storage root and returns one chosen file through
 * a FileCallback. loadDirectory checks a folder, shows a non-cancelable spinner and starts a
 * FileLoader thread. That thread replaces currentDir and items, then posts LoadDoneRunnable to
 * install a new adapter and restore any saved scroll offset. Row taps, the header back icon and
 * the Back key all navigate by calling loadDirectory again, or close the dialog once currentDir
 * matches rootPath. FileItemClickListener stores a list offset per folder path in scrollPositions,
 * and the loader callback reads it back.
 */
package app.gallery.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;
import app.ui.list.FolderAdapter;
import app.media.listener.callback.FileCallback;
import app.model.item.ChooserItem;
import app.ui.actionsheet.SpinnerDialog;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FileChooserDialog extends DialogFragment {
	public Activity activity;
	public Dialog dialog;
	//list items
	public ListView listView;
	//file system items
	public ArrayList<ChooserItem> items;
	/**
	 * Navigation stops here: Back and the up icon close the dialog when the current path string
	 * equals this value, and FileLoader labels this folder with the root string.
	 */
	public String rootPath;
	//restore position
	public LinkedHashMap<String, Integer> scrollPositions = new LinkedHashMap<String, Integer>();
	//get selected file
	public FileCallback listener;
	public FolderAdapter adapter;
	/**
	 * FileLoader filters plain files by this value: 1 keeps files whose bounds decode as a bitmap,
	 * 2 keeps files with a video track, and 3 keeps files with audio and no video. Any other value
	 * keeps every non-hidden entry.
	 */
	public int mode;//1 for image, 2 for video, 3 for audio
	//Current File
    public File currentDir;

    public FileChooserDialog(FileCallback listener, int mode) {
    	this.listener = listener;
    	this.mode = mode;
    }
    
    //periksa isi folder
    public final void loadDirectory(File file) {
    	// A null argument, which getParentFile gives at the top of the file system, is ignored
    	// without a message.
    	if (file == null) return;
		if (!file.exists()) {
			AppUtils.showNotFound(activity);
			return;
		}
        if (!file.canRead()) { // unable to access file or folder
        	AppUtils.showToast(activity, getString(file.isFile() ? R.string.unableToAccessFile : R.string.unableToAccessFolder));
        	return;
        }
        // listFiles gives null when the path is not a folder that can be listed, and that case is
        // reported as not found.
        final File[] files = file.listFiles();
        if (files != null) {
        	final SpinnerDialog spinner = new SpinnerDialog(activity);
        	// The spinner stays up until LoadDoneRunnable dismisses it, so the list can't be used
        	// while a stale folder is still shown.
        	spinner.cancelable = false;
			spinner.show();
			// currentDir and items still describe the previous folder until this thread assigns
			// them.
			Thread thread = new Thread(new FileLoader(this, file, files, spinner));
			thread.start(); 
        } else AppUtils.showNotFound(activity);
    }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {		
		activity = getActivity();
		dialog = AppUtils.createChooserDialog(activity);
		dialog.setContentView(R.layout.dialog_listview);
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {
			@Override
			public boolean onKey(
					DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
					if(FileChooserDialog.this.currentDir.getPath().equals(rootPath)) {
						dismiss();//back to parent fragment
					} else loadDirectory(FileChooserDialog.this.currentDir.getParentFile());
					// Returning true consumes the Back release, so the dialog does not also cancel
					// itself.
					return true;
				} else return false;
			}
		});
		dialog.show();
		//get view id
		listView = (ListView) dialog.findViewById(R.id.lv);
		AppUtils.setupHeader(activity, dialog.findViewById(R.id.header), R.drawable.ic_back,
				new UpClickListener(this),
				R.drawable.ic_more, new MoreMenuClickListener(this),
				getString(R.string.chooseFile));
		AppUtils.applyBackground(activity, dialog.findViewById(R.id.layoutParent));
		listView.setOnItemClickListener(new FileItemClickListener(this));
		listView.setOnItemLongClickListener(new FileItemLongClickListener(this));
		// rootPath must be set before the first load, because FileLoader compares against it to
		// label the top row.
		rootPath = FileUtils.getExternalStoragePath();
		loadDirectory(new File(rootPath));
		return dialog;
    }
    
    @Override
    public void onResume() {
    	AppUtils.loadAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
    	super.onResume();
    }
	
}
