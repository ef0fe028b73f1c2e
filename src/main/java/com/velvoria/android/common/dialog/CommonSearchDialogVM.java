/*
 * Drives a dialog built around one goods item and a search keyword, both read from the dialog
 * arguments in onShow. Its actions either search the keyword, share the goods, submit it through
 * JumpCheckUtils.jumpCheck, open its notice link, or transfer it using one of its
 * TransLinkTypeItem entries. transferByIndex, getTransLinkTypeItem and hasTransLinkType chain
 * together, so that a link-type index is checked against the goods' list before transferGoods
 * runs. All actions except openNoticeLink close the dialog, but shareGoods stays open when there
 * are no goods.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import androidx.core.os.BundleKt;

import com.velvoria.android.common.bean.CheckBean;
import com.velvoria.android.common.bean.GoodTransBean;
import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.bean.NothingSelf;
import com.velvoria.android.common.bean.NoticeBar;
import com.velvoria.android.common.bean.TransLinkTypeItem;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.media.JumpCheckUtils;
import app.media.JumpHelper;

import ui.base.BaseRepository;

import share.ShareUtils;

import app.util.ActivityUtils;
import app.util.Router;

public final class CommonSearchDialogVM extends IBaseDialogViewModel<BaseRepository> {

    /**
     * Filled from the "resolve_bean" argument; null when the dialog has no arguments.
     */
    public ObservableField<GoodsBean> goods = new ObservableField<>();

    /**
     * Starts as "", but onShow can set it to null from "resolve_content", so searchKeyword checks
     * for null.
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    @Override
    public void onShow() {
        super.onShow();
        ObservableField<GoodsBean> goodsField = this.goods;
        Bundle arguments = getArguments();
        goodsField.set(arguments != null ? (GoodsBean) arguments.getParcelable("resolve_bean") : null);
        ObservableField<String> keywordField = this.keyword;
        Bundle arguments2 = getArguments();
        keywordField.set(arguments2 != null ? arguments2.getString("resolve_content") : null);
    }

    public final void transferGoods(final View view, final String transLinkType) {
        // Builds a CheckBean that carries the chosen link type and the current goods, then runs
        // jumpCheck with a callback that receives the result.
        JumpCheckUtils.Companion.jumpCheck(new NothingSelf[0], ActivityUtils.getActivity(view), new CheckBean(new NothingSelf[0], 1, 1, 1, 0, 0, 0, null, null, 2, null, transLinkType, this.goods.get(), 1520, null), result -> {
            GoodTransBean bean = (GoodTransBean) result;
            if (bean != null) {
                // Shares a link only when the result casts to a non-null GoodTransBean.
                JumpHelper.INSTANCE.shareLink(ActivityUtils.getActivity(view), bean, 2);
            }
            // The dialog closes only once the check has delivered its result
            dismissDialog();
            return Unit.INSTANCE;
        });
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final ObservableField<GoodsBean> getGoods() {
        return this.goods;
    }

    public final ObservableField<String> getKeyword() {
        return this.keyword;
    }

    /**
     * Returns the item only after hasTransLinkType confirms the index is below the list size;
     * otherwise returns null. It re-reads the goods, so a null bean or list also returns null.
     */
    public final TransLinkTypeItem getTransLinkTypeItem(int index) {
        ArrayList<TransLinkTypeItem> transLinkTypeList;
        if (hasTransLinkType(index)) {
            GoodsBean bean = this.goods.get();
            if (bean == null || (transLinkTypeList = bean.getTransLinkTypeList()) == null) {
                return null;
            }
            return transLinkTypeList.get(index);
        }
        return null;
    }

    /**
     * Treats a missing goods bean or list as size 0, so the check fails for every index of 0 or
     * more. Example: with three link types, indices 0 to 2 pass and 3 fails.
     */
    public final boolean hasTransLinkType(int index) {
        ArrayList<TransLinkTypeItem> transLinkTypeList;
        GoodsBean bean = this.goods.get();
        return (bean == null || (transLinkTypeList = bean.getTransLinkTypeList()) == null ? 0 : transLinkTypeList.size()) > index;
    }

    public final void openNoticeLink(View view) {
        NoticeBar noticeBar;
        String noticeLink;
        GoodsBean bean = this.goods.get();
        // Returns without dismissing when the goods, notice bar or link is null, so the dialog
        // stays open.
        if (bean == null || (noticeBar = bean.getNoticeBar()) == null || (noticeLink = noticeBar.getNoticeLink()) == null) {
            return;
        }
        Router.openUrl(ActivityUtils.getActivity(view), noticeLink);
    }

    public final void searchKeyword(View view) {
        String text = this.keyword.get();
        if (text != null) {
            // Passes the keyword to the search route under the "keyword" key; a null keyword skips
            // navigation, but the dialog still closes.
            Router.navigate("/home/search", BundleKt.bundleOf(TuplesKt.to("keyword", text)));
        }
        dismissDialog();
    }

    public final void shareGoods(View view) {
        ShareUtils shareUtils = ShareUtils.INSTANCE;
        GoodsBean bean = this.goods.get();
        if (bean == null) {
            // Returns before dismissDialog, so the dialog stays open when there are no goods.
            return;
        }
        shareUtils.share(view, bean);
        dismissDialog();
    }

    public final void submitGoods(View view) {
        // Runs the check with no callback, so the dialog closes at once instead of waiting for a
        // result the way transferGoods does.
        JumpCheckUtils.Companion.jumpCheck(new NothingSelf[0], ActivityUtils.getActivity(view), new CheckBean(new NothingSelf[0], 1, 1, 1, 0, 0, 0, null, null, 1, null, null, this.goods.get(), 3568, null), null);
        dismissDialog();
    }

    public final void transferByIndex(final int index, final View view) {
        TransLinkTypeItem transLinkTypeItem = getTransLinkTypeItem(index);
        if (transLinkTypeItem != null) {
            // Converts the item's numeric type to a string to use as the transLinkType; an index
            // with no item does nothing.
            transferGoods(view, String.valueOf(transLinkTypeItem.getType()));
        }
    }
}
