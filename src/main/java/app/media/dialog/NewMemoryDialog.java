/*
 * Shows a dialog for writing a memory entry, stamped with the time it opened and with an optional
 * photo. Tapping the empty image opens a FilePicker whose PickCallback copies the file on a worker
 * thread (ImageCopyTask). ImageApplyTask then fills imagePath and the image view on the UI thread.
 * Tapping a set image offers change or delete through PhotoMenuItemListener. The header's back and
 * done actions go to CancelClickListener and SaveClickListener, which receive this dialog, and the
 * Marker passed in is kept in the marker field.
 */
package app.media.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import com.pelvitec.beenlove.R;

import app.picker.FilePicker;
import app.util.FileUtils;
import app.contract.Marker;
import app.util3.DateFormatter;
import b.d.b.AppUtils;
import c.d.b.a.e.a.AppHelper;

/**
 * Dialog for adding a memory. Its fields are filled in by onCreateDialog(Bundle), so click handlers and pick
 * callbacks assume that has already run.
 */
public class NewMemoryDialog
  extends DialogFragment
  implements View.OnClickListener
{
  public Activity activity;
  public Marker marker;
  public long createdTime;
  /**
   * Empty means no photo: onClick takes an empty value as the cue to pick one, and ImageApplyTask
   * replaces it with the copied file's path.
   */
  public String imagePath = "";
  public TextView titleView;
  public EditText contentEdit;
  public ImageView imageView;
  public Dialog dialog;

  /**
   * The picker opens only when AppUtils.canShowFragment returns true for this tag. The same tag string is passed when
   * the picker is shown.
   */
  public final void pickImage()
  {
    if (AppUtils.canShowFragment(requireFragmentManager(), FilePicker.class.getSimpleName())) {
      new FilePicker(new PickCallback(this)).show(requireFragmentManager(), FilePicker.class.getSimpleName());
    }
  }

  @Override
  public void onResume()
  {
    // Relies on dialog from onCreateDialog, which the fragment lifecycle runs before onResume.
    AppUtils.loadAd(this.activity, (FrameLayout)this.dialog.findViewById(R.id.layoutAd));
    super.onResume();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    this.activity = getActivity();
    this.dialog = AppUtils.createDialog(this.activity, true);
    this.dialog.setContentView(R.layout.dialog_new_memory);
    this.dialog.show();
    this.titleView = ((TextView)this.dialog.findViewById(R.id.tvTitle2));
    this.contentEdit = ((EditText)this.dialog.findViewById(R.id.etContent));
    this.imageView = ((ImageView)this.dialog.findViewById(R.id.ivImage));
    AppUtils.setupHeader(this.activity, this.dialog.findViewById(R.id.header), R.drawable.ic_back, new CancelClickListener(this), R.drawable.ic_done, new SaveClickListener(this), getString(R.string.addNew));
    AppUtils.applyBackground(this.activity, this.dialog.findViewById(R.id.layoutParent));
    AppUtils.applyTextColor(this.activity, this.titleView);
    AppUtils.styleEditText(this.activity, this.contentEdit);
    AppUtils.applySecondaryTint(this.activity, this.imageView);
    // Use the configured text font when one is set
    if (!FileUtils.isStringEmpty(AppHelper.getTextFont(this.activity)))
    {
      try
      {
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), AppHelper.getTextFont(this.activity));
        // The title is bold in the custom face and the content uses it plain.
        this.titleView.setTypeface(typeface, Typeface.BOLD);
        this.contentEdit.setTypeface(typeface);
      }
      catch (Exception e)
      {
        // If the font asset cannot be loaded, both views keep the typefaces set by the layout.
        e.printStackTrace();
      }
    }
    else
    {
      // Without a configured font, the title still uses the default face in bold.
      this.titleView.setTypeface(null, Typeface.BOLD);
      this.contentEdit.setTypeface(null);
    }
    // The time is taken once here, and the title shows it in the format from DateFormatter.
    this.createdTime = System.currentTimeMillis();
    this.titleView.setText(DateFormatter.formatTimestamp(this.activity, this.createdTime));
    this.imageView.setOnClickListener(this);
    AppUtils.showKeyboard(this.activity, this.contentEdit);
    return this.dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == R.id.ivImage)
    {
      // With no photo yet, the tap goes straight to the picker instead of the menu.
      if (FileUtils.isStringEmpty(this.imagePath))
      {
        pickImage();
        return;
      }
      PopupMenu menu = new PopupMenu(this.activity, this.imageView);
      menu.getMenu().add(getString(R.string.change));
      menu.getMenu().add(getString(R.string.delete));
      menu.setOnMenuItemClickListener(new PhotoMenuItemListener(this));
      menu.show();
    }
  }

  /**
   * AddMemoryClickListener passes a MemoryListListener as the marker.
   */
  public NewMemoryDialog(Marker marker)
  {
    this.marker = marker;
  }
}
