package app.media.dialog;

import android.view.View;

import app.gallery.picker.MusicPickerFragment;
import app.model.item.MusicItem;
import app.model2.BackgroundMusicItem;
import app.util.FileUtils;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

import java.io.File;

/**
 * "Choose from device" button of the music dialog. Opens the music picker in single-pick mode and
 * makes the chosen file the selected music, shown as row 6 of the dialog.
 */
public class MusicChooseClickListener implements View.OnClickListener, MusicSelectCallback {
    public final MusicDialogFragment fragment;

    public MusicChooseClickListener(MusicDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playClickEffect(view);
        // The same tag goes to the check and to the show call.
        if (AppUtils.canShowFragment(fragment.requireFragmentManager(), MusicPickerFragment.class.getSimpleName())) {
            MusicPickerFragment picker = new MusicPickerFragment(this);
            picker.showFolders = true;
            picker.show(fragment.requireFragmentManager(), MusicPickerFragment.class.getSimpleName());
        }
    }

    @Override
    public void onItemSelected(MusicItem item) {
        File file = item.file;
        AppUtils.putString(fragment.activity, "musicFilePath", file.getPath());
        AppUtils.putInt(fragment.activity, "musicType", 2);
        for (int i = 0; i < fragment.items.size(); i++) {
            fragment.items.get(i).selected = false;
        }
        // Row 6 is the device file, built as the dialog builds it on open.
        BackgroundMusicItem fileItem = new BackgroundMusicItem(0, R.drawable.ic_play, file.getName(), FileUtils.formatFileSize(file) + " . ", FileUtils.getAudioDuration(file), true);
        if (fragment.items.size() > 6) {
            fragment.items.set(6, fileItem);
        } else {
            fragment.items.add(fileItem);
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
