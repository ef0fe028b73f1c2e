/*
 * Pager adapter that serves fragments from one caller-supplied list and titles from a parallel
 * list. The page count follows the fragment list, so the titles list needs at least as many
 * entries.
 */
package data;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分成明细的分页：每个标题一页订单
 */
public final class OrderPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public OrderPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, int behavior) {
        // The behavior flag goes straight to FragmentPagerAdapter and sets how off-screen pages
        // are managed.
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same position as getItem. If titles is shorter than fragments, the extra
        // positions throw IndexOutOfBoundsException.
        return titles.get(position);
    }
}
