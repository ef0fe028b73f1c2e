package app.download;

import java.util.List;
import java.util.Map;

// Forwards download callbacks to the block-info dispatcher.
public abstract class DownloadListenerBase implements v9.a_2, ha.a_2.b_2 {
    public final ha.a_2 dispatcher;

    public DownloadListenerBase(ha.a_2 blockInfoDispatcher) {
        this.dispatcher = blockInfoDispatcher;
        blockInfoDispatcher.e(this);
    }

    @Override
    public final void b(com.liulishuo.okdownload.a_2 task, y9.a_2 taskResult, Exception realCause) {
        this.dispatcher.f(task, taskResult, realCause);
    }

    @Override
    public final void d(com.liulishuo.okdownload.a_2 task, x9.c_2 info, y9.b_2 cause) {
        this.dispatcher.c(task, info, false);
    }

    @Override
    public void g(com.liulishuo.okdownload.a_2 task, int blockIndex, long remainLength) {
    }

    @Override
    public void h(com.liulishuo.okdownload.a_2 task, Map<String, List<String>> requestHeaderFields) {
    }

    @Override
    public void o(com.liulishuo.okdownload.a_2 task, int blockIndex, Map<String, List<String>> responseHeaderFields) {
    }

    @Override
    public void f(com.liulishuo.okdownload.a_2 task, int blockCount, long currentOffset) {
        this.dispatcher.a(task, blockCount);
    }

    @Override
    public final void k(com.liulishuo.okdownload.a_2 task, int blockIndex, long increaseBytes) {
        this.dispatcher.b(task, blockIndex, increaseBytes);
    }

    @Override
    public final void r(com.liulishuo.okdownload.a_2 task, x9.c_2 info) {
        this.dispatcher.c(task, info, true);
    }

    public void attachTaskListener(ha.a_2.a_3 extend) {
        this.dispatcher.d(extend);
    }
}
