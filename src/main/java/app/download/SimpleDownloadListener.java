package app.download;

public class SimpleDownloadListener extends DownloadListenerBase implements ha.b_2.a_2 {

    public static class BlockInfoFactory implements ha.c_2.b_2<ha.b_2.b_3> {
        public BlockInfoFactory() {
        }

        @Override
        public ha.b_2.b_3 c(int blockIndex) {
            return new ha.b_2.b_3(blockIndex);
        }
    }

    public SimpleDownloadListener() {
        this(new ha.b_2());
    }

    public SimpleDownloadListener(ha.b_2 speedAssist) {
        super(new ha.a_2<>(new BlockInfoFactory()));
        speedAssist.g(this);
        attachTaskListener(speedAssist);
    }

    @Override
    public final void c(com.liulishuo.okdownload.a_2 task, int blockCount, x9.a_2 info) {
    }

    @Override
    public final void e(com.liulishuo.okdownload.a_2 task, int blockIndex, long remainLength) {
    }

    @Override
    public final void m(com.liulishuo.okdownload.a_2 task, x9.c_2 info, boolean isResumed, ha.a_2.c_2 taskBlockInfo) {
    }

    @Override
    public final void j(com.liulishuo.okdownload.a_2 task, long currentOffset) {
    }

    @Override
    public final void i(com.liulishuo.okdownload.a_2 task, y9.a_2 taskResult, Exception realCause, ha.a_2.c_2 taskBlockInfo) {
    }
}
