/*
 * Opens a popup menu anchored to a memory's options icon with a single delete entry. It hands the
 * chosen item to DeleteMenuItemListener, which reads the adapter, memory and position stored here.
 */
package app.adapter;

import android.view.View;
import android.widget.PopupMenu;

import app.model2.MemoryItem;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

public class MemoryOptionClickListener implements View.OnClickListener {

    public final MemoryAdapter adapter;
    public final MemoryItem memory;
    public final int position;

    public MemoryOptionClickListener(MemoryAdapter adapter, MemoryItem memory, int position) {
        this.adapter = adapter;
        this.memory = memory;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);
        PopupMenu popupMenu = new PopupMenu(adapter.activity, v);
        // The entry is added by title only, and DeleteMenuItemListener identifies it by comparing
        // this same string.
        popupMenu.getMenu().add(adapter.activity.getString(R.string.delete));
        popupMenu.setOnMenuItemClickListener(new DeleteMenuItemListener(MemoryOptionClickListener.this));
        popupMenu.show();
    }
}
