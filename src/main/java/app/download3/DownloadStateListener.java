package app.download3;

import app.download2.DownloadInfo;

import download.result.DownloadErrorCode;
import download.result.TaskResult;

public interface DownloadStateListener {

    public void taskStart(com.liulishuo.okdownload.a_2 task);

    public void taskEnd(com.liulishuo.okdownload.a_2 task, TaskResult result, Exception realCause);

    public void infoReady(com.liulishuo.okdownload.a_2 task, DownloadInfo info);

    public void downloadFromBreakpoint(com.liulishuo.okdownload.a_2 task, DownloadInfo info, DownloadErrorCode errorCode);
}
