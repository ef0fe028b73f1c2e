/*
 * Screen under the /mine/downloaduserinfo route that inflates activity_user_info_download, pairs
 * it with UserInfoDownLoadVM through getViewModelClass, and sets a fixed Chinese title once the
 * base initView has run.
 */
package com.hs.niujuke.android.mine.ui.downloaduserinfo;

import com.hs.niujuke.android.R;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/mine/downloaduserinfo")
public final class UserInfoDownLoadActivity extends BaseActivity<ViewDataBinding, UserInfoDownLoadVM> {
    @Override
    public void initView() {
        super.initView();
        setTitleText("个人信息副本下载");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_download;
    }

    @Override
    public Class<UserInfoDownLoadVM> getViewModelClass() {
        return UserInfoDownLoadVM.class;
    }
}
