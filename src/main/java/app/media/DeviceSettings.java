/*
 * Opens system settings screens for battery optimisation, notification permission and autostart,
 * and maps the device brand to a display name. The three opener methods all start activities and
 * react to failure in the same way: they catch any exception from building or launching the intent
 * and then run a caller-supplied fallback, or silently ignore the failure. The autostart path
 * reads the trimmed brand and picks a vendor-specific screen. If that launch fails, it tries a
 * second launch for two brands before falling back. The class holds no state, so every method
 * depends only on its arguments and Build.
 */
package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import app.util.AppLogger;
import app.util.ToastUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.core.app.NotificationManagerCompat;

/**
 * Handles device-related settings such as power management, notifications, and autostart configurations
 */
public final class DeviceSettings {
    /**
     * Eager singleton. Callers use this instance; since there are no fields, sharing it across
     * threads needs no coordination.
     */
    public static final DeviceSettings instance = new DeviceSettings();

    /**
     * Opens the high power consumption (battery optimization) settings list
     * @param context The application context
     * @param fallbackAction Action to execute if failed to open high power settings
     */
    public final void openHighPowerSettings(
            Context context,
            Function0<Unit> fallbackAction
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            // A context that is not an Activity can only start an activity with
            // FLAG_ACTIVITY_NEW_TASK, so the flag keeps the call valid from an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.LAUNCHER");

            // The flattened "package/.Class" form expands the leading dot against the package
            // name. If no such activity exists, startActivity throws, which leads to the catch
            // below.
            ComponentName intentComponent = ComponentName.unflattenFromString(
                    "com.android.settings/.Settings$HighPowerApplicationsActivity"
            );
            intent.setComponent(intentComponent);

            context.startActivity(intent);
        } catch (Exception exception) {
            // The fallback is optional. A null fallback turns a failed launch into a silent no-op.
            if (fallbackAction != null) {
                fallbackAction.invoke();
            }
        }
    }

    /**
     * Checks notification permission and opens notification settings if not enabled
     * @param context The application context
     * @param successAction Not used
     */
    public final void openNotificationSettings(
            Context context,
            Function0<Unit> successAction
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "from(context)");

        // Checks the app-wide notification switch, not any single channel. If it is already on,
        // the method shows a toast and opens nothing.
        boolean isNotificationEnabled = notificationManager.areNotificationsEnabled();

        if (isNotificationEnabled) {
            ToastUtil.showToast("通知已开启，无需设置");
            return;
        }

        try {
            Intent intent = new Intent();
            // The API 21–25 range is tested first, so the pre-21 branch below only handles older
            // releases. API 26 and later reach the final else.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                // These two extras are how the API 21–25 notification screen identifies the app,
                // which is why the uid is passed along with the package name.
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // Before API 21 there is no app notification screen, so this opens the general
                // app-details page, addressed by a "package:" URI.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // From API 26, the notification screen reads only this extra to find the app.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            }
            // Any failure, such as no matching activity, is swallowed, and no callback runs on
            // success or failure.
            context.startActivity(intent);
        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * Gets mapped brand name for better readability
     * @return Mapped brand name
     */
    public final String getMappedBrand() {
        String originalBrand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(originalBrand, "BRAND");
        // Uses the raw brand, not the trimmed one. A brand with surrounding spaces therefore falls
        // through to the default case unchanged.
        return mapBrandName(originalBrand);
    }

    /**
     * Maps brand to its display name
     * @param brandName Original brand name
     * @return Mapped brand name
     */
    public final String mapBrandName(String brandName) {
        // A Java string switch is an exact, case-sensitive match, and a null argument throws
        // NullPointerException. For example, a brand that differs from a case label only in letter
        // case is returned as given.
        switch (brandName) {
            case "samsung":
                return "三星";
            case "HUAWEI":
                return "华为";
            case "vivo":
                return "VIVO";
            case "Xiaomi":
                return "小米";
            case "Redmi":
                return "红米";
            case "OPPO":
                return "OPPO";
            case "Meizu":
                return "魅族";
            case "OnePlus":
                return "一加";
            case "HONOR":
                return "荣耀";
            default:
                return brandName;
        }
    }

    /**
     * Gets trimmed brand name for comparison
     * @return Trimmed brand name
     */
    public final String getTrimmedBrand() {
        String originalBrand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(originalBrand, "BRAND");
        // Trimming removes leading and trailing whitespace, so a brand of "  X " compares equal to
        // "X" in the autostart checks.
        return StringsKt.trim((CharSequence) originalBrand).toString();
    }

    /**
     * Opens autostart settings for different Android device brands
     * @param context The application context
     * @param fallbackAction Action to execute if failed to open autostart settings
     */
    public final void openAutoStartSettings(
            Context context,
            Function0<Unit> fallbackAction
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();

        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Logs with an empty tag. The brand is read fresh here and again in every condition
            // below.
            AppLogger.log("", "******************当前手机型号为：" + getTrimmedBrand());

            ComponentName componentName = null;
            // Used only by the generic branch, which covers brands without a dedicated screen.
            String settingsAction = "android.settings.APPLICATION_DETAILS_SETTINGS";

            // Each comparison passes ignoreCase=false, so matching is case-sensitive. The first
            // matching brand wins.
            if (StringsKt.equals(getTrimmedBrand(), "Xiaomi", false)) {
                componentName = new ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                );
            } else if (StringsKt.equals(getTrimmedBrand(), "Letv", false)) {
                // For this brand an action is set instead of a component. componentName stays
                // null, so the later setComponent(null) leaves the action to be resolved
                // implicitly.
                intent.setAction("com.letv.android.permissionautoboot");
            } else if (StringsKt.equals(getTrimmedBrand(), "samsung", false)) {
                componentName = new ComponentName(
                        "com.samsung.android.sm_cn",
                        "com.samsung.android.sm.ui.ram.AutoRunActivity"
                );
            } else if (StringsKt.equals(getTrimmedBrand(), "HUAWEI", false)) {
                componentName = new ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                );
            } else if (StringsKt.equals(getTrimmedBrand(), "vivo", false)) {
                componentName = ComponentName.unflattenFromString(
                        "com.iqoo.secure/.safeguard.PurviewTabActivity"
                );
            } else if (StringsKt.equals(getTrimmedBrand(), "Meizu", false)) {
                componentName = ComponentName.unflattenFromString(
                        "com.meizu.safe/.permission.PermissionMainActivity"
                );
            } else if (StringsKt.equals(getTrimmedBrand(), "OPPO", false)) {
                componentName = ComponentName.unflattenFromString(
                        "com.oppo.safe/.permission.startup.StartupAppListActivity"
                );
            } else if (StringsKt.equals(getTrimmedBrand(), "ulong", false)) {
                componentName = new ComponentName(
                        "com.yulong.android.coolsafe",
                        ".ui.activity.autorun.AutoRunListActivity"
                );
            } else {
                // Generic settings action
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    // Devices from API 9 onward open the app-details page for this package,
                    // addressed by a "package" scheme URI.
                    intent.setAction(settingsAction);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction("android.intent.action.VIEW");
                    intent.setClassName(
                            "com.android.settings",
                            "com.android.settings.InstalledAppDetails"
                    );
                    intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
                }
            }

            // A non-null component makes the intent explicit and overrides the action. A null
            // component clears any component already set on the intent.
            intent.setComponent(componentName);
            context.startActivity(intent);
        } catch (Exception exception) {
            try {
                Intent launchIntent;
                // From here on, the brand checks are exact, case-sensitive equality tests,
                // matching the case-sensitive checks in the try block.
                String currentBrand = getTrimmedBrand();

                if (Intrinsics.areEqual(currentBrand, "HUAWEI")) {
                    PackageManager packageManager = context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
                    launchIntent = new Intent();
                    // Launches the system manager app's own launcher entry instead of a specific
                    // screen.
                    launchIntent = packageManager.getLaunchIntentForPackage("com.huawei.systemmanager");
                } else if (Intrinsics.areEqual(currentBrand, "OPPO")) {
                    launchIntent = new Intent("android.intent.action.MAIN");
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.addCategory("android.intent.category.LAUNCHER");

                    ComponentName intentComponent = ComponentName.unflattenFromString(
                            "com.coloros.phonemanager/com.coloros.phonemanager.FakeActivity"
                    );
                    launchIntent.setComponent(intentComponent);
                } else {
                    if (fallbackAction != null) {
                        fallbackAction.invoke();
                    }
                    // Brands with no second option run the fallback once and stop without any
                    // further launch attempt.
                    return;
                }

                context.startActivity(launchIntent);
            } catch (Exception exception2) {
                // Reached when the second launch attempt also fails. Across both catch blocks, the
                // fallback therefore runs at most once per call.
                if (fallbackAction != null) {
                    fallbackAction.invoke();
                }
            }
        }
    }
}
