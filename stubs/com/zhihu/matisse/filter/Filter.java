// Stand-in for Matisse's Filter (not served): a rule the picker applies to an item before it
// may be selected (app/media/TimeLimitHandler rejects long videos). See Matisse.java.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {
    /** Null when the item may be selected, else why it may not. */
    public abstract IncapableCause filter(Context context, Item item);
}
