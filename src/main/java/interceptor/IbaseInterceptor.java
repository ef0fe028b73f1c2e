/*
 * ARouter interceptor that lets every route through unchanged. init does nothing, and process
 * passes the same postcard straight to onContinue, so no route is blocked or changed here.
 */
package interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ibase 模块的路由拦截器（ARouter$$Interceptors$$ibase，优先级 1）
 * 登录、授权检查都在跳转之前由调用方完成（JumpCheckUtils 的 isLogin、接口返回 10002 时的 LoginGuard），
 * 路由表也没有给任何页面设置额外标记（extras 都是默认值），所以这里直接放行。
 */
@Interceptor(priority = 1)
public class IbaseInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // ARouter holds the route until an interceptor calls onContinue or onInterrupt, so this
        // call has to stay.
        callback.onContinue(postcard);
    }
}
