/*
 * Adapts okdownload's raw DownloadListener callbacks onto a Listener4Assist, which tracks
 * per-block progress and reports back through the Listener4Callback methods this class also
 * implements. The constructor registers the new instance as the assist's callback, so subclasses
 * only supply the callback side. Resume and fresh-start events both become infoReady and differ
 * only in the resumed flag. Fetch end, fetch progress and task end go straight through. Connection
 * and fetch-start events are ignored.
 */
package app.download;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;

import java.util.List;
import java.util.Map;

// Forwards download callbacks to the block-info dispatcher.
public abstract class DownloadListenerBase implements DownloadListener, Listener4Assist.Listener4Callback {
    /**
     * The assist holding per-task block state; it is set once in the constructor and is public so
     * subclasses can reach it.
     */
    public final Listener4Assist dispatcher;

    public DownloadListenerBase(Listener4Assist blockInfoDispatcher) {
        this.dispatcher = blockInfoDispatcher;
        // Wires the assist back to this object before any download event can arrive, so the
        // assist's results land in this object's callback methods.
        blockInfoDispatcher.setCallback(this);
    }

    @Override
    public final void taskEnd(DownloadTask task, EndCause taskResult, Exception realCause) {
        this.dispatcher.taskEnd(task, taskResult, realCause);
    }

    @Override
    public final void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        // The false flag marks a download that starts from byte zero, as opposed to the resumed
        // case below.
        this.dispatcher.infoReady(task, info, false);
    }

    @Override
    public void fetchStart(DownloadTask task, int blockIndex, long remainLength) {
    }

    @Override
    public void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void fetchEnd(DownloadTask task, int blockCount, long currentOffset) {
        // Unlike its neighbours this override is not final; a subclass override that skips super
        // stops the assist from seeing the block count at fetch end.
        this.dispatcher.fetchEnd(task, blockCount);
    }

    @Override
    public final void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
        this.dispatcher.fetchProgress(task, blockIndex, increaseBytes);
    }

    @Override
    public final void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        this.dispatcher.infoReady(task, info, true);
    }

    /**
     * Installs an extension on the assist; SimpleDownloadListener uses this to plug in speed
     * tracking.
     */
    public void attachTaskListener(Listener4Assist.AssistExtend extend) {
        this.dispatcher.setAssistExtend(extend);
    }
}
