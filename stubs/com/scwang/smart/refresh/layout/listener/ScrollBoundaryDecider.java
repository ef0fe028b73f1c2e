// Stand-in for SmartRefreshLayout's ScrollBoundaryDecider (not served as a plain jar): only the
// type, which the project's copy of the content interface (la/b_2) names.
package com.scwang.smart.refresh.layout.listener;

public interface ScrollBoundaryDecider {
}
