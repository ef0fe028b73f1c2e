// Stand-in for ARouter's RouteType (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. The tables only declare activities.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY
}
