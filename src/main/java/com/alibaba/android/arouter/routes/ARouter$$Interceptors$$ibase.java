/*
 * Registers IbaseInterceptor with ARouter under key 1, which is the interceptor's priority. It is
 * the only interceptor this group adds to the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import interceptor.IbaseInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$ibase implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, IbaseInterceptor.class);
  }
}
