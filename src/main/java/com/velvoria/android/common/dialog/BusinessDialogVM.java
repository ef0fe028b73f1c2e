/*
 * Backs a dialog that shows one shop inviter's avatar, name and phone, taken from a
 * ShopInviterBean passed in the dialog arguments. onShow loads the bean into shopInviter, and the
 * three getters read from it. Each getter takes a flag that picks either the bean's own fields or
 * the fields of its Header. The copyEnabled field holds that same flag for copyInviterPhone, so
 * the phone that is copied comes from the same source the flag selects.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.bean.Header;
import com.velvoria.android.common.bean.ShopInviterBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import ui.base.BaseRepository;

import app.util.ClipboardUtil;

public final class BusinessDialogVM extends IBaseDialogViewModel<BaseRepository> {

    /**
     * Starts as TRUE; copyInviterPhone passes its value as the getters' useInviter flag, so TRUE
     * copies the bean's own phone and FALSE copies the Header's phone.
     */
    public final ObservableField<Boolean> copyEnabled = new ObservableField<>(Boolean.TRUE);

    /**
     * Null until onShow runs; while it is null, every getter returns "" rather than null.
     */
    public ObservableField<ShopInviterBean> shopInviter = new ObservableField<>();

    @Override
    public void onShow() {
        super.onShow();
        ObservableField<ShopInviterBean> inviterField = this.shopInviter;
        Bundle arguments = getArguments();
        // Reads the bean under the "ShopInviterBean" key on each show, replacing any earlier
        // value; without arguments the field is set to null.
        inviterField.set(arguments != null ? (ShopInviterBean) arguments.getParcelable("ShopInviterBean") : null);
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    /**
     * When useInviter is true, returns the bean's own avatar; otherwise returns the avatar of its
     * Header. A null bean, Header or avatar along the chosen path yields "", so a binding never
     * receives null. For example, with useInviter false and a bean whose Header is null, the
     * result is "".
     */
    public final String getInviterAvatar(boolean useInviter) {
        String avatar;
        if (useInviter) {
            ShopInviterBean inviter = this.shopInviter.get();
            if (inviter == null) {
                return "";
            }
            String inviterAvatar = inviter.getAvatar();
            if (inviterAvatar == null) {
                return "";
            }
            avatar = inviterAvatar;
        } else {
            ShopInviterBean inviter = this.shopInviter.get();
            if (inviter == null) {
                return "";
            }
            Header header = inviter.getHeader();
            if (header == null) {
                return "";
            }
            String headerAvatar = header.getAvatar();
            if (headerAvatar == null) {
                return "";
            }
            avatar = headerAvatar;
        }
        return avatar;
    }

    public final ObservableField<Boolean> getCopyEnabled() {
        return this.copyEnabled;
    }

    /**
     * Follows the same selection and "" fallback as getInviterAvatar, but reads the name from the
     * bean or from its Header.
     */
    public final String getInviterName(boolean useInviter) {
        String name;
        if (useInviter) {
            ShopInviterBean inviter = this.shopInviter.get();
            if (inviter == null) {
                return "";
            }
            String inviterName = inviter.getName();
            if (inviterName == null) {
                return "";
            }
            name = inviterName;
        } else {
            ShopInviterBean inviter = this.shopInviter.get();
            if (inviter == null) {
                return "";
            }
            Header header = inviter.getHeader();
            if (header == null) {
                return "";
            }
            String headerName = header.getName();
            if (headerName == null) {
                return "";
            }
            name = headerName;
        }
        return name;
    }

    /**
     * Follows the same selection and "" fallback as getInviterAvatar, but reads the phone;
     * copyInviterPhone relies on this method.
     */
    public final String getInviterPhone(boolean useInviter) {
        String phone;
        if (useInviter) {
            ShopInviterBean inviter = this.shopInviter.get();
            if (inviter == null) {
                return "";
            }
            String inviterPhone = inviter.getPhone();
            if (inviterPhone == null) {
                return "";
            }
            phone = inviterPhone;
        } else {
            ShopInviterBean inviter = this.shopInviter.get();
            if (inviter == null) {
                return "";
            }
            Header header = inviter.getHeader();
            if (header == null) {
                return "";
            }
            String headerPhone = header.getPhone();
            if (headerPhone == null) {
                return "";
            }
            phone = headerPhone;
        }
        return phone;
    }

    /**
     * Stores the source selector that copyInviterPhone reads later; it does not copy anything
     * itself.
     */
    public final void setCopyEnabled(boolean useInviter) {
        this.copyEnabled.set(Boolean.valueOf(useInviter));
    }

    /**
     * Does nothing while the flag is null; otherwise copies the phone resolved with that flag,
     * which can be "" when the chosen source lacks one.
     */
    public final void copyInviterPhone() {
        Boolean enabled = this.copyEnabled.get();
        if (enabled != null) {
            ClipboardUtil.ClipboardWriter.copyToClipboard(getInviterPhone(enabled.booleanValue()), "复制成功");
        }
    }
}
