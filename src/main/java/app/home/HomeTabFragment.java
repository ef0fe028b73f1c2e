/*
 * A home-page tab that shows one list driven by HomeTabVM. Instances are built through
 * Companion.newInstance, which stores the tab id in the fragment arguments under the key "id". The
 * host calls refreshData to make the tab reload. Load-more is switched off, and each tab keeps its
 * own view model rather than sharing the activity's.
 */
package app.home;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import ui.base.BaseLoadMoreMvvmFragment;

import com.hs.niujuke.android.home.ui.home.home.tab.HomeTabVM;

import com.hs.niujuke.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabFragment extends BaseLoadMoreMvvmFragment<ViewDataBinding, HomeTabVM> {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null id throws from the check. Readers must fetch the id back with the same "id" key.
         */
        public final HomeTabFragment newInstance(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            HomeTabFragment homeTabFragment = new HomeTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            homeTabFragment.setArguments(bundle);
            return homeTabFragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_home_tab;
    }

    @Override
    public Class<HomeTabVM> getViewModelClass() {
        return HomeTabVM.class;
    }

    /**
     * Does nothing while the view model has not been created yet.
     */
    public final void refreshData() {
        HomeTabVM model = getViewModel();
        if (model != null) {
            model.onRefresh();
        }
    }

    /**
     * Returning false turns off load-more paging for this tab.
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    // one page per category: each holds its own list
    @Override
    public boolean isShareActivityViewModel() {
        return false;
    }
}
