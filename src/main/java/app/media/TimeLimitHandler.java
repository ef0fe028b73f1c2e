package app.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import res.R;

import vc.a_2;

import wc.c_2;
import wc.d_2;

/**
 * Time limit handler, rejects items whose time value exceeds the configured threshold.
 */
public final class TimeLimitHandler extends a_2 {
    public final long threshold;

    /**
     * Create a time limit handler.
     *
     * @param j Maximum allowed time (milliseconds).
     */
    public TimeLimitHandler(long j) {
        super();
        threshold = j;
    }

    @Override
    public c_2 a(Context context, d_2 iTemInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iTemInfo, "item");
        Number time = iTemInfo.e;
        if (!(time.longValue() > this.threshold)) {
            time = null;
        }
        Number number = time;
        return number != null ? new c_2(1, context.getString(R.string.time_limit_exceeded, Long.valueOf(threshold / 1000))) : null;
    }
}
