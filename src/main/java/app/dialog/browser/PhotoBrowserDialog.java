/*
 * Full-screen viewer for one image file on a black dialog, with share, info and delete actions and
 * a header and footer that a tap hides or shows. GIF files play in a GIFView; other files show a
 * clock placeholder while ImageDecodeTask decodes them on a new thread. Taps on the still image go
 * through ToggleControlsClickListener. Touches on the GIF go through GestureToggleListener, which
 * measures press length with lastTouchTime. A successful delete notifies deleteListener when one
 * was given and dismisses the viewer.
 */
package app.dialog.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.media.listener.Callback;
import app.ui.actionsheet.ActionSheet;
import app.ui.actionsheet.SpinnerDialog;
import app.util.FileUtils;
import b.d.b.AppUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.desasdk.views.GIFView;
import com.desasdk.views.PinchImageView;

import java.io.File;

public class PhotoBrowserDialog extends DialogFragment implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;
    public PinchImageView imageView;
    public GIFView gifView;
    public ImageView backButton;
    public RelativeLayout header;
    public LinearLayout footer;
    public File file;
    /**
     * Stored by the three-argument constructor; -1 is the default and the value MediaBrowserDialog
     * passes.
     */
    public int position = -1;
    /**
     * When true the delete row is hidden; only the two-argument constructor sets it.
     */
    public boolean hideDelete = false;
    /**
     * Event time of the last ACTION_DOWN on the GIF view, in the uptime base of
     * MotionEvent.getEventTime.
     */
    public long lastTouchTime = 0L;
    /**
     * May be null when the two-argument constructor was used; the delete handler checks for that.
     */
    public Callback deleteListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createBlackDialog(activity);
        dialog.setContentView(LayoutIds.dialog_photo_browser);
        dialog.show();

        header = (RelativeLayout) dialog.findViewById(ViewIds.header);
        footer = (LinearLayout) dialog.findViewById(ViewIds.footer);
        imageView = (PinchImageView) dialog.findViewById(ViewIds.iv);
        gifView = (GIFView) dialog.findViewById(ViewIds.gifView);
        TextView titleTextView = (TextView) dialog.findViewById(ViewIds.tvTitle);
        backButton = (ImageView) dialog.findViewById(ViewIds.ivLeft);

        String title = FileUtils.isStringEmpty(null) ? file.getPath() : null;
        titleTextView.setText(title.substring(title.lastIndexOf('/') + 1));

        if (file == null) {
            dialog.findViewById(ViewIds.layoutInfo).setVisibility(View.GONE);
            dialog.findViewById(ViewIds.layoutDelete).setVisibility(View.GONE);
        } else {
            if (hideDelete)
                dialog.findViewById(ViewIds.layoutDelete).setVisibility(View.GONE);
        }

        header.setBackgroundColor(AppUtils.getColor(activity, ColorRes.crystalBlur));

        if (!FileUtils.isStringEmpty(null)) {
            String source = FileUtils.isStringEmpty(null) ? "" : null;
            RequestCreator request = Picasso.with(activity).load(source);
            request.placeholder(DrawableIds.ic_xxl_clock_gray_padding_20);
            request.error(DrawableIds.ic_xxl_link_broken_gray_padding_20);
            request.tag(activity);
            request.into(imageView);
        } else {
            // Only a path ending in lowercase ".gif" takes the GIF route; "a.GIF" goes through the
            // bitmap decoder.
            if (!file.getPath().endsWith(".gif")) {
                imageView.setImageResource(DrawableIds.ic_xxl_clock_gray_padding_20);
                // The placeholder is set first, so it shows until ImageDecodeTask replaces it on
                // the UI thread.
                new Thread(new ImageDecodeTask(this)).start();
            } else {
                // The still image view is hidden so only the animated view is visible and receives
                // touches.
                imageView.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
                gifView.setGifPath(file.getPath());
            }
        }

        backButton.setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutShare).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutInfo).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutDelete).setOnClickListener(this);
        // The GIF view toggles the controls through press timing, and the still image through a
        // click listener.
        gifView.setOnTouchListener(new GestureToggleListener(null));
        imageView.setOnClickListener(new ToggleControlsClickListener(this));

        return dialog;
    }

    @Override
    public void onClick(View view) {
        // AppUtils.playClickEffect runs for every click before the branch on the view id.
        AppUtils.playClickEffect(view);
        if (view.getId() == ViewIds.ivLeft) {
            dismiss();
        } else if (view.getId() == ViewIds.layoutShare) {
            if (FileUtils.isStringEmpty(null)) {
                AppUtils.shareFile(activity, file);
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, (String) null);
                activity.startActivity(intent);
            }
        } else if (view.getId() == ViewIds.layoutInfo) {
            AppUtils.showFileInfo(activity, file);
        } else if (view.getId() == ViewIds.layoutDelete) {
            final ActionSheet actionSheet = new ActionSheet(activity);
            actionSheet.addSectionTitle(getString(StringRes.confirmDeleteItem));
            View.OnClickListener deleteListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    File f = file;
                    // A file that is already gone counts as deleted; only a failing delete() of an
                    // existing file leads to the error.
                    if (f.exists() ? f.delete() : true) {
                        AppUtils.scanFile(activity, file);
                        // Called before dismiss(); MediaBrowserDialog's callback uses it to close
                        // itself as well.
                        if (PhotoBrowserDialog.this.deleteListener != null)
                            PhotoBrowserDialog.this.deleteListener.onItemDeleted();
                        dismiss();
                    } else {
                        // On failure the viewer stays open behind an error spinner with an OK
                        // action.
                        final SpinnerDialog spinnerDialog = new SpinnerDialog(activity);
                        spinnerDialog.show();
                        spinnerDialog.showErrorWithAction(getString(StringRes.cannotDeleteFileByOther), getString(StringRes.ok));
                    }
                }
            };
            actionSheet.addDismissButton(actionSheet.activity.getString(StringRes.ok), true, deleteListener);
            actionSheet.show();
        }
    }

    @Override
    public void onResume() {
        FrameLayout layoutAd = (FrameLayout) dialog.findViewById(ViewIds.layoutAd);
        // Loads its ad through loadViewerAd on each resume, where the other dialogs use loadAd.
        AppUtils.loadViewerAd(activity, layoutAd);
        super.onResume();
    }

    /**
     * Used where only the delete row needs control; deleteListener stays null and position stays
     * -1.
     */
    public PhotoBrowserDialog(File file, boolean hideDelete) {
        this.file = file;
        this.hideDelete = hideDelete;
    }

    /**
     * Used by MediaBrowserDialog, whose callback receives the delete event.
     */
    public PhotoBrowserDialog(File file, int position, Callback deleteListener) {
        this.file = file;
        this.position = position;
        this.deleteListener = deleteListener;
    }

    /**
     * As an inner class it reads lastTouchTime, header, footer and activity of the enclosing
     * viewer; the constructor argument is not kept.
     */
    public class GestureToggleListener implements View.OnTouchListener {
        public GestureToggleListener(ImageDecodeTask imageDecodeTask) {
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean retVal = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = event.getEventTime();
                    break;

                case MotionEvent.ACTION_UP:
                    // A press counts as a tap when up follows down within 100 ms. Down at 5000 and
                    // up at 5080 gives 80 and toggles; up at 5150 does not.
                    if ((event.getEventTime() - lastTouchTime) <= 100L) {
                        if (header.getVisibility() == View.VISIBLE) {
                            // Hiding starts the fade-out before setting GONE, and showing sets
                            // VISIBLE before the fade-in, the same order
                            // ToggleControlsClickListener uses.
                            header.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                            header.setVisibility(View.GONE);
                            footer.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                            footer.setVisibility(View.GONE);
                        } else {
                            header.setVisibility(View.VISIBLE);
                            header.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));

                            footer.setVisibility(View.VISIBLE);
                            footer.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
                        }
                    }
                    break;
            }
            // Always false, so the view's own touch handling still runs after this listener.
            return retVal;
        }
    }
}
