package app.memory.list;

import android.view.View;

import app.media.dialog.NewMemoryDialog;
import b.d.b.b_2;

public class AddMemoryClickListener
  implements View.OnClickListener
{
  public final MemoriesFragment fragment;
  
  public AddMemoryClickListener(MemoriesFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View paramView)
  {
    b_2.a(paramView);
    // The dialog is created, with a MemoryListListener, only when b_2.a returns true for its tag.
    if (b_2.a(this.fragment.h(), NewMemoryDialog.class.getSimpleName())) {
      new NewMemoryDialog(new MemoryListListener(this)).a(this.fragment.h(), NewMemoryDialog.class.getSimpleName());
    }
  }
}
