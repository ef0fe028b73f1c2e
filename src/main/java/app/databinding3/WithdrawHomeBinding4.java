package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.m_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActionBarBinding;

import binding.view.AutoLayout;
import binding.view.ViewBindings;
import p0.BindingAdapters;
import vb.LayoutIds;
import x8.BR;
import x8.ColorRes;
import xe.ListAdapterProvider;
import xe.RecyclerBindingAdapter;
import ye.ItemListObservable;
import z8.ClickHandler;
import zb.ViewClickBinder;
import zb.ViewStyleAdapter;
import ze.ItemListData;

import com.hs.niujuke.android.mine.bean.WithdrawInfoBean;
import com.hs.niujuke.android.mine.ui.withdraw.WithdrawHomeVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public class WithdrawHomeBinding4 extends WithdrawHomeBinding3 implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds;
    public final View.OnClickListener clickListener;
    // Dirty bits: 1 action bar, 2 withdraw info, 4 items, 8 view model, 16 full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final ImageView backIcon;
    public final RecyclerView recyclerView;

    public WithdrawHomeBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public WithdrawHomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ActionBarBinding) bindings[5], (TextView) bindings[2], (MySmartRefreshLayout) bindings[3]);
        setContainedBinding(actionBar);
        emptyText.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        backIcon = (ImageView) bindings[1];
        backIcon.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        refreshLayout.setTag(null);

        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L;
        }

        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeActionBar((ActionBarBinding) object, fieldId);
            case 1:
                return this.onChangeWithdrawInfo((m_2<WithdrawInfoBean>) object, fieldId);
            case 2:
                return this.onChangeTabs((ItemListObservable<Object>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((WithdrawHomeVM) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        WithdrawHomeVM vm = this.viewModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
            vm.onDetailClick(view);
        }

    }

    public final boolean onChangeActionBar(ActionBarBinding actionBar, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeWithdrawInfo(m_2<WithdrawInfoBean> withdrawInfo, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeTabs(ItemListObservable<Object> tabs, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(WithdrawHomeVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        WithdrawHomeVM vm = viewModel;
        boolean showTopTips = false;
        long l1 = flags & 16L;
        int tipsBackground = l1 != 0L ? ColorRes.withdrawTipsBackground : 0;

        String tips = null;
        ItemListData<Object> itemBinding;
        ItemListObservable items;
        if ((flags & 30L) != 0L) {
            if ((flags & 28L) != 0L) {
                if (vm != null) {
                    itemBinding = vm.getItemBinding();
                    items = vm.getItems();
                } else {
                    itemBinding = null;
                    items = null;
                }
                updateRegistration(2, items);
            } else {
                itemBinding = null;
                items = null;
            }

            if ((flags & 26L) != 0L) {
                m_2<WithdrawInfoBean> withdrawInfo;
                if (vm != null) {
                    withdrawInfo = vm.getWithdrawInfo();
                } else {
                    withdrawInfo = null;
                }
                updateRegistration(1, withdrawInfo);
                WithdrawInfoBean info;
                if (withdrawInfo != null) {
                    info = withdrawInfo.q();
                } else {
                    info = null;
                }
                if (info != null) {
                    tips = info.getTips();
                    showTopTips = info.isShowTopTips();
                }
            }
        } else {
            tips = null;
            itemBinding = null;
            items = null;
        }

        if (l1 != 0L) {
            ViewBindings.applyStatusBarMargin(actionBar.getRoot(), true);
            ViewClickBinder.setOnClick(emptyText, clickListener);
            AutoLayout.applyToView(emptyText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 24, 0, 0, 0, 0, 12, 0, 28, 0, 0, false);
            ViewStyleAdapter.applyBackground(emptyText, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, tipsBackground, 0, false, 0, 0.0F);
            AutoLayout.applyToView(backIcon, 0, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            ViewBindings.setItemAnimatorEnabled(recyclerView, Boolean.FALSE);
            AutoLayout.applyToView(recyclerView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
            AutoLayout.applyToView(refreshLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        }

        if ((flags & 26L) != 0L) {
            BindingAdapters.setText(emptyText, tips);
            ViewBindings.setVisible(emptyText, showTopTips);
        }

        if ((flags & 28L) != 0L) {
            RecyclerBindingAdapter.setAdapter(recyclerView, ListAdapterProvider.fromItemListData(itemBinding), items, null, null, null, null);
        }

        executeBindingsOn(actionBar);
    }

    static {
        includes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{5}, new int[]{LayoutIds.layout_action_bar});
        viewsWithIds = null;
    }
}
