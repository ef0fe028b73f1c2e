/*
 * Immutable pair of a content string and a Long timestamp: both fields are final and there are no
 * setters, so values can only be given at construction.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClipContentBean {
    private final String content;
    private final Long timestamp;

    public ClipContentBean() {
        // Both defaults are null, so mask 3 makes this the same as passing null for both
        // arguments.
        this(null, null, 3, null);
    }

    public ClipContentBean(String str, Long l) {
        this.content = str;
        this.timestamp = l;
    }

    // Each bit set in i replaces the matching argument with its default value.
    public ClipContentBean(String str, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : l);
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }
}
