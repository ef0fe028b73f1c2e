/*
 * Binds an empty list entry. It looks up no child views, accepts every variable id and ignores the
 * value, and its executeBindings only clears the dirty flag, so a bind pass changes nothing on
 * screen.
 */
package app.merchant.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * 店铺资料列表的空白条目（item_merchant_info_empty，标题为 "-1" 的条目）：没有要绑定的内容
 */
public class MerchantInfoEmptyBinding extends EmptyBaseBinding {
    public long mDirtyFlags = -1L;

    public MerchantInfoEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning true for any id keeps callers that set item or vm on every row from getting a
        // false result here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
