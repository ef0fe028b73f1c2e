package app.download2;

/**
 * 下载任务的断点信息，由 {@code app.download3} 的监听回调传入。
 */
public class DownloadInfo {
}
