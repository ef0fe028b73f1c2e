/*
 * Checks and requests Android runtime permissions through RxPermissions. hasPermissions answers at
 * once from the current grant state. requestPermissions shows the system prompts and reports each
 * permission separately to a PermissionCallback as granted, denied but askable again, or
 * permanently denied. A new RxPermissions is created from the given Activity each time one is
 * used.
 */
package app.util;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 库内权限管理类
 */
public class PermissionUtils {

    /**
     * 检查权限列表中的权限是否均已授权。
     *
     * @param context     上下文
     * @param permissions 权限列表，例如 {@link android.Manifest.permission#INTERNET}
     * @return 所有权限已授权返回 {@code true} ，存在未授权权限返回 {@code false} 。
     */
    public static boolean hasPermissions(Activity context, String... permissions) {
        // An empty permission list returns true because nothing is checked. A new RxPermissions is
        // created for each permission in the loop.
        for (String permission : permissions) {
            if (!new RxPermissions(context).isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 使用 {@link PermissionCallback} 回调的方式申请权限，只有在回调后才能判断权限
     *
     * @param activity    上下文
     * @param callback    权限申请结果回调
     * @param permissions 权限列表，例如 {@link android.Manifest.permission#INTERNET}
     * @return 请求权限的 {@link Disposable} 对象
     */
    public static Disposable requestPermissions(Activity activity, final PermissionCallback callback, String... permissions) {
        if (activity != null) {
            // requestEach emits one result per requested permission, so the callback fires once
            // for each name. The returned Disposable is the caller's to dispose.
            return new RxPermissions(activity)
                    .requestEach(permissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission result) {
                            // b：已授权；c：被拒绝但可再次申请；a：权限名
                            if (result.granted) {
                                // The checks run in this order: granted first, then a denial that
                                // shows a rationale, meaning the permission may be asked again.
                                // Anything else counts as permanent denial.
                                if (callback != null) {
                                    callback.onGranted(result.name);
                                }
                            } else if (result.shouldShowRequestPermissionRationale) {
                                if (callback != null) {
                                    callback.onShowRationale(result.name);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onDenied(result.name);
                                }
                            }
                        }
                    });
        } else {
            // Without an activity nothing is requested; the callback gets a single onDenied with
            // an empty name.
            callback.onDenied("");
        }
        // Reached only when the activity is null.
        return null;
    }

    /**
     * 申请权限的回调接口，申请权限时传入，用于向外面传递执行结果。
     */
    public interface PermissionCallback {

        /**
         * 权限已经被授予
         *
         * @param permission 已被授权的权限
         */
        public void onGranted(String permission);

        /**
         * 申请的权限遭到拒绝，但可以再次申请。
         *
         * @param permission 申请被拒绝但可再次申请的权限
         */
        public void onShowRationale(String permission);

        /**
         * 申请的权限遭到拒绝，而且不能再次申请。
         *
         * @param permission 申请被拒绝但不可再次申请的权限
         */
        public void onDenied(String permission);
    }
}
