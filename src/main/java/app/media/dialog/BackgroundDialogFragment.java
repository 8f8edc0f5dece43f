/*
 * Shows a dialog for picking the app background from five built-in drawables or one image file
 * from the device. onCreateDialog sizes a two-column grid and fills the shared items list, either
 * at once or, when a saved background file still exists, from a BackgroundFileLoader thread. The
 * grid and choose button are wired to listener classes that hold this fragment and change its
 * public fields. Preference keys backgroundType (1 resource, 2 file), backgroundFilePath and the
 * resource position are read here and written by those listeners.
 */
package app.media.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.fragment.app.DialogFragment;

import app.adapter.ImageGridAdapter;
import app.media.listener.ActionListener;
import app.model2.ImageItem;
import app.util.FileUtils;

import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.desasdk.views.staggeredgridview.StaggeredGridView;
import com.pelvitec.beenlove.R;

import java.io.File;
import java.util.ArrayList;

public class BackgroundDialogFragment extends DialogFragment {
    public Dialog dialog;
    public Activity activity;
    public ImageView previewImage; public ImageGridAdapter adapter; public int imageWidth;
    public Button chooseButton; public StaggeredGridView gridView;
    public ActionListener callback;
    public ArrayList<ImageItem> items;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createChooserDialog(activity);
        dialog.setContentView(R.layout.dialog_change_background);
        dialog.show();

        gridView = (StaggeredGridView) dialog.findViewById(R.id.gv);
        previewImage = (ImageView) dialog.findViewById(R.id.ivRight);
        chooseButton = (Button) dialog.findViewById(R.id.btChooseFromDevice);

        AppUtils.setupHeader(activity, dialog.findViewById(R.id.header), R.drawable.ic_back, new BackgroundDismissListener(this), getString(R.string.background));
        AppUtils.applyBackground(activity, dialog.findViewById(R.id.layoutParent));
        AppUtils.styleButton(activity, chooseButton);
        // Example: a 1080 px screen with a 16 px paddingNormal gives (1080 - 48) / 2 = 516 px per
        // image. Integer division drops any odd pixel.
        this.imageWidth = (AppUtils.getScreenWidth(activity) - 3 * getResources().getDimensionPixelSize(R.dimen.paddingNormal)) / 2; // width: 2 img + 3 padding
        String filePath = AppUtils.getString(activity, "backgroundFilePath", ""); // get latest background file (from previous change)
        // The file counts only when the stored path is non-empty and the file is still on disk.
        boolean hasFile = !FileUtils.isStringEmpty(filePath) && new File(filePath).exists();

        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        // Example: 3 * 516 + 4 * 16 = 1612 px. requestLayout applies the new height.
        layoutParams.height = 3 * imageWidth + 4 * getResources().getDimensionPixelSize(R.dimen.paddingNormal); // 3 rows + 4 paddings
        gridView.requestLayout();

        items = new ArrayList<>();
        adapter = new ImageGridAdapter(activity, items, imageWidth); gridView.setAdapter(adapter);

        // With a file, the list stays empty until the loader thread decodes it and adds all six
        // items on the UI thread. Until then the preview image spins.
        if (hasFile) {
            previewImage.setImageResource(R.drawable.ic_spinner);
            AppUtils.startAnimation(activity, previewImage, R.anim.rotate_spinner);
            new Thread(new BackgroundFileLoader(this, filePath)).start();
        } else {
            // Falling back to type 1 keeps preferences in line with the five-item list built
            // below, which has no file slot.
            if (AppHelper.getBackgroundType(activity) == 2) { // handle error: still got filePath but file was removed
                AppUtils.putInt(activity, "backgroundType", 1); // but now back to resource type
            }

            // Unlike the loader, selection here checks AppHelper.getBackgroundPosition only and
            // ignores AppHelper.getBackgroundType.
            items.add(new ImageItem(R.drawable.bg1, null, (AppHelper.getBackgroundPosition(activity) == 0)));
            items.add(new ImageItem(R.drawable.bg2, null, (AppHelper.getBackgroundPosition(activity) == 1)));
            items.add(new ImageItem(R.drawable.bg3, null, (AppHelper.getBackgroundPosition(activity) == 2)));
            items.add(new ImageItem(R.drawable.bg4, null, (AppHelper.getBackgroundPosition(activity) == 3)));
            items.add(new ImageItem(R.drawable.bg5, null, (AppHelper.getBackgroundPosition(activity) == 4)));
            adapter.notifyDataSetChanged();
        }

        this.gridView.setOnItemClickListener(new BackgroundItemClickListener(this));
        this.chooseButton.setOnClickListener(new BackgroundChooseClickListener(this));
        return this.dialog;
    }

    @Override
    public void onResume() {
        // The ad is loaded into the dialog's layoutAd frame on every resume.
        AppUtils.loadAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
        super.onResume();
    }

    // constructor

    public BackgroundDialogFragment(ActionListener callback) {
        this.callback = callback;
    }
}
