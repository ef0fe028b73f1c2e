/*
 * Backs a dialog that lists eight fixed labels and acts on a tapped row by its index. onCreate
 * fills labels, and itemBinding binds each row to a layout along with this view model and the
 * row's position, so a row can pass that position to onUrlTypeSelected. Indexes 0 to 4 set base
 * addresses on ApiConfig, save the index and show a toast. Indexes 5 to 7 open a page and dismiss
 * the dialog.
 */
package com.velvoria.android.ibase.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import app.mvvm.BaseModel;
import app.util.MmkvUtil;
import app.util.Router;
import app.util.ToastUtil;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import config.ApiConfig;

import kotlin.TuplesKt;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class DialogChangeUrlVM extends IBaseDialogViewModel<BaseModel> {

    /**
     * Positions in this list are the indexes onUrlTypeSelected switches on, so reordering entries
     * changes what each row does.
     */
    public ObservableArrayList<String> labels = new ObservableArrayList<>();

    public OnItemBind<String> itemBinding;

    public DialogChangeUrlVM() {
        // Hands this instance to the static bindItem so every row can reach the view model.
        itemBinding = ( itemBinding,  position,  item) -> bindItem(DialogChangeUrlVM.this, itemBinding, position, item);
    }

    public static final void bindItem(DialogChangeUrlVM viewModel, ItemBinding itemBinding, int position, String item) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        itemBinding.set(BR.item, R.layout.item_change_url)
                .bindExtra(BR.viewModel, viewModel)
                .bindExtra(BR.position, position);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Insertion order fixes each label's index: the first is 0 and the last, the scan entry,
        // is 7.
        labels.add("测试");
        labels.add("xman");
        labels.add("线上环境");
        labels.add("Mock地址");
        labels.add("溜达");
        labels.add("输入h5地址");
        labels.add("JS测试");
        labels.add("扫码");

    }

    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }

    public final OnItemBind<String> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<String> getLabels() {
        return labels;
    }


    // The index is the position of the chosen entry in labels
    public final void onUrlTypeSelected(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Indexes 0 to 3 set the same pair of addresses and differ only in the index saved
                // below.
                ApiConfig.instance.setUrls("https://api.shop.example/", "https://h5.shop.example/");
                break;
            case 4:
                // Index 4 changes only the API address and keeps the same H5 address.
                ApiConfig.instance.setUrls("http://192.168.20.235:8081", "https://h5.shop.example/");
                break;
            case 5:
                {
                    String path = "/common/web/test";
                    this.openWebPage(path);
                    this.dismissDialog();
                    // Returning here skips the save and toast at the end.
                    return;
                }
             case 6:
             {
                 String path = "/common/webview/test";
                 this.openWebPage(path);
                 this.dismissDialog();
                 return;
             }
            case 7: {
                String path = "/groupbuy/qrScan";
                Router.navigate(path, BundleKt.bundleOf(TuplesKt.to("fromTest","1")));
                this.dismissDialog();
                return;
            }
            default:
                // Any other index does nothing and saves nothing.
                return;
        }

        // Reached only through the break in cases 0 to 4, so only these choices are saved.
        MmkvUtil.INSTANCE.putInt("base_url_type", index);
        ToastUtil.showToast("重启app后生效");
    }
}
