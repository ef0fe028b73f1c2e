// Stand-in for ARouter's @Interceptor (com.alibaba:arouter-api): the served AAR finds its route
// tables by scanning dex files, which does not work here. No annotation processor runs: the
// checked-in ARouter$$Interceptors$$ table holds what arouter-compiler made of it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Interceptor {
    /**
     * ARouter's annotation also has name(); this one has only priority().
     */
    int priority();
}
