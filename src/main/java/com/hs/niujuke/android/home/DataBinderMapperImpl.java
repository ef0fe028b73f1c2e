/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 17. The view's tag is then checked against the expected layout tag, and the binding is built
 * only on a match. Binding variable ids are turned into names through BindingNames, and
 * collectDependencies lists the library mappers that cover layouts outside this module.
 */
package com.hs.niujuke.android.home;

import app.home.binding.ActivityAuthCenterBinding;
import app.home.binding.BrandDetailBinding;
import app.home.binding.AuthCenterItemBindingImpl;
import app.home.binding.AuthCenterBinding2;
import app.home.binding.HomeFragmentBinding;
import app.home.binding.NiuRenQuanBinding;
import app.home.binding.HomeTabListBinding;
import app.home.binding.HomeItemBinding;
import app.home.binding.HomeTabBinding;
import app.home.binding.AuthCenterTabItemBinding;
import app.home.binding.AuthCenterHeaderBinding;
import app.home.binding.HomeBannerBinding;
import app.home.binding.HomeDoubleBannerBinding;
import app.home.binding.ItemHomeTabBinding;
import app.home.binding.ItemHomeTopBinding;
import app.home.binding.NiuRenQuanItemBindingImpl;
import app.home.binding.TextItemBinding2;
import com.hs.niujuke.android.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; all lookup tables are static and filled once when the class loads, so
 * every instance shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAUTHCENTER = 1;

  private static final int LAYOUT_ACTIVITYBRANDDETAIL = 2;

  private static final int LAYOUT_AUTHITEMLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTAUTHCENTER = 4;

  private static final int LAYOUT_FRAGMENTNEWHOME = 5;

  private static final int LAYOUT_FRAGMENTNIURENQUAN = 6;

  private static final int LAYOUT_FRAGMETHOMETAB = 7;

  private static final int LAYOUT_HOMEITEMLAYOUT = 8;

  private static final int LAYOUT_HOMETABITEMLAYOUT = 9;

  private static final int LAYOUT_ITEMAUTHCENTERTABITEM = 10;

  private static final int LAYOUT_ITEMCATEGORYAUTHCENTERLAYOUT = 11;

  private static final int LAYOUT_ITEMHOMECBANNER = 12;

  private static final int LAYOUT_ITEMHOMECBANNERDOUBLE = 13;

  private static final int LAYOUT_ITEMHOMETABLAYOUT = 14;

  private static final int LAYOUT_ITEMHOMETOPRECYCLEVIEW = 15;

  private static final int LAYOUT_ITEMNIUNRENQUANTAB = 16;

  private static final int LAYOUT_PRICEITEMLAYOUT = 17;

  /**
   * Sized for the 17 layouts; keys are R.layout ids and values are the local numbers above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each entry must match a case in getDataBinder; a layout entered here without a case falls
    // through the switch and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_center, LAYOUT_ACTIVITYAUTHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_detail, LAYOUT_ACTIVITYBRANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_item_layout, LAYOUT_AUTHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_center, LAYOUT_FRAGMENTAUTHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_niu_ren_quan, LAYOUT_FRAGMENTNIURENQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_home_tab, LAYOUT_FRAGMETHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_layout, LAYOUT_HOMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_item_layout, LAYOUT_HOMETABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_center_tab_item, LAYOUT_ITEMAUTHCENTERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_auth_center_layout, LAYOUT_ITEMCATEGORYAUTHCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_c_banner, LAYOUT_ITEMHOMECBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_c_banner_double, LAYOUT_ITEMHOMECBANNERDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab_layout, LAYOUT_ITEMHOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_recycle_view, LAYOUT_ITEMHOMETOPRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_niu_ren_quan_tab, LAYOUT_ITEMNIUNRENQUANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_item_layout, LAYOUT_PRICEITEMLAYOUT);
  }

  /**
   * Returns one mapper for each of seven libraries, so the data binding runtime can also resolve
   * binding classes for layouts declared in those libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvoria.android.common.DataBinderMapperImpl());
    result.add(new com.velvoria.android.ibase.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding id from BindingNames, or null for an id not in that
   * table, since SparseArray.get returns null when the key is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingNames.names.get(localId);
  }

  /**
   * Returns null for a layout not in the lookup. For a known layout, a missing tag throws
   * RuntimeException, and a tag other than the expected one throws IllegalArgumentException naming
   * the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_new_home maps to 5, while an id from another module maps to the
    // default 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout needs one, and the message thrown
      // for a missing tag does not name the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds the binding class for its layout; for example, case 5 builds
      // HomeFragmentBinding and case 17 builds TextItemBinding2.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHCENTER: {
          // The tag must equal this exact string; equals is called on the literal, so a tag that
          // is not a String fails the match and reaches the throw below.
          if ("layout/activity_auth_center_0".equals(tag)) {
            return new ActivityAuthCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRANDDETAIL: {
          if ("layout/activity_brand_detail_0".equals(tag)) {
            return new BrandDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brand_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHITEMLAYOUT: {
          if ("layout/auth_item_layout_0".equals(tag)) {
            return new AuthCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHCENTER: {
          if ("layout/fragment_auth_center_0".equals(tag)) {
            return new AuthCenterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNIURENQUAN: {
          if ("layout/fragment_niu_ren_quan_0".equals(tag)) {
            return new NiuRenQuanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_niu_ren_quan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETHOMETAB: {
          if ("layout/fragmet_home_tab_0".equals(tag)) {
            return new HomeTabListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMLAYOUT: {
          if ("layout/home_item_layout_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABITEMLAYOUT: {
          if ("layout/home_tab_item_layout_0".equals(tag)) {
            return new HomeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHCENTERTABITEM: {
          if ("layout/item_auth_center_tab_item_0".equals(tag)) {
            return new AuthCenterTabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auth_center_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYAUTHCENTERLAYOUT: {
          if ("layout/item_category_auth_center_layout_0".equals(tag)) {
            return new AuthCenterHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_auth_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECBANNER: {
          if ("layout/item_home_c_banner_0".equals(tag)) {
            return new HomeBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_c_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECBANNERDOUBLE: {
          if ("layout/item_home_c_banner_double_0".equals(tag)) {
            return new HomeDoubleBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_c_banner_double is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETABLAYOUT: {
          if ("layout/item_home_tab_layout_0".equals(tag)) {
            return new ItemHomeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPRECYCLEVIEW: {
          if ("layout/item_home_top_recycle_view_0".equals(tag)) {
            return new ItemHomeTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNIUNRENQUANTAB: {
          if ("layout/item_niu_ren_quan_tab_0".equals(tag)) {
            return new NiuRenQuanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_niu_ren_quan_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEITEMLAYOUT: {
          if ("layout/price_item_layout_0".equals(tag)) {
            return new TextItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for price_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since each case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Handles layouts given as several views; the first view's tag is checked, but no layout has a
   * case here, so after the tag check it returns null for all of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Even though the switch below has no cases, a known layout whose first view has no tag
      // still throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Fixed table from binding variable ids to their names, covering ids 0 through 9, with id 0
   * mapped to "_all".
   */
  public static class BindingNames {
    /**
     * The initial capacity of 10 matches the ten entries put below.
     */
    public static final SparseArray<String> names = new SparseArray<String>(10);

    static {
      // A new entry needs a distinct id key; putting an existing key replaces the earlier name.
      names.put(0, "_all");
      names.put(1, "activity");
      names.put(2, "empty");
      names.put(3, "error");
      names.put(4, "footer");
      names.put(5, "fragment");
      names.put(6, "item");
      names.put(7, "loading");
      names.put(8, "pos");
      names.put(9, "viewModel");
    }
  }
}
