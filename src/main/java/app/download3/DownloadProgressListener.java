/*
 * Declares the callbacks for the stages of one download task. They cover task start and end, a
 * trial connection, and per-block connect and fetch events. They also report whether the download
 * resumes from a breakpoint, with an error code, or starts again from the beginning.
 */
package app.download3;

import app.download2.DownloadInfo;
import com.liulishuo.okdownload.DownloadTask;

import download.result.DownloadErrorCode;
import download.result.TaskResult;

import java.util.List;
import java.util.Map;

public interface DownloadProgressListener {

    public void taskStart(DownloadTask task); //开始

    public void taskEnd(DownloadTask task, TaskResult result, Exception realCause); //结束

    public void downloadFromBreakpoint(DownloadTask task, DownloadInfo info, DownloadErrorCode errorCode);//断点下载

    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes); //进度

    public void fetchEnd(DownloadTask task, int blockIndex,   long contentLength); //进行fetch结束

    /**
     * The trial connection callbacks take no block index, unlike connectStart and connectEnd, so
     * they concern the task as a whole.
     */
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaders); //试探连接Start

    public void fetchStart(DownloadTask task, int blockIndex, long contentLength);  //进行fetch开始

    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);//连接完成

    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders); //连接前的准备

    public void downloadFromBeginning(DownloadTask task, DownloadInfo info); //从头开始下载

    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaders); //试探连接结束

}
