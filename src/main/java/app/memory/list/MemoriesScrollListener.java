/*
 * Slides the MemoriesFragment add button out when the list is scrolled to its last item and back
 * in otherwise. It reads the fragment's list, adapter and button.
 */
package app.memory.list;

import android.view.View;
import android.widget.AbsListView;

import com.pelvitec.beenlove.R;

import b.d.b.AppUtils;

public class MemoriesScrollListener
  implements AbsListView.OnScrollListener
{
  public final MemoriesFragment fragment;
  
  public MemoriesScrollListener(MemoriesFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // Hide the add button once the end of the list is reached
    if ((visibleItemCount < totalItemCount) && (this.fragment.listView.getLastVisiblePosition() >= this.fragment.adapter.getCount() - 1))
    {
      // onScroll fires repeatedly, so the visibility checks let each animation run only when the
      // state changes.
      if (this.fragment.addButton.getVisibility() == View.VISIBLE)
      {
        AppUtils.startAnimation(this.fragment.activity, this.fragment.addButton, R.anim.slide_down_out);
        this.fragment.addButton.setVisibility(View.GONE);
      }
    }
    else if (this.fragment.addButton.getVisibility() == View.GONE)
    {
      this.fragment.addButton.setVisibility(View.VISIBLE);
      AppUtils.startAnimation(this.fragment.activity, this.fragment.addButton, R.anim.slide_up_in);
    }
  }
  
  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {}
}
