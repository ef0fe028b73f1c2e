/*
 * Binds a fans-list screen's views to a MineFenSiViewModel. The constructor pulls 23 views out of
 * the inflated layout and builds eight click handlers, and executeBindings pushes view-model
 * values into those views. Observed fields sit in six registration slots numbered 0 to 5. When one
 * of them changes, onFieldChange routes it to an onChange method that ORs one bit into
 * mDirtyFlags; setViewModel sets bit 64 and invalidateAll sets bit 128. executeBindings takes and
 * clears those bits under the object's lock, then updates only the views whose masks intersect
 * them. Clicks reach onItemClick with the id their ClickHandler was built with and are forwarded
 * to the view model when one is set.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;




import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableList;


import binding.view.AutoLayout;
import binding.view.ViewBindings;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.niujuke.android.mine.bean.FansInviteBean;
import com.hs.niujuke.android.mine.bean.FilterItem;
import com.hs.niujuke.android.mine.bean.Inviter;
import com.hs.niujuke.android.mine.ui.fensi.MineFenSiViewModel;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.velvoria.android.ibase.bean.FansTabItem;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

public class FragmentFansBinding extends FenSiBinding implements ClickHandler.ClickCallback {

  /**
   * Both are passed to mapBindings as null, so it has no included layouts to expand and no id
   * table for views; the array is filled from the views' binding tags only.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit map used throughout: 1 keyword text, 2 selected filter, 4 identity tabs, 8 display items,
   * 16 invite info, 32 selected tab index, 64 view model replaced, 128 full rebind. Each mask
   * below joins a field bit with 64 and 128. For example, 0xc1 is 0x80 | 0x40 | 0x1, so a new view
   * model or a full rebind also refreshes the keyword text. The start value of -1 has every bit
   * set until the constructor's invalidateAll narrows it to 128.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout container;
  public final View root;
  public final TextView secondTabSecondary;
  public final TextView thirdTabSecondary;
  public final TextView nameText;
  public final ImageView filterArrow;
  public final RecyclerView recyclerView;
  public final TextView countText;
  public final TextView timeText;
  public final ImageView firstTabMarker;
  public final ImageView secondTabMarker;
  public final ImageView thirdTabMarker;

  /**
   * Each handler carries the id that onItemClick switches on. The number in each field name
   * matches that id: clickListener6 is built with 6.
   */
  public final View.OnClickListener clickListener6;
  public final View.OnClickListener clickListener4;
  public final View.OnClickListener clickListener7;
  public final View.OnClickListener clickListener5;
  public final View.OnClickListener clickListener8;
  public final View.OnClickListener clickListener1;
  public final View.OnClickListener clickListener3;
  public final View.OnClickListener clickListener2;

  /**
   * mapBindings walks the inflated tree and returns an array of 23 views. Each index has a fixed
   * meaning, and the second constructor casts each entry by that position.
   */
  public FragmentFansBinding(
      DataBindingComponent component,
      View view
  ) {
    this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            23,
            sIncludes,
            sViewsWithIds)
    );
  }

  public FragmentFansBinding(
      DataBindingComponent component,
      View view,
      Object[] objs
  ) {
    // The 6 is the local field count and matches registration slots 0 to 5 used in
    // executeBindings. The cast entries fill the inherited view fields in the order the superclass
    // constructor takes them.
    super(
        component,
        view,
        6,
        (ConstraintLayout) objs[20],
        (View) objs[14],
        (ImageView) objs[2],
        (MySmartRefreshLayout) objs[18],
        (LinearLayout) objs[15],
        (TextView) objs[22],
        (TextView) objs[3],
        (TextView) objs[8],
        (TextView) objs[11],
        (TextView) objs[9],
        (TextView) objs[10]
    );
    // mapBindings needed the binding tags only to find views. Each captured view, inherited or
    // declared here, has its tag reset to null.
    inviterLayout.setTag(null);
    tabIndicator.setTag(null);
    backButton.setTag(null);
    container = (ConstraintLayout) objs[0];
    container.setTag(null);
    root = (View) objs[1];
    root.setTag(null);
    secondTabSecondary = (TextView) objs[12];
    secondTabSecondary.setTag(null);
    thirdTabSecondary = (TextView) objs[13];
    thirdTabSecondary.setTag(null);
    nameText = (TextView) objs[16];
    nameText.setTag(null);
    filterArrow = (ImageView) objs[17];
    filterArrow.setTag(null);
    recyclerView = (RecyclerView) objs[19];
    recyclerView.setTag(null);
    countText = (TextView) objs[21];
    countText.setTag(null);
    timeText = (TextView) objs[4];
    timeText.setTag(null);
    firstTabMarker = (ImageView) objs[5];
    firstTabMarker.setTag(null);
    secondTabMarker = (ImageView) objs[6];
    secondTabMarker.setTag(null);
    thirdTabMarker = (ImageView) objs[7];
    thirdTabMarker.setTag(null);
    refreshLayout.setTag(null);
    filterLayout.setTag(null);
    inviterName.setTag(null);
    totalLabel.setTag(null);
    firstTabPrimary.setTag(null);
    firstTabSecondary.setTag(null);
    secondTabPrimary.setTag(null);
    thirdTabPrimary.setTag(null);

    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(view);
    clickListener6 =
        new ClickHandler(this, 6);
    clickListener4 =
        new ClickHandler(this, 4);
    clickListener7 =
        new ClickHandler(this, 7);
    clickListener5 =
        new ClickHandler(this, 5);
    clickListener8 =
        new ClickHandler(this, 8);
    clickListener1 =
        new ClickHandler(this, 1);
    clickListener3 =
        new ClickHandler(this, 3);
    clickListener2 =
        new ClickHandler(this, 2);
    // Must run last, because it requests a rebind whose first pass reads every view field and
    // attaches the click listeners created just above.
    invalidateAll();
  }

  /**
   * True while any bit is still waiting for executeBindings, including the 128 set at
   * construction.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  /**
   * Assigns rather than ORs, because bit 128 lies inside every mask executeBindings checks, so it
   * alone forces every view to update.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 128L;
    }
    requestRebind();
  }

  /**
   * position is the slot given to updateRegistration. Slot 5 holds the field returned by
   * getSelectedTabIndex, whatever the handler's name says. The return value is true only when a
   * dirty bit was set, which is what makes the framework schedule a rebind. An unknown slot
   * returns false.
   */
  @Override
  public boolean onFieldChange(
      int position,
      Object observable,
      int index
  ) {
    switch (position) {
      case 0:
        return onChangeModelText(
            (ObservableField<String>) observable, index);
      case 1:
        return onChangeModelFilter(
            (ObservableField<FilterItem>) observable, index);
      case 2:
        return onChangeModelTabs(
            (ObservableList<FansTabItem>) observable, index);
      case 3:
        return onChangeModelBean(
            (me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object>) observable, index);
      case 4:
        return onChangeModelInvite(
            (ObservableField<FansInviteBean>) observable, index);
      case 5:
        return onChangeModelCount(
            (ObservableField<Integer>) observable, index);
      default:
        return false;
    }
  }

  /**
   * Only BR.viewModel is accepted; any other id returns false so the caller can try elsewhere. A
   * value that is not a MineFenSiViewModel fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(
      int variableId,
      Object value
  ) {
    boolean flag;
    if (BR.viewModel == variableId) {
      setViewModel((MineFenSiViewModel) value);
      flag = true;
    } else {
      flag = false;
    }
    return flag;
  }

  /**
   * Ids follow the listeners wired in executeBindings. 1 is the back button and asks the view
   * model to finish the activity. 2 and 5 select tab 0, 3 and 6 select tab 1, and 4 and 7 select
   * tab 2, so the primary and secondary label of each tab do the same thing. 8 opens the filter
   * dialog anchored on the clicked view. With no view model, or an unknown id, the click is
   * ignored.
   */
  @Override
  public final void onItemClick(
      int position,
      View view
  ) {
    switch (position) {
      case 1:
        BaseViewModel baseModel = mViewModel;
        if (baseModel != null) {
          baseModel.postFinishActivity();
        }
        return;
      case 2:
        MineFenSiViewModel m1 = mViewModel;
        if (m1 != null) {
          m1.selectIdentityTab(0);
        }
        return;
      case 3:
        MineFenSiViewModel m2 = mViewModel;
        if (m2 != null) {
          m2.selectIdentityTab(1);
        }
        return;
      case 4:
        MineFenSiViewModel m3 = mViewModel;
        if (m3 != null) {
          m3.selectIdentityTab(2);
        }
        return;
      case 5:
        MineFenSiViewModel m4 = mViewModel;
        if (m4 != null) {
          m4.selectIdentityTab(0);
        }
        return;
      case 6:
        MineFenSiViewModel m5 = mViewModel;
        if (m5 != null) {
          m5.selectIdentityTab(1);
        }
        return;
      case 7:
        MineFenSiViewModel m6 = mViewModel;
        if (m6 != null) {
          m6.selectIdentityTab(2);
        }
        return;
      case 8:
        MineFenSiViewModel m7 = mViewModel;
        if (m7 != null) {
          m7.showFilterDialog(
              view);
        }
        return;
      default:
        break;
    }
  }

  /**
   * Only a whole-field change (BR._all) marks slot 0 dirty; notices for any other property id
   * return false and trigger nothing.
   */
  public final boolean onChangeModelText(
      ObservableField<String> field,
      int index
  ) {
    if (index != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  /**
   * Slot 1, the selected filter, maps to bit 2, which refreshes nameText.
   */
  public final boolean onChangeModelFilter(
      ObservableField<FilterItem> field,
      int index
  ) {
    if (index != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    return true;
  }

  /**
   * Slot 5, the selected tab index, sets bit 32. Because 32 is inside 0xe0, it recomputes tab
   * colors, marker visibility and the indicator shape.
   */
  public final boolean onChangeModelCount(
      ObservableField<Integer> field,
      int index
  ) {
    if (index != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 32L;
    }
    return true;
  }

  /**
   * Slot 4, the invite info, maps to bit 16, which refreshes inviterName.
   */
  public final boolean onChangeModelInvite(
      ObservableField<FansInviteBean> field,
      int index
  ) {
    if (index != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 16L;
    }
    return true;
  }

  /**
   * Slot 3, the display item list, maps to bit 8, which rebuilds the RecyclerView adapter.
   */
  public final boolean onChangeModelBean(
      me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> list,
      int index
  ) {
    if (index != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    return true;
  }

  /**
   * Slot 2, the identity tab list, maps to bit 4, which reloads all six tab labels.
   */
  public final boolean onChangeModelTabs(
      ObservableList<FansTabItem> list,
      int index
  ) {
    if (index != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    return true;
  }

  /**
   * The field is assigned before the bit is set, so the next pass reads the new model. Bit 64 is
   * in every field mask, so every value is re-read from it and every slot is re-registered against
   * its observables. notifyPropertyChanged lets observers of this binding's viewModel property see
   * the change.
   */
  public void setViewModel(
      MineFenSiViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 64L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Flags are copied and zeroed under the lock first. A change that arrives while views are being
   * updated then sets fresh bits and schedules another pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MineFenSiViewModel model = mViewModel;
    int headerStartColor;
    int headerEndColor;
    int filterBgColor;
    // These colors are used only in the full-rebind block below, so they are resolved only when
    // bit 128 is set; otherwise the zeros are never read.
    if ((dirtyFlags & 0x80L) != 0L) {
      headerStartColor = getColorFromResource(getRoot(), R.color.mine_header_bg_start);
      headerEndColor = getColorFromResource(getRoot(), R.color.mine_header_bg_end);
      filterBgColor = getColorFromResource(getRoot(), R.color.mine_filter_bg);
    } else {
      headerStartColor = 0;
      headerEndColor = 0;
      filterBgColor = 0;
    }
    // 0xe0 covers the tab index, a new view model and a full rebind. indicatorColor feeds the tab
    // indicator background in the 0xe0 block further down.
    long tabFlags = dirtyFlags & 0xe0L;
    int indicatorColor = tabFlags != 0L ? getColorFromResource(getRoot(), R.color.mine_indicator) : 0;
    int secondSecondaryColor;
    int secondMarkerVisibility;
    String inviterNameText;
    int indicatorRightRadius;
    String thirdPrimaryText;
    String keywordText;
    String filterValue;
    int secondPrimaryColor;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList items;
    me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBind;
    int indicatorLeftRadius;
    String secondPrimaryText;
    int firstMarkerVisibility;
    int thirdPrimaryColor;
    int firstSecondaryColor;
    int thirdMarkerVisibility;
    int thirdSecondaryColor;
    int firstPrimaryColor;
    String firstSecondaryText;
    String firstPrimaryText;
    String thirdSecondaryText;
    String secondSecondaryText;

    // mDirtyFlags only ever holds bits inside 0xff, so this branch is skipped only when nothing is
    // pending. In that case every later mask also fails and no view is touched.
    if ((0xffL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0xc1L) != 0L) {
        ObservableField<String> keywordField;
        if (model != null) {
          keywordField = model.getKeyword();
        } else {
          keywordField = null;
        }
        // Re-points slot 0 at the current model's field. Passing null drops the old listener, so
        // replacing or clearing the view model stops events from the previous model's field.
        updateRegistration(0, keywordField);
        if (keywordField != null) {
          keywordText = keywordField.get();
        } else {
          keywordText = null;
        }
      } else {
        keywordText = null;
      }

      if ((dirtyFlags & 0xc2L) != 0L) {
        ObservableField<FilterItem> filterField;
        if (model != null) {
          filterField = model.getSelectedFilter();
        } else {
          filterField = null;
        }
        updateRegistration(1, filterField);
        FilterItem filter;
        if (filterField != null) {
          filter = filterField.get();
        } else {
          filter = null;
        }
        // Any null link, whether model, field or FilterItem, leaves filterValue null, and nameText
        // is then set to null text.
        if (filter != null) {
          filterValue = filter.getValue();
        } else {
          filterValue = null;
        }
      } else {
        filterValue = null;
      }

      // Only the item list is registered for changes. The item binding is simply re-read whenever
      // this mask fires, which includes a list change.
      if ((dirtyFlags & 0xc8L) != 0L) {
        if (model != null) {
          itemBind = model.getItemBinding();
          items = model.getDisplayItems();
        } else {
          items = null;
          itemBind = null;
        }
        updateRegistration(3, items);
      } else {
        items = null;
        itemBind = null;
      }

      // The labeled break skips the null resets below. Those resets run when the mask is clear or
      // the model is null; with a null model, slot 2 is still re-registered to null first. Each
      // label comes from getTabText with the tab index and a boolean: true for the three primary
      // labels, false for the three secondary ones.
      tabTexts: {
        if ((dirtyFlags & 0xc4L) != 0L) {
          ObservableList<FansTabItem> tabs;
          if (model != null) {
            tabs = model.getIdentityTabs();
          } else {
            tabs = null;
          }
          updateRegistration(2, tabs);
          if (model != null) {
            firstPrimaryText = model.getTabText(tabs, 0, true);
            thirdPrimaryText = model.getTabText(tabs, 2, true);
            secondPrimaryText = model.getTabText(tabs, 1, true);
            thirdSecondaryText = model.getTabText(tabs, 2, false);
            secondSecondaryText = model.getTabText(tabs, 1, false);
            firstSecondaryText = model.getTabText(tabs, 0, false);
            break tabTexts;
          }
        }
        firstSecondaryText = null;
        firstPrimaryText = null;
        thirdPrimaryText = null;
        secondPrimaryText = null;
        thirdSecondaryText = null;
        secondSecondaryText = null;
      }

      // The inviter name is reached through field, bean and inviter. Any null along that chain
      // ends in a null name for inviterName.
      if ((dirtyFlags & 0xd0L) != 0L) {
        ObservableField<FansInviteBean> inviteField;
        if (model != null) {
          inviteField = model.getInviteInfo();
        } else {
          inviteField = null;
        }
        updateRegistration(4, inviteField);
        FansInviteBean invite;
        if (inviteField != null) {
          invite = inviteField.get();
        } else {
          invite = null;
        }
        Inviter inviter;
        if (invite != null) {
          inviter = invite.getInviter();
        } else {
          inviter = null;
        }
        if (inviter != null) {
          inviterNameText = inviter.getName();
        } else {
          inviterNameText = null;
        }
      } else {
        inviterNameText = null;
      }

      // safeUnbox turns a null index into 0, so an unset field selects the first tab. Only 0, 1
      // and 2 select a tab. An index of 3 leaves all three unselected: markers hidden, normal
      // colors, both indicator radii 12.
      if (tabFlags != 0L) {
        ObservableField<Integer> tabIndexField;
        if (model != null) {
          tabIndexField = model.getSelectedTabIndex();
        } else {
          tabIndexField = null;
        }
        updateRegistration(5, tabIndexField);
        int tabIndex = ViewDataBinding.safeUnbox(tabIndexField != null ? tabIndexField.get() : null);
        boolean secondSelected = tabIndex == 1;
        boolean thirdSelected = tabIndex == 2;
        boolean firstSelected = tabIndex == 0;
        // record which branch each selection took in the high flag bits
        if (tabFlags != 0L) {
          if (secondSelected) {
            dirtyFlags = dirtyFlags | 0x80000L | 0x2000000L | 536870912L;
          } else {
            dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L | 268435456L;
          }
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
          if (thirdSelected) {
            dirtyFlags = dirtyFlags | 0x200L | 0x200000L | 0x800000L | 134217728L;
          } else {
            dirtyFlags = dirtyFlags | 0x100L | 0x100000L | 0x400000L | 67108864L;
          }
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
          if (firstSelected) {
            dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L | 131072L;
          } else {
            dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L | 65536L;
          }
        }
        // Both labels of the selected tab get mine_tab_selected and every other label gets
        // mine_tab_normal. Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden
        // marker still keeps its layout space.
        secondSecondaryColor = secondSelected
            ? ViewDataBinding.getColorFromResource(secondTabSecondary, R.color.mine_tab_selected)
            : ViewDataBinding.getColorFromResource(secondTabSecondary, R.color.mine_tab_normal);
        secondPrimaryColor = ViewDataBinding.getColorFromResource(
            secondTabPrimary, secondSelected ? R.color.mine_tab_selected : R.color.mine_tab_normal);
        secondMarkerVisibility = secondSelected ? 0 : 4;
        if (thirdSelected) {
          thirdPrimaryColor = ViewDataBinding.getColorFromResource(thirdTabPrimary, R.color.mine_tab_selected);
        } else {
          thirdPrimaryColor = ViewDataBinding.getColorFromResource(thirdTabPrimary, R.color.mine_tab_normal);
        }
        thirdSecondaryColor = ViewDataBinding.getColorFromResource(
            thirdTabSecondary, thirdSelected ? R.color.mine_tab_selected : R.color.mine_tab_normal);
        thirdMarkerVisibility = thirdSelected ? 0 : 4;
        // Indicator corners: an index of 0 gives left 0 and right 12, an index of 1 gives 12 and
        // 12, and an index of 2 gives 12 and 0. The selected edge tab gets a square outer corner.
        indicatorLeftRadius = 12;
        indicatorRightRadius = thirdSelected ? 0 : 12;
        firstMarkerVisibility = firstSelected ? 0 : 4;
        if (firstSelected) {
          indicatorLeftRadius = 0;
        }
        firstPrimaryColor = ViewDataBinding.getColorFromResource(
            firstTabPrimary, firstSelected ? R.color.mine_tab_selected : R.color.mine_tab_normal);
        firstSecondaryColor = ViewDataBinding.getColorFromResource(
            firstTabSecondary, firstSelected ? R.color.mine_tab_selected : R.color.mine_tab_normal);
      } else {
        // These zeros are never applied. With tabFlags clear, the 0xe0 check below also fails,
        // since the high bits are only added inside the branch above.
        thirdSecondaryColor = 0;
        firstMarkerVisibility = 0;
        secondMarkerVisibility = 0;
        firstPrimaryColor = 0;
        firstSecondaryColor = 0;
        secondPrimaryColor = 0;
        secondSecondaryColor = 0;
        thirdPrimaryColor = 0;
        indicatorLeftRadius = 0;
        indicatorRightRadius = 0;
        thirdMarkerVisibility = 0;
      }
    } else {
      thirdSecondaryColor = 0;
      firstMarkerVisibility = 0;
      secondMarkerVisibility = 0;
      thirdMarkerVisibility = 0;
      firstPrimaryColor = 0;
      firstSecondaryColor = 0;
      secondPrimaryColor = 0;
      secondSecondaryColor = 0;
      thirdPrimaryColor = 0;
      firstSecondaryText = null;
      firstPrimaryText = null;
      thirdSecondaryText = null;
      secondSecondaryText = null;
      indicatorLeftRadius = 0;
      indicatorRightRadius = 0;
      secondPrimaryText = null;
      thirdPrimaryText = null;
      filterValue = null;
      itemBind = null;
      items = null;
      keywordText = null;
      inviterNameText = null;
    }

    // Everything here is model-independent: sizes and margins via AutoLayout, shape backgrounds
    // and click listeners. It runs only on a full rebind. Listener ids: back 1, first/second/third
    // primary 2/3/4, first/second/third secondary 5/6/7, filter 8.
    if ((dirtyFlags & 0x80L) != 0L) {
      AutoLayout.applyToView(inviterLayout, 0, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      AutoLayout.applyToView(tabIndicator, 0, 96, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(backButton, clickListener1);
      ViewClickBinder.setClickable(backButton, 1);
      AutoLayout.applyToView(backButton, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      // The header gradient uses the two colors resolved at the top only when bit 128 was set.
      ViewStyleAdapter.setShapeBackground(root, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, headerStartColor, headerEndColor, false, 0,
          0.0F);
      AutoLayout.applyToView(root, 0, 520, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(secondTabSecondary, clickListener6);
      AutoLayout.applyToView(secondTabSecondary, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(thirdTabSecondary, clickListener7);
      AutoLayout.applyToView(thirdTabSecondary, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30,
          0, 0, false);
      AutoLayout.applyToView(nameText, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24,
          0, 0, false);
      AutoLayout.applyToView(filterArrow, 16, 10, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      ViewBindings.setNestedScrollingEnabled(recyclerView, Boolean.FALSE);
      AutoLayout.applyToView(countText, 0, 0, 0, 0, 0, 0, 0, 24, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24,
          0, 0, false);
      AutoLayout.applyToView(timeText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40,
          0, 0, false);
      AutoLayout.applyToView(firstTabMarker, 274, 96, 0, 0, 0, 0, 0, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      AutoLayout.applyToView(secondTabMarker, 298, 96, 0, 0, 0, 0, 0, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      AutoLayout.applyToView(thirdTabMarker, 274, 96, 0, 0, 0, 0, 0, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      AutoLayout.applyToView(refreshLayout, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(filterLayout, clickListener8);
      AutoLayout.applyToView(filterLayout, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0,
          0, 0, false);
      ViewStyleAdapter.setShapeBackground(filterLayout, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, filterBgColor, 0, false, 0, 0.0F);
      AutoLayout.applyToView(inviterName, 0, 0, 0, 0, 0, 0, 0, 0, 24, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28,
          0, 0, false);
      AutoLayout.applyToView(totalLabel, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(firstTabPrimary, clickListener2);
      AutoLayout.applyToView(firstTabPrimary, 0, 0, 0, 0, 0, 0, 0, 142, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(firstTabSecondary, clickListener5);
      AutoLayout.applyToView(firstTabSecondary, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(secondTabPrimary, clickListener3);
      AutoLayout.applyToView(secondTabPrimary, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24,
          0, 0, false);
      ViewClickBinder.setDebouncedClickListener(thirdTabPrimary, clickListener4);
      AutoLayout.applyToView(thirdTabPrimary, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24,
          0, 0, false);
    }

    // Tab visuals are applied together from the values computed for one index, so the markers,
    // label colors and indicator always agree on which tab is selected.
    if ((0xe0L & dirtyFlags) != 0L) {
      ViewStyleAdapter.setShapeBackground(tabIndicator, 0, indicatorLeftRadius, indicatorRightRadius, 0, 0, 0, 0, 0, 0, 0,
          indicatorColor, 0, false, 0, 0.0F);
      secondTabSecondary.setTextColor(secondSecondaryColor);
      thirdTabSecondary.setTextColor(thirdSecondaryColor);
      firstTabMarker.setVisibility(firstMarkerVisibility);
      secondTabMarker.setVisibility(secondMarkerVisibility);
      thirdTabMarker.setVisibility(thirdMarkerVisibility);
      firstTabPrimary.setTextColor(firstPrimaryColor);
      firstTabSecondary.setTextColor(firstSecondaryColor);
      secondTabPrimary.setTextColor(secondPrimaryColor);
      thirdTabPrimary.setTextColor(thirdPrimaryColor);
    }

    // The six labels are written even when null, so a missing model or tab list clears them
    // instead of leaving stale text.
    if ((dirtyFlags & 0xc4L) != 0L) {
      TextViewBindingAdapter.setText(secondTabSecondary, secondSecondaryText);
      TextViewBindingAdapter.setText(thirdTabSecondary, thirdSecondaryText);
      TextViewBindingAdapter.setText(firstTabPrimary, firstPrimaryText);
      TextViewBindingAdapter.setText(firstTabSecondary, firstSecondaryText);
      TextViewBindingAdapter.setText(secondTabPrimary, secondPrimaryText);
      TextViewBindingAdapter.setText(thirdTabPrimary, thirdPrimaryText);
    }

    if ((dirtyFlags & 0xc2L) != 0L) {
      TextViewBindingAdapter.setText(nameText, filterValue);
    }

    // The adapter is rebuilt from the current item binding and list whenever the items slot, the
    // view model or a full rebind fires.
    if ((dirtyFlags & 0xc8L) != 0L) {
      BindingRecyclerViewAdapters.setAdapter(
          recyclerView,
          ItemBinding.of(itemBind),
          items,
          null,
          null,
          null,
          null
      );
    }

    if ((dirtyFlags & 0xc1L) != 0L) {
      // The keyword field's text ends up on timeText, not on a field named for keywords.
      TextViewBindingAdapter.setText(timeText, keywordText);
    }

    if ((dirtyFlags & 0xd0L) != 0L) {
      // Receives the inviter name resolved through the invite chain, or null if any link was
      // missing.
      TextViewBindingAdapter.setText(inviterName, inviterNameText);
    }
  }
}
