package com.velvoria.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;

import binding.CommonSearchViewLayoutBinding;
import binding.CommonYouhuiTagBinding;
import binding.DialogAuthFailerBinding;
import binding.DialogBottomShareBinding;
import binding.DialogBottomShareCardBinding;
import binding.DialogBottomShareCardWithLocalBinding;
import binding.DialogFreeFoodTishiBinding;
import binding.DialogImgCodeLayoutBinding;
import binding.DialogJiSuFanBinding;
import binding.DialogKdtBusinessBinding;
import binding.DialogKeFuBinding;
import binding.DialogNewShareBinding;
import binding.DialogPddAuth1Binding;
import binding.DialogSearchGoodsBinding;
import binding.DialogSearchTipBinding;
import binding.DialogSelectImageBinding;
import binding.DialogTaoBaoAuthBinding;
import binding.DialogTranslinkCommonBinding;
import binding.DownloadDialogLayoutBinding;
import binding.GalleryBinding;
import binding.GfCommonEmptyBinding;
import binding.GfCommonErrorBinding;
import binding.GfCommonFooterBinding;
import binding.GfCommonLoadingBinding;
import binding.GoodDetailActivityFooterBinding;
import binding.GoodsTitleItemLayoutBinding;
import binding.HomeActivitiyDialogLayoutBinding;
import binding.ItemBottomShareBinding;
import binding.ItemBottomShareCardBinding;
import binding.ItemBottomShareCardWithLocalBinding;
import binding.ItemChannelTabBinding;
import binding.ItemDataTabBinding;
import binding.ItemDialogNewShareBinding;
import binding.JsguangCustomViewBinding;
import binding.MyWheelPickerDateBinding;
import binding.MyWheelPickerDateType1Binding;
import binding.ScanCommonBinding;
import binding.SearchViewFlowLayoutBinding;
import binding.SearchViewTagItemBinding;
import binding.ShopGoodsTextTagBinding;
import binding.SystemWebviewActivityLayoutBinding;
import binding.ViewpagerIndicatorBinding;
import app.databinding2.WebTestBinding;
import binding.WebviewActivityLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    layoutIds.put(LayoutIds.activity_gallery, 1);
    layoutIds.put(LayoutIds.activity_scan_common, 2);
    layoutIds.put(LayoutIds.activity_scan_test_result, 3);
    layoutIds.put(LayoutIds.activity_video_player, 4);
    layoutIds.put(LayoutIds.activity_web_test, 5);
    layoutIds.put(LayoutIds.common_search_view_layout, 6);
    layoutIds.put(LayoutIds.common_youhui_tag, 7);
    layoutIds.put(LayoutIds.dialog_auth_failer, 8);
    layoutIds.put(LayoutIds.dialog_bottom_share, 9);
    layoutIds.put(LayoutIds.dialog_bottom_share_card, 10);
    layoutIds.put(LayoutIds.dialog_bottom_share_card_with_local, 11);
    layoutIds.put(LayoutIds.dialog_free_food_tishi, 12);
    layoutIds.put(LayoutIds.dialog_img_code_layout, 13);
    layoutIds.put(LayoutIds.dialog_ji_su_fan, 14);
    layoutIds.put(LayoutIds.dialog_kdt_business, 15);
    layoutIds.put(LayoutIds.dialog_ke_fu, 16);
    layoutIds.put(LayoutIds.dialog_new_share, 17);
    layoutIds.put(LayoutIds.dialog_pdd_auth_1, 18);
    layoutIds.put(LayoutIds.dialog_search_goods, 19);
    layoutIds.put(LayoutIds.dialog_search_tip, 20);
    layoutIds.put(LayoutIds.dialog_select_image, 21);
    layoutIds.put(LayoutIds.dialog_tao_bao_auth, 22);
    layoutIds.put(LayoutIds.dialog_translink_common, 23);
    layoutIds.put(LayoutIds.download_dialog_layout, 24);
    layoutIds.put(LayoutIds.gf_common_empty, 25);
    layoutIds.put(LayoutIds.gf_common_error, 26);
    layoutIds.put(LayoutIds.gf_common_footer, 27);
    layoutIds.put(LayoutIds.gf_common_loading, 28);
    layoutIds.put(LayoutIds.good_detail_activity_footer, 29);
    layoutIds.put(LayoutIds.goods_title_item_layout, 30);
    layoutIds.put(LayoutIds.home_activitiy_dialog_layout, 31);
    layoutIds.put(LayoutIds.item_bottom_share, 32);
    layoutIds.put(LayoutIds.item_bottom_share_card, 33);
    layoutIds.put(LayoutIds.item_bottom_share_card_with_local, 34);
    layoutIds.put(LayoutIds.item_channel_tab, 35);
    layoutIds.put(LayoutIds.item_data_tab, 36);
    layoutIds.put(LayoutIds.item_dialog_new_share, 37);
    layoutIds.put(LayoutIds.jsguang_custom_view, 38);
    layoutIds.put(LayoutIds.my_wheel_picker_date, 39);
    layoutIds.put(LayoutIds.my_wheel_picker_date_type1, 40);
    layoutIds.put(LayoutIds.search_view_flow_layout, 41);
    layoutIds.put(LayoutIds.search_view_tag_item, 42);
    layoutIds.put(LayoutIds.shop_goods_text_tag, 43);
    layoutIds.put(LayoutIds.system_webview_activity_layout, 44);
    layoutIds.put(LayoutIds.viewpager_indicator, 45);
    layoutIds.put(LayoutIds.webview_activity_layout, 46);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    return BindingKeyLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new GalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_scan_common_0".equals(tag)) {
            return new ScanCommonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_common is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_scan_test_result_0".equals(tag)) {
            return new app.databinding2.ScanTestResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_test_result is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_video_player_0".equals(tag)) {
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
            return new CommonSearchViewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_search_view_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/common_youhui_tag_0".equals(tag)) {
            return new CommonYouhuiTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_youhui_tag is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_auth_failer_0".equals(tag)) {
            return new DialogAuthFailerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_failer is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_bottom_share_0".equals(tag)) {
            return new DialogBottomShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_bottom_share_card_0".equals(tag)) {
            return new DialogBottomShareCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share_card is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_bottom_share_card_with_local_0".equals(tag)) {
            return new DialogBottomShareCardWithLocalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share_card_with_local is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_free_food_tishi_0".equals(tag)) {
            return new DialogFreeFoodTishiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_food_tishi is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_img_code_layout_0".equals(tag)) {
            return new DialogImgCodeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_img_code_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_ji_su_fan_0".equals(tag)) {
            return new DialogJiSuFanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ji_su_fan is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_kdt_business_0".equals(tag)) {
            return new DialogKdtBusinessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kdt_business is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_ke_fu_0".equals(tag)) {
            return new DialogKeFuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ke_fu is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_new_share_0".equals(tag)) {
            return new DialogNewShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_share is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_pdd_auth_1_0".equals(tag)) {
            return new DialogPddAuth1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdd_auth_1 is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_search_goods_0".equals(tag)) {
            return new DialogSearchGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_goods is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_search_tip_0".equals(tag)) {
            return new DialogSearchTipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_tip is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new DialogSelectImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_tao_bao_auth_0".equals(tag)) {
            return new DialogTaoBaoAuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tao_bao_auth is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_translink_common_0".equals(tag)) {
            return new DialogTranslinkCommonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translink_common is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/download_dialog_layout_0".equals(tag)) {
            return new DownloadDialogLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/gf_common_empty_0".equals(tag)) {
            return new GfCommonEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_empty is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/gf_common_error_0".equals(tag)) {
            return new GfCommonErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_error is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/gf_common_footer_0".equals(tag)) {
            return new GfCommonFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_footer is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/gf_common_loading_0".equals(tag)) {
            return new GfCommonLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_loading is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/good_detail_activity_footer_0".equals(tag)) {
            return new GoodDetailActivityFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for good_detail_activity_footer is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/goods_title_item_layout_0".equals(tag)) {
            return new GoodsTitleItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_title_item_layout is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/home_activitiy_dialog_layout_0".equals(tag)) {
            return new HomeActivitiyDialogLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activitiy_dialog_layout is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_bottom_share_0".equals(tag)) {
            return new ItemBottomShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_bottom_share_card_0".equals(tag)) {
            return new ItemBottomShareCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share_card is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_bottom_share_card_with_local_0".equals(tag)) {
            return new ItemBottomShareCardWithLocalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share_card_with_local is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_channel_tab_0".equals(tag)) {
            return new ItemChannelTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_tab is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_data_tab_0".equals(tag)) {
            return new ItemDataTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_data_tab is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_dialog_new_share_0".equals(tag)) {
            return new ItemDialogNewShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_new_share is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/jsguang_custom_view_0".equals(tag)) {
            return new JsguangCustomViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jsguang_custom_view is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/my_wheel_picker_date_0".equals(tag)) {
            return new MyWheelPickerDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_wheel_picker_date is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/my_wheel_picker_date_type1_0".equals(tag)) {
            return new MyWheelPickerDateType1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_wheel_picker_date_type1 is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/search_view_flow_layout_0".equals(tag)) {
            return new SearchViewFlowLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_view_flow_layout is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/search_view_tag_item_0".equals(tag)) {
            return new SearchViewTagItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_view_tag_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/shop_goods_text_tag_0".equals(tag)) {
            return new ShopGoodsTextTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shop_goods_text_tag is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/system_webview_activity_layout_0".equals(tag)) {
            return new SystemWebviewActivityLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for system_webview_activity_layout is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/viewpager_indicator_0".equals(tag)) {
            return new ViewpagerIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_indicator is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/webview_activity_layout_0".equals(tag)) {
            return new WebviewActivityLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps BR ids to the names of the binding variables.
  public static class BindingKeyLookup {
    public static final SparseArray<String> keys = new SparseArray<String>(10);
    static {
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
