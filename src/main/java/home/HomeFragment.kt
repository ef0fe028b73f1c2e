/*
 * Home screen whose pager shows one HomeTabFragment for each tab in HomeVM. Page changes are
 * reported to the view model. A post on the tab-refresh event rebuilds the adapter from the
 * current tabs, and selectPagerItem moves to the view model's selected position. refreshTabItem
 * gets the current page's fragment through the adapter and refreshes only that page.
 */
package home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.home.HomeTabFragment
import app.home.binding.HomeFragmentBinding
import com.hs.niujuke.android.R
import com.hs.niujuke.android.home.ui.home.home.HomeVM
import com.jeremyliao.liveeventbus.LiveEventBus
import event.EventKeys
import ui.base.BaseRefreshMvvmFragment

/**
 * 首页：下拉刷新重新加载资源位与分类，每个分类一页 [HomeTabFragment]
 */
class HomeFragment : BaseRefreshMvvmFragment<HomeFragmentBinding, HomeVM>() {
    override fun getLayoutId() = R.layout.fragment_new_home

    override fun getViewModelClass() = HomeVM::class.java

    override fun initObserver() {
        super.initObserver()
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel?.onPagerItemSelected(position)
            }
        })
        // Tied to this fragment's lifecycle. The posted Int is ignored and every page is rebuilt.
        LiveEventBus.get(EventKeys.tabItemRefreshKey, Int::class.java).observe(this) { setupPages() }
    }

    fun setupPages() {
        // Takes a copy, so later changes to the tabs do not change this adapter's count. Returns
        // early when there is no view model or no tab list.
        val tabs = viewModel?.tabs?.toList() ?: return
        viewModel?.currentIndex = tabs.size
        // A new adapter replaces the old one each time, so all pages are recreated, and only the
        // visible page is resumed.
        binding?.viewPager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size

            override fun getItem(position: Int): Fragment = HomeTabFragment.companion.newInstance(tabs[position].id)
        }
    }

    override fun selectPagerItem() {
        // Falls back to page 0 when there is no view model or no selection.
        binding?.viewPager?.currentItem = viewModel?.selectedPos?.get() ?: 0
    }

    /** 分类未变：只刷新当前分类页 */
    fun refreshTabItem() {
        val pager = binding?.viewPager ?: return
        (pager.adapter?.instantiateItem(pager, pager.currentItem) as? HomeTabFragment)?.refreshData()
    }
}
