package app.memory.list;

import android.view.View;

import app.media.dialog.NewMemoryDialog;
import b.d.b.AppUtils;

public class AddMemoryClickListener
  implements View.OnClickListener
{
  public final MemoriesFragment fragment;
  
  public AddMemoryClickListener(MemoriesFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    AppUtils.playClickEffect(view);
    // The dialog is created, with a MemoryListListener, only when AppUtils.canShowFragment returns true for its tag.
    if (AppUtils.canShowFragment(this.fragment.requireFragmentManager(), NewMemoryDialog.class.getSimpleName())) {
      new NewMemoryDialog(new MemoryListListener(this)).show(this.fragment.requireFragmentManager(), NewMemoryDialog.class.getSimpleName());
    }
  }
}
