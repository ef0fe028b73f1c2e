/*
 * Picks and constructs the generated ViewDataBinding class for a layout root that the data binding
 * runtime hands in. A static table turns each layout resource id into a local index from 1 to 46.
 * getDataBinder looks that index up, checks the root view's tag against the one expected
 * "layout/<name>_0" string for that layout, and builds the matching binding from the given
 * component and view. Layouts missing from the table give null, and collectDependencies supplies
 * mappers from other modules and libraries that can resolve those instead. convertBrIdToString
 * turns numeric variable ids into names through the nested BindingKeyLookup table; both tables are
 * filled by static initializers before any instance method can run.
 */
package com.velvoria.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.hs.niujuke.android.R;

import app.databinding2.InputDialogBinding;
import app.databinding2.TagItemBinding;
import app.databinding2.ListItemBinding;
import app.databinding2.BottomShareDialogBinding2;
import app.databinding2.BottomShareCardDialogBindingImpl;
import app.databinding2.BottomShareCardBinding;
import app.databinding2.ImagePairItemBinding;
import app.databinding2.ImgCodeDialogBinding2;
import app.databinding2.JiSuFanOpenDialogBindingImpl;
import app.databinding2.BusinessDialogBinding;
import app.databinding2.KeFuDialogBinding;
import app.databinding2.ShareDialogBinding;
import app.databinding2.FrameContainerBinding;
import app.databinding2.SearchGoodsItemBinding;
import app.databinding2.SearchDialogBindingImpl;
import app.common.HeaderFooterAltBinding;
import app.common.ConstraintTextBinding;
import app.databinding2.TransLinkDialogBinding;
import app.databinding2.DownloadDialogBindingImpl;
import app.databinding2.GalleryBindingImpl;
import app.databinding2.EmptyListBinding;
import app.databinding2.CommonDialogBinding;
import app.databinding2.FooterBindingImpl;
import app.databinding2.LoadingBinding;
import app.databinding2.PriceTagBinding;
import app.databinding2.StringBinding;
import app.databinding2.HomeDialogBinding;
import app.databinding2.BottomShareDialogBinding;
import app.databinding2.BottomShareCardDialogBinding2;
import app.databinding2.BottomShareCardWithLocalBinding;
import app.databinding2.ChannelTabItemBinding;
import app.databinding2.DateTabItemBindingImpl;
import app.databinding2.ShareItemBindingImpl;
import app.databinding2.ShapeTextViewBinding;
import app.databinding2.WheelPickerBinding;
import app.databinding2.WheelPickerBindingImpl;
import app.databinding2.ScanActivityBinding;
import app.databinding2.FlowLayoutBinding;
import app.databinding2.SimpleTextBinding;
import app.databinding2.TagBinding;
import app.databinding2.WebViewFragmentBinding;
import app.databinding2.FooterBinding;
import app.databinding2.WebTestBinding;
import app.databinding2.WebViewBinding2;

