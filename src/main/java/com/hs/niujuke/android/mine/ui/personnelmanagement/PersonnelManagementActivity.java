/*
 * Shows the staff management list and reloads it through the view model whenever a
 * "refresh_pm_page" event is posted.
 */
package com.hs.niujuke.android.mine.ui.personnelmanagement;

import com.hs.niujuke.android.R;

import ui.base.ListRefreshActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.databinding3.PersonnelManagementBinding;


@Route(path = "/staff/manager")
public final class PersonnelManagementActivity extends ListRefreshActivity<PersonnelManagementBinding, PersonnelManagementVM> {


    /**
     * The event's boolean is ignored, so any post triggers a reload. Nothing happens if the view
     * model is not yet available.
     */
    public static final void onPersonnelRefresh(PersonnelManagementActivity this$0, Boolean it) {
        PersonnelManagementVM vm = this$0.getViewModel();
        if (vm != null) {
            vm.onRefresh();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_management;
    }

    @Override
    public Class<PersonnelManagementVM> getViewModelClass() {
        return PersonnelManagementVM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("员工管理");
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Registered in initObserver and tied to this activity's lifecycle.
        LiveEventBus.get("refresh_pm_page", boolean.class).observe(this, (Boolean it) -> {
            onPersonnelRefresh(PersonnelManagementActivity.this, it);
        });
    }
}
