/*
 * Shows a preview of one media file with share, info and delete actions and an optional rate
 * prompt. onCreateDialog builds and themes the view, puts a clock placeholder in place and starts
 * MediaPreviewLoader on a new thread. That loader writes the bitmap field and sets the image on
 * the UI thread. All clicks route through onClick, which switches on the view id. A completed
 * delete, here or in the PhotoBrowserDialog it opens, also dismisses this dialog; the rate prompt
 * stays hidden once the stored "ratedApp" flag is true.
 */
package app.dialog.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.dialog.VideoPlayerFragment;
import app.media.listener.Callback;
import app.ui.actionsheet.ActionSheet;
import app.ui.actionsheet.SpinnerDialog;
import app.util.FileUtils;
import b.d.b.AppUtils;

import com.desasdk.views.PinchImageView;

import java.io.File;

/**
 * Preview for a single file. Tapping the image or play icon opens PhotoBrowserDialog for images
 * and VideoPlayerFragment for anything else. The file must be non-null, because onCreateDialog reads its
 * path.
 */
public class MediaBrowserDialog extends DialogFragment implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;
    public File file;
    public PinchImageView imageView;
    public ImageView playButton;

    /**
     * Written by MediaPreviewLoader on its worker thread and read back on the UI thread; null
     * means no preview could be made.
     */
    public Bitmap bitmap;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createChooserDialog(activity);
        dialog.setContentView(LayoutIds.dialog_media_browser);
        dialog.show();

        imageView = (PinchImageView) dialog.findViewById(ViewIds.iv);
        playButton = (ImageView) dialog.findViewById(ViewIds.ivPlay);

        // The header title is the part of the path after the last '/': "/sdcard/DCIM/a.jpg" gives
        // "a.jpg". A path with no '/' gives lastIndexOf -1, so substring(0) keeps it whole.
        AppUtils.setupHeader(activity, dialog.findViewById(ViewIds.header), DrawableIds.ic_back, new CloseClickListener(this), file.getPath().substring(file.getPath().lastIndexOf('/') + 1));

        // The rate bar appears only while the stored "ratedApp" flag is false, which is its
        // default here.
        if (!AppUtils.getBoolean(activity, "ratedApp", false)) {
            dialog.findViewById(ViewIds.layoutRate5Stars).setVisibility(View.VISIBLE);
        }

        // Only image MIME types hide the play icon.
        if (FileUtils.getMimeType(file).startsWith("image")) {
            playButton.setVisibility(View.GONE);
        }

        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        AppUtils.applyAccentTint(activity, (ImageView) dialog.findViewById(ViewIds.ivShare));
        AppUtils.applyAccentTint(activity, (ImageView) dialog.findViewById(ViewIds.ivInfo));
        AppUtils.applyAccentTint(activity, (ImageView) dialog.findViewById(ViewIds.ivDelete));
        AppUtils.applyTextColor(activity, (TextView) dialog.findViewById(ViewIds.tvShare));
        AppUtils.applyTextColor(activity, (TextView) dialog.findViewById(ViewIds.tvInfo));
        AppUtils.applyTextColor(activity, (TextView) dialog.findViewById(ViewIds.tvDelete));

        // Theme styling for the rate bar is skipped when the bar stays hidden. Light themes use
        // dark stars on bg_footer; dark themes use white stars on bg_footer_dark.
        if (!AppUtils.getBoolean(activity, "ratedApp", false)) {
            dialog.findViewById(ViewIds.layoutRate5Stars).setBackgroundResource(AppUtils.isLightTheme(activity) ? DrawableIds.bg_footer : DrawableIds.bg_footer_dark);
            AppUtils.applyTint(activity, (ImageView) dialog.findViewById(ViewIds.ivStar1), AppUtils.isLightTheme(activity) ? ColorRes.text : ColorRes.white);
            AppUtils.applyTint(activity, (ImageView) dialog.findViewById(ViewIds.ivStar2), AppUtils.isLightTheme(activity) ? ColorRes.text : ColorRes.white);
            AppUtils.applyTint(activity, (ImageView) dialog.findViewById(ViewIds.ivStar3), AppUtils.isLightTheme(activity) ? ColorRes.text : ColorRes.white);
            AppUtils.applyTint(activity, (ImageView) dialog.findViewById(ViewIds.ivStar4), AppUtils.isLightTheme(activity) ? ColorRes.text : ColorRes.white);
            AppUtils.applyTint(activity, (ImageView) dialog.findViewById(ViewIds.ivStar5), AppUtils.isLightTheme(activity) ? ColorRes.text : ColorRes.white);
            AppUtils.applyTextColor(activity, (TextView) dialog.findViewById(ViewIds.tvRate5Stars));
        }

        // The clock placeholder is set before the loader starts, so something shows until
        // MediaPreviewLoader replaces it.
        imageView.setImageResource(DrawableIds.ic_xxl_clock_gray_padding_20);
        new Thread(new MediaPreviewLoader(this)).start();

        imageView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutShare).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutInfo).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutDelete).setOnClickListener(this);
        // All six clickable views share onClick, which tells them apart by id.
        dialog.findViewById(ViewIds.layoutRate5Stars).setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Tapping the preview and tapping the play icon do the same thing: open a full viewer
        // chosen by MIME type.
        if (view.getId() == ViewIds.iv || view.getId() == ViewIds.ivPlay) {
            if (FileUtils.getMimeType(file).startsWith("image")) {
                // Returns without opening a viewer when AppUtils.canShowFragment rejects the tag.
                if (!AppUtils.canShowFragment(requireFragmentManager(), PhotoBrowserDialog.class.getSimpleName())) return;

                DialogFragment showFragment = new PhotoBrowserDialog(file, -1, new Callback() {
                    @Override
                    public void onItemDeleted() {
                        // Deleting inside the photo viewer also calls dismiss() on this dialog.
                        MediaBrowserDialog.this.dismiss();
                    }
                });
                showFragment.show(requireFragmentManager(), PhotoBrowserDialog.class.getSimpleName());
            } else {
                // Any non-image type, audio included, goes to VideoPlayerFragment with the file
                // path.
                if (!AppUtils.canShowFragment(requireFragmentManager(), VideoPlayerFragment.class.getSimpleName()))
                    return;

                DialogFragment showFragment = new VideoPlayerFragment(file.getPath());
                showFragment.show(requireFragmentManager(), VideoPlayerFragment.class.getSimpleName());
            }
        } else if (view.getId() == ViewIds.layoutShare) {
            AppUtils.playClickEffect(view);
            AppUtils.shareFile(activity, file);
        } else if (view.getId() == ViewIds.layoutInfo) {
            AppUtils.playClickEffect(view);
            AppUtils.showFileInfo(activity, file);
        } else if (view.getId() == ViewIds.layoutDelete) {
            AppUtils.playClickEffect(view);
            // Deletion waits for confirmation in an action sheet; only its OK button runs
            // deleteListener.
            final ActionSheet actionSheet = new ActionSheet(activity);
            actionSheet.addSectionTitle(getString(StringRes.confirmDeleteItem));
            View.OnClickListener deleteListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A file that no longer exists skips delete. One that delete() cannot remove
                    // shows the error and stays, with the viewer open.
                    File f = file;
                    if (f.exists() && !f.delete()) {
                        final SpinnerDialog spinnerDialog = new SpinnerDialog(activity);
                        spinnerDialog.show();
                        spinnerDialog.showErrorWithAction(getString(StringRes.cannotDeleteFileByOther), getString(StringRes.ok));
                        return;
                    }
                    // After a delete, or for a file already gone, the media scanner is told via
                    // AppUtils.scanFile and the preview closes.
                    AppUtils.scanFile(activity, file);
                    dismiss();
                }
            };
            actionSheet.addDismissButton(actionSheet.activity.getString(StringRes.ok),
                    true, deleteListener);
            actionSheet.show();
        } else if (view.getId() == ViewIds.layoutRate5Stars) {
            // Hides the bar and stores the flag first, so both stay set even if starting the store
            // page fails.
            dialog.findViewById(ViewIds.layoutRate5Stars).setVisibility(View.GONE);
            AppUtils.putBoolean(activity, "ratedApp", true);

            String appId = activity.getPackageName();
            // Tries the market: scheme first. If no app handles it, ActivityNotFoundException
            // falls back to the web store page for the same package id.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
            }
        }
    }

    @Override
    public void onResume() {
        // onResume runs after onCreateDialog, so dialog is set; an ad is loaded into layoutAd on
        // every resume.
        FrameLayout layoutAd = (FrameLayout) dialog.findViewById(ViewIds.layoutAd);
        AppUtils.loadAd(activity, layoutAd);
        super.onResume();
    }

    /**
     * Only stores the file; everything else is built in onCreateDialog.
     */
    public MediaBrowserDialog(File file) {
        this.file = file;
    }
}
