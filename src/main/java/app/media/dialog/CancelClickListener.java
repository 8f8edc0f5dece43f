package app.media.dialog;

import android.view.View;

import b.d.b.b_2;

public class CancelClickListener implements View.OnClickListener {

    public final NewMemoryDialog owner;

    public CancelClickListener(NewMemoryDialog owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Closes the memory dialog without saving anything.
        b_2.a(v);
        b_2.a(owner.activity, owner.contentEdit);
        owner.d(false);
    }
}
