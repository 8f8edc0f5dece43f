/*
 * Handles the photo popup menu of a NewMemoryDialog. The "change" entry reopens the image picker,
 * and the "delete" entry clears the chosen path and restores the placeholder icon.
 */
package app.media.dialog;

import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.PopupMenu;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

public class PhotoMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final NewMemoryDialog owner;

    public PhotoMenuItemListener(NewMemoryDialog owner) {

        this.owner = owner;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Items are matched by their title text against the localized strings, so the menu entries
        // must use the same R.string.change and R.string.delete resources.
        if (item.getTitle().equals(owner.getString(R.string.change))) {
            owner.pickImage();
        } else if (item.getTitle().equals(owner.getString(R.string.delete))) {
            // An empty imagePath is what SaveClickListener treats as "no image".
            owner.imagePath = "";
            AppUtils.applySecondaryTint(owner.activity, owner.imageView);
            owner.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            owner.imageView.setImageResource(R.drawable.ic_xl_image);
        }

        // Returning true marks every item click as handled, matched or not.
        return true;
    }
}
