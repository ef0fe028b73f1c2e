package app.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.hs.niujuke.android.R;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

/**
 * Time limit handler, rejects items whose time value exceeds the configured threshold.
 */
public final class TimeLimitHandler extends Filter {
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
    public IncapableCause filter(Context context, Item iTemInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iTemInfo, "item");
        Number time = iTemInfo.duration;
        // Only a duration strictly greater than the threshold is rejected. A duration equal to it
        // passes.
        if (!(time.longValue() > this.threshold)) {
            time = null;
        }
        Number number = time;
        // The shown limit is threshold / 1000 with integer division. For example, 15999 ms
        // displays as 15. Items within the limit return null, meaning they are accepted.
        return number != null ? new IncapableCause(1, context.getString(R.string.time_limit_exceeded, Long.valueOf(threshold / 1000))) : null;
    }
}
