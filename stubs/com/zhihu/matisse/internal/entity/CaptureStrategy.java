// Stand-in for Matisse's CaptureStrategy (not served): where a photo taken from the picker goes.
// See com/zhihu/matisse/Matisse.java.
package com.zhihu.matisse.internal.entity;

public final class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
