/*
 * Binds the invite code screen. The EditText is two-way bound to the view model's inviteCode
 * field, and the confirm and skip views report taps through onItemClick. In the dirty bits, 0x1
 * means the field changed, 0x2 means a new view model, and 0x8 means the one-time listener setup
 * from invalidateAll. The field is re-registered in slot 0 on each text pass, so the binding
 * follows a swapped view model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.login.ui.bindcode.BindCodeActivity;
import com.hs.niujuke.android.login.ui.bindcode.BindCodeVM;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;

/**
 * 绑定邀请码页 activity_bind_code 的绑定（首个提交里没有这一类，按 BindCodeActivity 与 BindCodeVM 写成）：
 * bindings[1] 口令输入框（与 vm.inviteCode 双向绑定），bindings[2] 确认（vm.checkAndHttpGetCodeInfo），
 * bindings[3] 跳过 skipView（vm.bindWithEmptyCode）。
 */
public class BindCodeBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public final LinearLayout rootLayout;
    public final EditText inviteCode;
    public final TextView confirm;
    public final TextView skipView;

    public BindCodeVM mViewModel;
    public BindCodeActivity mActivity;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8 before any bind.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mConfirmClick = new ClickHandler(this, 1);
    private final View.OnClickListener mSkipClick = new ClickHandler(this, 2);
    /**
     * This is the reverse direction of the two-way binding: each text change is copied into
     * vm.inviteCode, which fires onFieldChange and a rebind. setText leaves the EditText alone
     * when the text is unchanged, so the echo stops there.
     */
    private final InverseBindingListener mInviteCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            BindCodeVM vm = mViewModel;
            if (vm != null) {
                vm.getInviteCode().set(TextViewBindingAdapter.getTextString(inviteCode));
            }
        }
    };

    public BindCodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers four views at indices 0 to 3: the root layout, the input, confirm
        // and skip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public BindCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteCode = (EditText) bindings[1];
        this.inviteCode.setTag(null);
        this.confirm = (TextView) bindings[2];
        this.confirm.setTag(null);
        this.skipView = (TextView) bindings[3];
        this.skipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.vm == variableId) {
            setViewModel((BindCodeVM) value);
        } else if (BR.activity == variableId) {
            // The activity is only stored; it sets no dirty bit and requests no rebind.
            mActivity = (BindCodeActivity) value;
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(BindCodeVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so a whole-value change in slot 0 marks the
        // text dirty. Returning true makes ViewDataBinding schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindCodeVM vm = mViewModel;
        String code = null;
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // refreshed. The first pass after construction carries only 0x8, so the text waits for a
        // view model.
        if ((dirtyFlags & 0x3L) != 0L) {
            ObservableField<String> field = vm != null ? vm.getInviteCode() : null;
            updateRegistration(0, field);
            code = field != null ? field.get() : null;
            TextViewBindingAdapter.setText(inviteCode, code);
        }
        // Runs only after invalidateAll, so the watcher and click listeners are installed once
        // rather than on every rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inviteCode, null, null, null, mInviteCodeWatcher);
            ViewClickBinder.setDebouncedClickListener(confirm, mConfirmClick);
            ViewClickBinder.setDebouncedClickListener(skipView, mSkipClick);
        }
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        BindCodeVM vm = mViewModel;
        if (vm == null) {
            return;
        }
        // sourceId 1 is the confirm view; any other id, such as the skip view's 2, takes the
        // empty-code path.
        if (sourceId == 1) {
            vm.checkAndHttpGetCodeInfo(view);
        } else {
            vm.bindWithEmptyCode(view);
        }
    }
}
