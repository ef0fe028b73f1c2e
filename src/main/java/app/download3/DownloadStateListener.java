/*
 * Declares a narrower set of task callbacks than DownloadProgressListener: start, end, info ready
 * and resume from breakpoint, with no per-block connect or fetch events.
 */
package app.download3;

import app.download2.DownloadInfo;
import com.liulishuo.okdownload.DownloadTask;

import download.result.DownloadErrorCode;
import download.result.TaskResult;

public interface DownloadStateListener {

    public void taskStart(DownloadTask task);

    public void taskEnd(DownloadTask task, TaskResult result, Exception realCause);

    public void infoReady(DownloadTask task, DownloadInfo info);

    public void downloadFromBreakpoint(DownloadTask task, DownloadInfo info, DownloadErrorCode errorCode);
}
