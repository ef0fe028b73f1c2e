/*
 * View type codes for bill rows: 1 marks titles, 2 content.
 */
package com.hs.niujuke.android.mine.bean;

public final class WithdrawItemBeanKt {
    public static final int BILL_LAYOUT_CONTENT_TYPE = 2;
    public static final int BILL_LAYOUT_TITLE_TYPE = 1;
}
