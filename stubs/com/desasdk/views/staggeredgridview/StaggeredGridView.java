// Stands for the maker's UI-kit copy of a staggered grid (not served in a form that works here): a
// small working replacement. The app's cells all have the same size, so a two-column grid of the
// adapter's views does the job.
package com.desasdk.views.staggeredgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class StaggeredGridView extends GridView {

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(2);
    }
}
