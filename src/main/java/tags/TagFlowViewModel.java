/*
 * Holds one observable flag for views to bind to. onIconClick flips it, so two clicks restore the
 * starting false.
 */
package tags;

import androidx.databinding.ObservableBoolean;

/**
 * 标签流（搜索历史）：标题旁的图标点击切换选中（编辑）状态
 */
public class TagFlowViewModel {
    private final ObservableBoolean selected = new ObservableBoolean(false);

    public ObservableBoolean getSelected() {
        return selected;
    }

    public void onIconClick() {
        selected.set(!selected.get());
    }
}
