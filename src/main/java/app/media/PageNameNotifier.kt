/*
 * Keeps an ongoing notification that names the resumed Activity and its visible Fragments. init
 * registers a lifecycle listener, and its onActivityResumed calls showPageNames. showPageNames
 * walks the fragment tree depth-first, keeps the visible fragments and builds the text through
 * appendPagerFragmentName. It then posts the text under one fixed notification id. init must set
 * application before any notification code runs, and the channel id string must match between
 * channel creation and the builder.
 */
package app.media

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hs.niujuke.android.R

object PageNameNotifier {
    lateinit var application: Application

    fun init(application: Application, enable: Boolean) {
        // When disabled, nothing is registered and application stays uninitialized, so the other
        // public functions must not be called.
        if (!enable) return
        this.application = application
        createNotificationChannel2()
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    fun createNotificationChannel2() {
        // Channels exist only from API 26, and below that the builder's channel id is ignored.
        // Clearing the sound keeps each update silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通知渠道
            val channel = NotificationChannel(
                "显示当前页面名称",
                "显示当前页面名称",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                //修改声音
                setSound(null, null)
                (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(this)
            }
        }

    }


    fun collectFragments(fragment: Fragment?, result: ArrayList<Fragment>) {
        // The walk is pre-order: a parent is added before its children, which keeps parents ahead
        // of children in the notification text.
        fragment ?: return
        result.add(fragment)
        fragment.childFragmentManager.fragments.forEach {
            collectFragments(it, result)
        }
    }

    fun findFragmentByViewId(id: Int, fragments: ArrayList<Fragment>): Fragment? {
        // Returns the first fragment whose view tree holds the id. Because parents come before
        // children in the list, an outer ancestor is found before a nested fragment that also
        // holds it.
        fragments.forEach {
            val size = it.view?.findViewById<View>(id)
            if (size != null) return it
        }
        return null
    }

    fun isFragmentVisible(fragment: Fragment?): Boolean {
        return fragment != null && !fragment.isHidden && fragment.userVisibleHint
                && (fragment.view?.parent as? ViewGroup)?.visibility == View.VISIBLE
    }

    fun getFragmentName(fragment: Fragment?): String? {
        return fragment?.javaClass?.simpleName
    }

    fun appendPagerFragmentName(
        fragment: Fragment?, fragments: ArrayList<Fragment>, sb: StringBuilder,
    ) {
        (fragment?.view?.parent as? ViewPager)?.apply {
            // 包含该ViewPager的Fragment
            val withFragment = findFragmentByViewId(id, fragments)
            // A pager page is listed only when the fragment hosting the pager is visible, or, if
            // no collected fragment hosts it, when the page itself is visible.
            if (withFragment != null
                && isFragmentVisible(withFragment)
            ) {
                sb.append("-->")
            } else if (withFragment == null
                && isFragmentVisible(fragment)
            ) {
                sb.append("-->")
            } else {
                return
            }
            sb.append(getFragmentName(fragment)).append("  ")
        } ?: sb.append("-->").append(getFragmentName(fragment)).append("  ")
    }

    private fun showPageNames(activity: Activity?) {
        val sb = StringBuilder()
        val result = ArrayList<Fragment>()
        if (activity is AppCompatActivity) {
            //从Activity收集所有Fragment(含子Fragment)
            activity.supportFragmentManager?.fragments?.forEach {
                collectFragments(it, result)
            }
        }
        result.forEach {
            // Example: top-level A is visible and hosts a ViewPager with pages B and C, and C's
            // userVisibleHint is false. C fails here, so the text becomes "-->A  -->B  ".
            if (it.parentFragment?.let { parent -> isFragmentVisible(parent) && isFragmentVisible(it) } == true
                || it.parentFragment == null && isFragmentVisible(it)
            ) {
                appendPagerFragmentName(it, result, sb)
            }
        }

        // The notification is posted even when nothing matched, for example for a
        // non-AppCompatActivity, and then the text is empty.
        showNotification("当前:${activity?.javaClass?.simpleName} ", sb.toString())
    }

    fun showNotification(title: String, text: String) {
        val builder = NotificationCompat.Builder(application, "显示当前页面名称")
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(false)
            .setOngoing(true)
            .setVibrate(null)
            .setSound(null, AudioManager.STREAM_NOTIFICATION)
            .setGroup(null)
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        // The fixed id makes each call replace the previous notification instead of adding a new
        // one.
        NotificationManagerCompat.from(application).notify(20210420, builder)
    }

    internal class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Only resume refreshes the text, so after a pause or stop the notification still
            // shows the last resumed page.
            showPageNames(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}


    }
}
