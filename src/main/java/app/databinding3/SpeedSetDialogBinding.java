/*
 * Abstract dialog binding that holds a back ImageView, a RecyclerView and a SpeedSetDialogVM slot,
 * filled by subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.mine.ui.voice.broadcastset.SpeedSetDialogVM;

public abstract class SpeedSetDialogBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final RecyclerView rvSpeedList;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public SpeedSetDialogVM speedSetViewModel;

  public SpeedSetDialogBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView backView,
      RecyclerView speedList
  ) {
    super(bindingComponent, root, localFieldCount);
    ivBack = backView;
    rvSpeedList = speedList;
  }
}
