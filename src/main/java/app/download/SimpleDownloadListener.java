/*
 * Builds on the base listener by giving its assist a factory for speed-tracking block models and
 * attaching a Listener4SpeedAssistExtend whose speed callbacks are left to subclasses. The plain
 * Listener4Callback methods are final no-ops, so concrete subclasses react only through the
 * speed-callback interface. The base constructor binds the assist to this object first; the
 * extension is wired in afterwards.
 */
package app.download;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.core.listener.assist.ListenerModelHandler;

public abstract class SimpleDownloadListener extends DownloadListenerBase implements Listener4SpeedAssistExtend.Listener4SpeedCallback {

    /**
     * Makes one Listener4SpeedModel per block index, so the models the assist keeps are of the
     * type the speed extension works with.
     */
    public static class BlockInfoFactory implements ListenerModelHandler.ModelCreator<Listener4SpeedAssistExtend.Listener4SpeedModel> {
        public BlockInfoFactory() {
        }

        @Override
        public Listener4SpeedAssistExtend.Listener4SpeedModel create(int blockIndex) {
            return new Listener4SpeedAssistExtend.Listener4SpeedModel(blockIndex);
        }
    }

    public SimpleDownloadListener() {
        // Uses a fresh extension when the caller does not supply one.
        this(new Listener4SpeedAssistExtend());
    }

    public SimpleDownloadListener(Listener4SpeedAssistExtend speedAssist) {
        super(new Listener4Assist<>(new BlockInfoFactory()));
        // The extension reports to this object; it is then installed on the assist.
        speedAssist.setCallback(this);
        attachTaskListener(speedAssist);
    }

    /**
     * This and the four overrides below are final and empty, so subclasses cannot override the raw
     * block, progress, info-ready and task-end callbacks.
     */
    @Override
    public final void blockEnd(DownloadTask task, int blockCount, BlockInfo info) {
    }

    @Override
    public final void progressBlock(DownloadTask task, int blockIndex, long remainLength) {
    }

    @Override
    public final void infoReady(DownloadTask task, BreakpointInfo info, boolean isResumed, Listener4Assist.Listener4Model taskBlockInfo) {
    }

    @Override
    public final void progress(DownloadTask task, long currentOffset) {
    }

    @Override
    public final void taskEnd(DownloadTask task, EndCause taskResult, Exception realCause, Listener4Assist.Listener4Model taskBlockInfo) {
    }
}
