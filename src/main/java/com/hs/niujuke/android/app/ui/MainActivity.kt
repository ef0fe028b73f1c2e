/*
 * Hosts the tabbed main screen. initData records in the log helper's app info whether this start
 * is a cold boot, builds one tab and one fragment page per MainTab entry, closes the splash screen
 * and asks the view model to check for updates. Tabs use the tab-bar data from InitInfoHolder only
 * when it has exactly as many entries as MainTab; otherwise they use local string and icon
 * resources. Back needs two presses within three seconds to exit, and an event bus message selects
 * the first tab.
 */
package com.hs.niujuke.android.app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.hs.niujuke.android.R
import com.hs.niujuke.android.app.ui.splash.SplashActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.base.BaseActivity
import session.InitInfoHolder
import com.hs.niujuke.android.databinding.MainBinding
import event.EventKeys
import app.home2.TabItemView
import app.util.LogHelper
import app.util.MmkvUtil
import app.util.Router
import app.util.ToastUtil

@Route(path = "/index/tabbar")
class MainActivity : BaseActivity<MainBinding, MainViewModel>() {

    /**
     * Uptime of the back press that showed the exit toast; 0 means no press is pending.
     */
    var lastBackPressTime: Long = 0L

    override fun initData() {
        super.initData()
        // The flag is cleared right after being read, so only the first initData after it is set
        // reports firstLaunch true.
        val isColdBoot = MmkvUtil.getBoolean("cold_boot", false)
        if (isColdBoot) {
            LogHelper.INSTANCE.appInfo?.run {
                firstLaunch = true
            }
            MmkvUtil.putBoolean("cold_boot", false)
        } else {
            LogHelper.INSTANCE.appInfo?.run {
                firstLaunch = false
            }
        }

        setupTabs()

        // The splash screen is closed only after the tabs exist; the safe call skips this when
        // getInstance returns null.
        SplashActivity.getInstance()?.finish()
        viewModel?.getVersionUpdate(this)
    }

    //初始化页面
    @SuppressLint("ClickableViewAccessibility")
    fun setupTabs() {
        val adapter =
            TabPagerAdapter(supportFragmentManager, 1)
        binding?.let { bd ->
            bd.viewPager.adapter = adapter
            // Keeps two pages on each side of the current one alive.
            bd.viewPager.offscreenPageLimit = 2
            bd.tabLayout.setupWithViewPager(bd.viewPager)
            // setupWithViewPager fills the tabs from the adapter, so they are removed here and
            // replaced by the custom tabs built below.
            bd.tabLayout.removeAllTabs()
            val initInfo = InitInfoHolder.INSTANCE.initInfo
            val tabbar = initInfo?.tabbar
            MainTab.values().forEach { item ->
                val index = item.index
                val tabView =
                    if (tabbar.isNullOrEmpty() || tabbar.size != MainTab.values().size) {
                        //获取 strings.xml 文件里的资源
                        TabItemView(this, getString(item.titleRes), item.iconRes)
                    } else {
                        val url = tabbar[index].unSelectIcon
                        // A blank unselected icon url sends only this one tab to the fallback.
                        if (url.isNullOrBlank()) {
                            TabItemView(this, getString(item.titleRes), item.iconRes)
                        } else {
                            TabItemView(this, index, tabbar[index])
                        }
                    }
                //newTab 创建新的标签页, setCustomView 自定义标签页中的内容
                val tab = bd.tabLayout.newTab().setCustomView(tabView)
                //创建的标签页添加到 TabLayout 中
                bd.tabLayout.addTab(tab)
                // Every touch is consumed by returning true, so the tab's own click handling never
                // runs, and selection happens here on ACTION_DOWN; the BRAND_AUTH tab only opens
                // its route and is never selected.
                tab.view.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (index == MainTab.BRAND_AUTH.index) {
                            Router.navigate("/home/brandAuth")
                        } else {
                            viewModel?.selectedTab?.set(index)
                            bd.tabLayout.selectTab(bd.tabLayout.getTabAt(index))
                        }
                    }
                    return@setOnTouchListener true
                }
            }
            // Removing the pager's listeners, including the one setupWithViewPager added, stops
            // swipes from updating the tabs, while tab selection still moves the pager.
            bd.viewPager.clearOnPageChangeListeners()
        }
    }

    override fun onBackPressed() {
        // Example: a press at uptime 10000 shows the toast, a press at 12000 exits, and a press at
        // 14000 shows the toast again and restarts the window.
        if (lastBackPressTime == 0L || (SystemClock.uptimeMillis() - lastBackPressTime) > 3000L) {
            ToastUtil.showToast(getString(R.string.exit_tip))
            lastBackPressTime = SystemClock.uptimeMillis()
        } else {
            // Reset before exiting so a later press starts over.
            lastBackPressTime = 0L
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
    }

    override fun isImmersive(): Boolean {
        return true
    }

    //当前activity的ViewModel类型
    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        // Any value posted on this key, true or false, selects the first tab; the observer is tied
        // to this activity's lifecycle.
        LiveEventBus.get(EventKeys.selectFirstTabKey, Boolean::class.java).observe(this) {
            binding?.tabLayout?.getTabAt(0)?.select()
        }
    }

    //按 MainTab 创建各页面的 Fragment
    inner class TabPagerAdapter(fragmentManager: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fragmentManager, behavior) {
        override fun getCount() = MainTab.values().size

        /**
         * Page position follows MainTab declaration order, and each page is built by reflection
         * through a public no-arg constructor, so getConstructor throws for a class without one.
         */
        override fun getItem(position: Int): Fragment {
            val tab = MainTab.values()[position]
            return tab.pageClass.getConstructor().newInstance() as Fragment
        }
    }
}
