package com.hs.niujuke.android.mine.ui.downloaduserinfo;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import res.LayoutIds;

@Route(path = "/mine/downloaduserinfo")
public final class UserInfoDownLoadActivity extends BaseActivity<ViewDataBinding, UserInfoDownLoadVM> {
    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("个人信息副本下载");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_user_info_download;
    }

    @Override
    public Class<UserInfoDownLoadVM> getViewModelClass() {
        return UserInfoDownLoadVM.class;
    }
}
