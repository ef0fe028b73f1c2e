/*
 * Runs a batch download of the DownloadItem list given in the dialog arguments and reports its
 * progress through observable fields. onShow loads the list and either dismisses the dialog when
 * the list is missing or empty, or calls startDownload. startDownload hands the list to
 * FileNameHelper.downloadFiles; the callback updates the percentage and a highlighted "done/total"
 * label, relabels the cancel button when all items finish, and shows errors as toasts.
 */
package com.velvoria.android.common.dialog;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import download.DownloadItem;
import download.FileNameHelper;
import download.MultipleDownloadCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import ui.base.BaseRepository;

import span.SpanUtils;

import app.util.ToastUtil;

public final class DownloadDialogVM extends IBaseDialogViewModel<BaseRepository> {

    /**
     * Set in onShow from "download_url_list"; startDownload does nothing while it is null.
     */
    public List<DownloadItem> downloadUrls;

    public final ObservableField<SpannableString> progressText = new ObservableField<>();

    /**
     * Whole-number percentage, from 0 to 100, written by the progress callback.
     */
    public final ObservableField<Integer> progressPercent = new ObservableField<>(0);

    /**
     * Button label; onComplete replaces the initial text.
     */
    public final ObservableField<String> cancelText = new ObservableField<>("取消下载");

    static {
        new Companion();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Despite its name, the argument is the "done/total" count; it is placed inside the label, and
     * that substring is highlighted in a fixed color.
     */
    public final void showProgressText(String percent) {
        SpannableString highlight = SpanUtils.highlight("已下载" + percent + "个", percent, Color.parseColor("#FF3D58"));
        this.progressText.set(highlight);
    }

    public final void startDownload() {
        DialogFragment dialogFragment;
        FragmentActivity activity;
        final List<DownloadItem> list;
        WeakReference<? extends DialogFragment> weakReference = this.dialogReference;
        // Needs a live dialog, its activity and a loaded list; if any of these is missing, it
        // returns silently without starting anything.
        if (weakReference == null || (dialogFragment = weakReference.get()) == null || (activity = dialogFragment.getActivity()) == null || (list = this.downloadUrls) == null) {
            return;
        }
        // Holds the "done/total" text shared with the callback
        final String[] progress = {"0/" + list.size()};
        showProgressText(progress[0]);
        FileNameHelper.downloadFiles(activity, list, new MultipleDownloadCallback() {
            @Override
            public void onComplete(List<? extends Uri> uriList) {
                DownloadDialogVM.this.getCancelText().set("下载完成");
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onProgress(int current, int total) {
                // Multiplies before dividing so the integer division keeps the fraction: 3 of 8
                // gives 300 / 8 = 37, whereas 3 / 8 * 100 would give 0.
                DownloadDialogVM.this.getProgressPercent().set(Integer.valueOf((current * 100) / total));
                // The label's denominator comes from the list size rather than from the callback's
                // total.
                progress[0] = String.valueOf(current) + "/" + list.size();
                DownloadDialogVM.this.showProgressText(progress[0]);
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments, it returns before the empty-list check, so the dialog is not
            // dismissed.
            return;
        }
        this.downloadUrls = arguments.getParcelableArrayList("download_url_list");
        List<DownloadItem> list = this.downloadUrls;
        boolean hasUrls = true;
        if (list == null || list.isEmpty()) {
            hasUrls = false;
        }
        if (!hasUrls) {
            dismissDialog();
        } else {
            startDownload();
        }
    }

    @Override
    public BaseRepository createModel() {
        return new BaseRepository();
    }

    public final ObservableField<String> getCancelText() {
        return this.cancelText;
    }

    public final ObservableField<Integer> getProgressPercent() {
        return this.progressPercent;
    }

    public final ObservableField<SpannableString> getProgressText() {
        return this.progressText;
    }

    public final void onCancel() {
        // Only closes the dialog through dismissDialog.
        dismissDialog();
    }
}
