/*
 * Shows a full-screen dialog with a ViewPager over the given items, starting at the given
 * position. onCreateDialog builds the dialog, binds the header and footer views, and sets the
 * title and Select label from the item at position. It then installs a PhotoPagerAdapter carrying
 * two touch listeners and adds a page-change listener. onClick routes the back, Select and Info
 * taps: Select reaches the grid adapter through the callback field. ToggleBarListener shares the
 * lastTouchTime field and the header and footer views with the dialog to fade the bars in and out.
 * The constructor must supply items, position and callback before the dialog is created.
 */
package app.gallery.picker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.DialogFragment;

import com.pelvitec.beenlove.R;
import app.media.photo.adapter.PhotoGridAdapter;
import app.media.photo.adapter.PhotoGridCallback;
import app.media.photo.adapter.PhotoPagerAdapter;
import app.model.FileItem;
import app.transform.ZoomOutPageTransformer;
import b.d.b.AppUtils;

import java.util.List;

/**
 * Full-screen pager over the items, opened at a given index. The Select button toggles the shown
 * item through the grid adapter, then calls dismiss().
 */
public class PhotoPickerFragment extends DialogFragment implements View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    public RelativeLayout header;
    public LinearLayout footer;
    public ImageView selectIcon, leftIcon;
    public TextView titleView, selectView;
    public ViewPager viewPager;
    public PhotoPagerAdapter adapter;
    public List<FileItem> items;
    public int position;
    /**
     * Event time of the latest ACTION_DOWN seen by ToggleBarListener, which measures the tap
     * length on ACTION_UP against it.
     */
    public long lastTouchTime = 0;
    /**
     * onClick casts this to PhotoGridCallback, so Select throws ClassCastException for a callback
     * of any other type.
     */
    public PickerCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createBlackDialog(activity);
        dialog.setContentView(R.layout.photo_picker_dialog_slide);
        dialog.show();

        header = dialog.findViewById(R.id.header);
        footer = dialog.findViewById(R.id.footer);
        leftIcon = dialog.findViewById(R.id.ivLeft);
        selectIcon = dialog.findViewById(R.id.ivSelect);
        titleView = dialog.findViewById(R.id.tvTitle);
        selectView = dialog.findViewById(R.id.tvSelect);
        viewPager = dialog.findViewById(R.id.viewPager);

        header.setBackgroundColor(AppUtils.getColor(activity, R.color.crystalBlur));
        leftIcon.setImageResource(R.drawable.ic_back);
        // Java evaluates left to right, so position + 1 is integer addition before the string
        // join: position 0 with 12 items gives "1/12".
        titleView.setText(position + 1 + "/" + items.size());
        // A selected item shows the deselect label and cancel icon; an unselected one shows select
        // and the done icon.
        selectView.setText(getString(items.get(position).selected ? R.string.deselect : R.string.select));
        selectIcon.setImageResource(items.get(position).selected ? R.drawable.ic_cancel : R.drawable.ic_done);

        adapter = new PhotoPagerAdapter(activity, items, new ToggleControlsListener(this), new ToggleBarListener());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // ViewPager treats a limit below 1 as 1, so one page on each side of the current one is
        // still kept alive.
        viewPager.setOffscreenPageLimit(0);
        // The true argument makes the pager draw its pages in reverse order while the transformer
        // runs.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        dialog.findViewById(R.id.layoutSelect).setOnClickListener(this);
        dialog.findViewById(R.id.layoutInfo).setOnClickListener(this);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        dialog.findViewById(R.id.ivLeft).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playClickEffect(view);
        if (view.getId() == R.id.ivLeft) {
            dismiss();
            return;
        }
        if (view.getId() == R.id.layoutSelect) {
            // the selection of the current item is handled by the grid adapter behind the callback
            PhotoGridAdapter gridAdapter = ((PhotoGridCallback) callback).adapter;
            PhotoGridAdapter.toggleSelection(gridAdapter, gridAdapter.items.get(position));
            dismiss();
        } else if (view.getId() == R.id.layoutInfo) {
            AppUtils.showFileInfo(activity, items.get(position).file);
        }
    }

    @Override
    public void onResume() {
        // The ad is loaded into layoutAd on every resume, before the superclass call.
        AppUtils.loadViewerAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
        super.onResume();
    }

    /**
     * position must be a valid index into items, or onCreateDialog throws when it reads
     * items.get(position).
     */
    public PhotoPickerFragment(List<FileItem> items, int position, PickerCallback callback) {
        this.items = items;
        this.position = position;
        this.callback = callback;
    }

    /**
     * Declares no methods; onClick only uses it after casting to PhotoGridCallback.
     */
    public interface PickerCallback {

    }

    // a quick tap shows or hides the header and footer
    public class ToggleBarListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = motionEvent.getEventTime();
                    break;
                case MotionEvent.ACTION_UP:
                    long currentTime = motionEvent.getEventTime();
                    // Only a press of at most 100 ms toggles the bars: down at 5000 and up at 5080
                    // gives 80 and toggles, while an up at 5150 gives 150 and does nothing.
                    if (currentTime - lastTouchTime <= 100) {
                        if (header.getVisibility() == View.VISIBLE) {
                            // On hide, the fade-out starts before the view goes GONE; on show, the
                            // view is made VISIBLE first so the fade-in can be seen.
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
            // Returning false leaves the event unconsumed, so the pager and other handlers still
            // receive it.
            return false;
        }
    }
}
