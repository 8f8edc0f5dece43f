/*
 * Shows a dialog for choosing background music: five bundled tracks, a no-audio row and, if the
 * saved music file still exists, that file as a seventh row. onCreateDialog builds the list and
 * marks the current choice from the musicType preference (1 resource, 2 file, 3 none) and the
 * stored position. MusicItemClickListener writes new choices back. The ActionListener is told
 * through onConfirm whenever the dialog is dismissed.
 */
package app.media.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;

import app.adapter.BackgroundMusicAdapter;
import app.media.listener.ActionListener;
import app.model2.BackgroundMusicItem;
import app.util.FileUtils;

import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenlove.R;

import java.io.File;
import java.util.ArrayList;

public class MusicDialogFragment extends DialogFragment {
    /**
     * Static, so it is shared with MusicItemClickListener and across instances. onDestroy() releases it
     * and sets it to null.
     */
    public static MediaPlayer mediaPlayer;
    public Dialog dialog;
    public Activity activity;
    public ActionListener callback;
    public ListView listView;
    public BackgroundMusicAdapter adapter; public ArrayList<BackgroundMusicItem> items;
    public ImageView previewImage; public Button chooseButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createChooserDialog(activity);
        // Keeps the screen on while the dialog lives; the flag is cleared again in onDestroy().
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.setContentView(R.layout.dialog_change_music);
        dialog.show();

        listView = (ListView) dialog.findViewById(R.id.lv);
        previewImage = (ImageView) dialog.findViewById(R.id.ivRight);
        chooseButton = (Button) dialog.findViewById(R.id.btChooseFromDevice);

        AppUtils.setupHeader(activity, dialog.findViewById(R.id.header), R.drawable.ic_back, new MusicDismissListener(this), getString(R.string.music));
        AppUtils.applyBackground(activity, dialog.findViewById(R.id.layoutParent));
        AppUtils.styleButton(activity, chooseButton);

        items = new ArrayList<>();
        adapter = new BackgroundMusicAdapter(activity, items); listView.setAdapter(adapter);
        String filePath = AppHelper.getMusicFilePath(activity); // music file path saved at a previous change
        boolean hasFile = !FileUtils.isStringEmpty(filePath) && new File(filePath).exists();
        // Same fallback as the background dialog: a file type with no file on disk reverts to type
        // 1. The checks below then see the corrected value, and the file row is left out.
        if (!hasFile && AppHelper.getMusicType(activity) == 2) { // handle error: still got filePath but file was removed
            AppUtils.putInt(activity, "musicType", 1); // but now back to resource type
        }
        // The three flags read the preference after that correction, so at most one group can be
        // selected: one bundled track, the no-audio row or the file row.
        boolean isResourceAudio = AppHelper.getMusicType(activity) == 1;
        boolean isNoAudio = AppHelper.getMusicType(activity) == 3;
        boolean isFileAudio = AppHelper.getMusicType(activity) == 2;

        // Row order sets the positions MusicItemClickListener relies on: 0 to 4 are tracks, 5 is
        // no audio and 6 is the file. Size strings and long values are fixed per track, while the
        // file row takes its name, size and duration from the file itself.
        items.add(new BackgroundMusicItem(R.raw.borderless, R.drawable.ic_play, "Borderless", "1.29 MB . ", 170000L, isResourceAudio && AppHelper.getMusicPosition(activity) == 0));
        items.add(new BackgroundMusicItem(R.raw.carol_of_the_bells, R.drawable.ic_play, "Carol of the bells", "0.92 MB . ", 118000L, isResourceAudio && AppHelper.getMusicPosition(activity) == 1));
        items.add(new BackgroundMusicItem(R.raw.faith, R.drawable.ic_play, "Faith", "1.37 MB . ", 92000L, isResourceAudio && AppHelper.getMusicPosition(activity) == 2));
        items.add(new BackgroundMusicItem(R.raw.one_step_closer, R.drawable.ic_play, "One step closer", "1.00 MB . ", 132000L, isResourceAudio && AppHelper.getMusicPosition(activity) == 3));
        items.add(new BackgroundMusicItem(R.raw.the_beauty_of_love, R.drawable.ic_play, "The beauty of love", "1.03 MB . ", 136000L, isResourceAudio && AppHelper.getMusicPosition(activity) == 4));
        items.add(new BackgroundMusicItem(0, R.drawable.ic_volume_off, getString(R.string.noAudio), "0.00 MB . ", 0L, isNoAudio));
        if (hasFile) {
            items.add(new BackgroundMusicItem(0, R.drawable.ic_play, new File(filePath).getName(), FileUtils.formatFileSize(new File(filePath)) + " . ", FileUtils.getAudioDuration(new File(filePath)), isFileAudio));
        }
        adapter.notifyDataSetChanged();

        this.listView.setOnItemClickListener(new MusicItemClickListener(this));
        this.chooseButton.setOnClickListener(new MusicChooseClickListener(this));
        return this.dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the back arrow through MusicDismissListener. The null
        // check allows a fragment with no callback.
        if (callback != null) callback.onConfirm();
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        AppUtils.loadAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
        super.onResume();
    }

    // constructor

    public MusicDialogFragment(ActionListener callback) {
        this.callback = callback;
    }

    // fragment

    @Override
    public void onDestroy() {
        // dialog is only set in onCreateDialog, so this relies on that method having run.
        // Releasing and nulling the static player means a later dialog starts with no player.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mediaPlayer != null) {
            mediaPlayer.stop(); // stop and release the player
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
