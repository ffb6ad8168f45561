/*
 * Registers PageInterceptor in the caller's interceptor map under the integer key 5, which ARouter
 * reads as the interceptor's priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.cv.mobile.m.home.PageInterceptor;

import java.util.Map;

public class ARouter_Interceptors_m_home implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(5, PageInterceptor.class);
  }
}