/**
 * Instances hold no fields of their own. All state lives in the two static tables, so every
 * instance answers in the same way and one can be created per lookup without cost.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are local indices 1 to 46, each of which selects one switch
   * case in getDataBinder. The capacity of 46 equals the number of puts below, so the array does
   * not grow during class initialization. Index 0 is never stored because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as a layout outside this table. To
   * add a layout, put it with the next free index and add a case with that number; a put without a
   * case makes getDataBinder fall through to null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    // The order of the puts does not affect lookups, but each index must be unique. If two layouts
    // shared an index, both would reach one case whose tag string matches only one of them, so
    // inflating the other would throw IllegalArgumentException.
    layoutIds.put(R.layout.activity_gallery, 1);
    layoutIds.put(R.layout.activity_scan_common, 2);
    layoutIds.put(R.layout.activity_scan_test_result, 3);
    layoutIds.put(R.layout.activity_video_player, 4);
    layoutIds.put(R.layout.activity_web_test, 5);
    layoutIds.put(R.layout.common_search_view_layout, 6);
    layoutIds.put(R.layout.common_youhui_tag, 7);
    layoutIds.put(R.layout.dialog_auth_failer, 8);
    layoutIds.put(R.layout.dialog_bottom_share, 9);
    layoutIds.put(R.layout.dialog_bottom_share_card, 10);
    layoutIds.put(R.layout.dialog_bottom_share_card_with_local, 11);
    layoutIds.put(R.layout.dialog_free_food_tishi, 12);
    layoutIds.put(R.layout.dialog_img_code_layout, 13);
    layoutIds.put(R.layout.dialog_ji_su_fan, 14);
    layoutIds.put(R.layout.dialog_kdt_business, 15);
    layoutIds.put(R.layout.dialog_ke_fu, 16);
    layoutIds.put(R.layout.dialog_new_share, 17);
    layoutIds.put(R.layout.dialog_pdd_auth_1, 18);
    layoutIds.put(R.layout.dialog_search_goods, 19);
    layoutIds.put(R.layout.dialog_search_tip, 20);
    layoutIds.put(R.layout.dialog_select_image, 21);
    layoutIds.put(R.layout.dialog_tao_bao_auth, 22);
    layoutIds.put(R.layout.dialog_translink_common, 23);
    layoutIds.put(R.layout.download_dialog_layout, 24);
    layoutIds.put(R.layout.gf_common_empty, 25);
    layoutIds.put(R.layout.gf_common_error, 26);
    layoutIds.put(R.layout.gf_common_footer, 27);
    layoutIds.put(R.layout.gf_common_loading, 28);
    layoutIds.put(R.layout.good_detail_activity_footer, 29);
    layoutIds.put(R.layout.goods_title_item_layout, 30);
    layoutIds.put(R.layout.home_activitiy_dialog_layout, 31);
    layoutIds.put(R.layout.item_bottom_share, 32);
    layoutIds.put(R.layout.item_bottom_share_card, 33);
    layoutIds.put(R.layout.item_bottom_share_card_with_local, 34);
    layoutIds.put(R.layout.item_channel_tab, 35);
    layoutIds.put(R.layout.item_data_tab, 36);
    layoutIds.put(R.layout.item_dialog_new_share, 37);
    layoutIds.put(R.layout.jsguang_custom_view, 38);
    layoutIds.put(R.layout.my_wheel_picker_date, 39);
    layoutIds.put(R.layout.my_wheel_picker_date_type1, 40);
    layoutIds.put(R.layout.search_view_flow_layout, 41);
    layoutIds.put(R.layout.search_view_tag_item, 42);
    layoutIds.put(R.layout.shop_goods_text_tag, 43);
    layoutIds.put(R.layout.system_webview_activity_layout, 44);
    layoutIds.put(R.layout.viewpager_indicator, 45);
    layoutIds.put(R.layout.webview_activity_layout, 46);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below. New instances are built on each
    // call, so the caller receives a list it can keep or change without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvoria.android.ibase.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. For example, localId 9 gives
    // "viewModel", while 10 or any negative id gives null.
    return BindingKeyLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_channel_tab gives 35 and leads to ChannelTabItemBinding. An id
    // this module never registered gives 0, which skips the whole block and ends at the null
    // return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so roots of other modules'
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // Without a tag, the view cannot be matched to the expected variant string. The method stops
      // with a RuntimeException rather than returning null, which elsewhere in this method means
      // the layout is unknown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string literal using String.equals. A tag that
      // is not a String, or any other text, fails the match and throws. There is no default
      // branch; every index in the table has its own case.
      switch(localizedLayoutId) {
        // Worked case: a root inflated from activity_gallery carries the tag
        // "layout/activity_gallery_0", maps to index 1 and yields a GalleryBindingImpl. The tag
        // "layout/activity_gallery_1" would throw, and the message includes the received tag.
        case  1: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new GalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_scan_common_0".equals(tag)) {
            return new ScanActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_common is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_scan_test_result_0".equals(tag)) {
            // The class is written fully qualified because it is not among the imports. The lookup
            // and tag check behave exactly as in the other cases.
            return new app.databinding2.ScanTestResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_test_result is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_video_player_0".equals(tag)) {
            // The same fully qualified form is used here as for index 3.
            return new app.databinding2.VideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_web_test_0".equals(tag)) {
            return new WebTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_test is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/common_search_view_layout_0".equals(tag)) {
            return new InputDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_search_view_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/common_youhui_tag_0".equals(tag)) {
            return new TagItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_youhui_tag is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_auth_failer_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_failer is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_bottom_share_0".equals(tag)) {
            return new BottomShareDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_bottom_share_card_0".equals(tag)) {
            return new BottomShareCardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share_card is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_bottom_share_card_with_local_0".equals(tag)) {
            return new BottomShareCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share_card_with_local is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_free_food_tishi_0".equals(tag)) {
            return new ImagePairItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_food_tishi is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_img_code_layout_0".equals(tag)) {
            return new ImgCodeDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_img_code_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_ji_su_fan_0".equals(tag)) {
            return new JiSuFanOpenDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ji_su_fan is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_kdt_business_0".equals(tag)) {
            return new BusinessDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kdt_business is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_ke_fu_0".equals(tag)) {
            return new KeFuDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ke_fu is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_new_share_0".equals(tag)) {
            return new ShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_share is invalid. Received: " + tag);
        }
        case  18: {
          // The layout name already ends in a digit, and "_0" is appended after it. The expected
          // string is therefore the whole "layout/dialog_pdd_auth_1_0", and the name's own digit
          // is not dropped.
          if ("layout/dialog_pdd_auth_1_0".equals(tag)) {
            return new FrameContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdd_auth_1 is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_search_goods_0".equals(tag)) {
            return new SearchGoodsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_goods is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_search_tip_0".equals(tag)) {
            return new SearchDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_tip is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new HeaderFooterAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_tao_bao_auth_0".equals(tag)) {
            return new ConstraintTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tao_bao_auth is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_translink_common_0".equals(tag)) {
            return new TransLinkDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translink_common is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/download_dialog_layout_0".equals(tag)) {
            return new DownloadDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog_layout is invalid. Received: " + tag);
        }
        // Indices 25 to 28 cover the four gf_common layouts. Each index still needs its own exact
        // tag, so swapping two puts in the table would make both layouts throw.
        case  25: {
          if ("layout/gf_common_empty_0".equals(tag)) {
            return new EmptyListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_empty is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/gf_common_error_0".equals(tag)) {
            return new CommonDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_error is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/gf_common_footer_0".equals(tag)) {
            return new FooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_footer is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/gf_common_loading_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_loading is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/good_detail_activity_footer_0".equals(tag)) {
            return new PriceTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for good_detail_activity_footer is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/goods_title_item_layout_0".equals(tag)) {
            return new StringBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_title_item_layout is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/home_activitiy_dialog_layout_0".equals(tag)) {
            return new HomeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activitiy_dialog_layout is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_bottom_share_0".equals(tag)) {
            return new BottomShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_bottom_share_card_0".equals(tag)) {
            return new BottomShareCardDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share_card is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_bottom_share_card_with_local_0".equals(tag)) {
            return new BottomShareCardWithLocalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share_card_with_local is invalid. Received: " + tag);
        }
        // Index 35 is the worked example from the lookup: R.layout.item_channel_tab gives 35, and
        // only the tag "layout/item_channel_tab_0" produces a binding.
        case  35: {
          if ("layout/item_channel_tab_0".equals(tag)) {
            return new ChannelTabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_tab is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_data_tab_0".equals(tag)) {
            return new DateTabItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_data_tab is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_dialog_new_share_0".equals(tag)) {
            return new ShareItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_new_share is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/jsguang_custom_view_0".equals(tag)) {
            return new ShapeTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jsguang_custom_view is invalid. Received: " + tag);
        }
        case  39: {
          // Whole-string equality keeps the two wheel picker layouts apart.
          // "layout/my_wheel_picker_date_0" does not match the string in case 40, and the type1
          // tag does not match this one, even though one name is a prefix of the other.
          if ("layout/my_wheel_picker_date_0".equals(tag)) {
            return new WheelPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_wheel_picker_date is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/my_wheel_picker_date_type1_0".equals(tag)) {
            return new WheelPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_wheel_picker_date_type1 is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/search_view_flow_layout_0".equals(tag)) {
            return new FlowLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_view_flow_layout is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/search_view_tag_item_0".equals(tag)) {
            return new SimpleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_view_tag_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/shop_goods_text_tag_0".equals(tag)) {
            return new TagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shop_goods_text_tag is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/system_webview_activity_layout_0".equals(tag)) {
            return new WebViewFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for system_webview_activity_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/viewpager_indicator_0".equals(tag)) {
            return new FooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_indicator is invalid. Received: " + tag);
        }
        case  46: {
          // This is the highest index, 46, equal to the table's capacity. A new layout would take
          // 47 both in the table and in a new case here.
          if ("layout/webview_activity_layout_0".equals(tag)) {
            return new WebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    // Every case from 1 to 46 either returns a binding or throws. So this null is reached only
    // when the table lookup gave 0, meaning the layout id is not one of this module's 46.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup is used as in the single-view overload, with 0 meaning unknown.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first root has no tag throws,
      // and the other roots in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here. None of the 46 layouts is built from an array of
    // roots by this method, whatever id is passed.
    return null;
  }

  // Maps BR ids to the names of the binding variables.
  public static class BindingKeyLookup {
    /**
     * Variable ids 0 to 9 are contiguous, and the capacity of 10 matches the number of puts.
     * convertBrIdToString reads this array directly and does no range check, so ids outside 0 to 9
     * come back as null.
     */
    public static final SparseArray<String> keys = new SparseArray<String>(10);
    static {
      // Id 0 is named "_all". Ids 1 to 9 follow in alphabetical order of their names, so a new
      // name inserted in that order would shift the ids that come after it.
      keys.put(0, "_all");
      keys.put(1, "activity");
      keys.put(2, "empty");
      keys.put(3, "error");
      keys.put(4, "footer");
      keys.put(5, "fragment");
      keys.put(6, "item");
      keys.put(7, "loading");
      keys.put(8, "pos");
      keys.put(9, "viewModel");
    }
  }
}
