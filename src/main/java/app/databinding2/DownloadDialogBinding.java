/*
 * Base binding for the download dialog that holds only a public, reassignable DownloadDialogVM
 * reference for its subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.DownloadDialogVM;

public abstract class DownloadDialogBinding extends ViewDataBinding {
  public DownloadDialogVM mViewModel;

  public DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
