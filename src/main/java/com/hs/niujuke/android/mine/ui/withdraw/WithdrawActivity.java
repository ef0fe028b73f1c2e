/*
 * Withdrawal screen that binds WithdrawVM to the withdraw layout and turns view-model events into
 * direct styling of the amount field. Event type "1" restores normal 16sp text, "2" makes it bold
 * at 36sp, and "3" drops focus and hides the keyboard. Two event-bus observers, tied to this
 * activity's lifecycle, close the screen on any string event and reload view-model data on any
 * boolean event.
 */
package com.hs.niujuke.android.mine.ui.withdraw;

import android.graphics.Typeface;
import android.util.TypedValue;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.bean.ViewModelEventBean;

import ui.base.BaseActivity;

import app.databinding3.WithdrawBaseBinding;

import event.EventKeys;

import com.hs.niujuke.android.R;

import app.util.KeyboardUtil;

@Route(path = "/withdraw/withdraw")
public final class WithdrawActivity extends BaseActivity<WithdrawBaseBinding, WithdrawVM> {

    @Override
    public void initView() {
        super.initView();
        setTitleText("立即提现");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public Class<WithdrawVM> getViewModelClass() {
        return WithdrawVM.class;
    }

    @Override
    public void handleEvent(ViewModelEventBean bean) {
        // Types are matched as strings and any other type is ignored; the null checks let a style
        // event arrive with no bound field without failing.
        switch(bean.getType()){
            case "1":
                resetEditStyle();
                break;
            case  "2":
                if(null != getBinding() && null != getBinding().amountEdit){
                    getBinding().amountEdit.setTypeface(null, Typeface.BOLD); // 设置文本加粗
                    getBinding().amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36); // 设置字体大小为36sp
                }
                break;
            case "3":
                if(null != getBinding() && null != getBinding().amountEdit){
                    getBinding().amountEdit.clearFocus();
                }
                // The keyboard is hidden even when there is no bound field to clear.
                KeyboardUtil.KeyboardActions.hideKeyboard(this);
                break;
        }
    }

    /**
     * The boolean payload is not read, so any boolean event triggers a full reload through
     * getData.
     */
    public static final void onRefreshEvent(WithdrawActivity ac,Boolean msg){
        if(null != ac.getViewModel()){
            ac.getViewModel().getData();
        }
    }

    public static final void onCloseEvent(WithdrawActivity ac,String msg){
        ac.finish();
    }

    @Override
    public void initObserver(){
        super.initObserver();
        WithdrawActivity ac = this;
        // WithdrawHomeActivity also observes this string key and refreshes its list on it, while
        // here it closes the screen.
        LiveEventBus.get(EventKeys.INSTANCE.getStringEventKey(),String.class)
                .observe(this, msg -> WithdrawActivity.onCloseEvent(ac, msg));
        LiveEventBus.get(EventKeys.INSTANCE.getBooleanEventKey(),boolean.class)
                .observe(this, msg -> WithdrawActivity.onRefreshEvent(ac, msg));
    }
    /**
     * 重置UI元素
     */
    public final void resetEditStyle() {
        if(null != getBinding() && null != getBinding().amountEdit){
            getBinding().amountEdit.setTypeface(null, Typeface.NORMAL); // 恢复常规字体
            getBinding().amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // 设置字体大小为16sp
        }
    }

}
