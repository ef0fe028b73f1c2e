// Stand-in for ARouter's @Route (com.alibaba:arouter-api): the served AAR finds its route tables
// by scanning dex files, which does not work here. No annotation processor runs: the checked-in
// ARouter$$Group$$ tables hold what arouter-compiler made of these annotations.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String path();

    String group() default "";

    int extras() default Integer.MIN_VALUE;

    int priority() default -1;
}
