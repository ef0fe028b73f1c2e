/*
 * Declares a data-binding holder with no view fields, only three variables: a tab index, a tab
 * bean and a view model, all null until assigned.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.niujuke.android.mine.bean.VoiceSetTabBean;
import com.hs.niujuke.android.mine.ui.voice.appset.VoiceSetVM;

public abstract class VoiceSetBinding extends ViewDataBinding {

  public Integer tabIndex;

  public VoiceSetTabBean tab;

  public VoiceSetVM viewModel;

  public VoiceSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
