package app.memory.list;

import app.contract.Marker;

/**
 * Handed to the new-memory dialog by the add button, so a saved memory can be put at the top of
 * that button's list.
 */
public class MemoryListListener implements Marker {

    public final AddMemoryClickListener addClickListener;

    public MemoryListListener(AddMemoryClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }
}
