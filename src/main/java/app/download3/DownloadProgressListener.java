package app.download3;

import app.download2.DownloadInfo;

import download.result.DownloadErrorCode;
import download.result.TaskResult;

import java.util.List;
import java.util.Map;

public interface DownloadProgressListener {

    public void taskStart(com.liulishuo.okdownload.a_2 task); //开始

    public void taskEnd(com.liulishuo.okdownload.a_2 task, TaskResult result, Exception realCause); //结束

    public void downloadFromBreakpoint(com.liulishuo.okdownload.a_2 task, DownloadInfo info, DownloadErrorCode errorCode);//断点下载

    public void fetchProgress(com.liulishuo.okdownload.a_2 task, int blockIndex, long increaseBytes); //进度

    public void fetchEnd(com.liulishuo.okdownload.a_2 task, int blockIndex,   long contentLength); //进行fetch结束

    public void connectTrialStart(com.liulishuo.okdownload.a_2 task, Map<String, List<String>> requestHeaders); //试探连接Start

    public void fetchStart(com.liulishuo.okdownload.a_2 task, int blockIndex, long contentLength);  //进行fetch开始

    public void connectEnd(com.liulishuo.okdownload.a_2 task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);//连接完成

    public void connectStart(com.liulishuo.okdownload.a_2 task, int blockIndex, Map<String, List<String>> requestHeaders); //连接前的准备

    public void downloadFromBeginning(com.liulishuo.okdownload.a_2 task, DownloadInfo info); //从头开始下载

    public void connectTrialEnd(com.liulishuo.okdownload.a_2 task, int responseCode, Map<String, List<String>> responseHeaders); //试探连接结束

}
