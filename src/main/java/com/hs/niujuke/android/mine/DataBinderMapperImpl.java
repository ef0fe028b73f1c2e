/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's screens, dialogs and list items. A static SparseIntArray maps each R.layout id to a
 * dense local index from 1 to 57. getDataBinder looks that index up, requires a tag on the root
 * view, and forwards to one of two switch helpers chosen by the index; each helper checks the
 * exact tag string before constructing a binding. Layouts not in the table get null.
 * collectDependencies lists seven further mappers, and convertBrIdToString reads binding variable
 * names from a nested static table.
 */
package com.hs.niujuke.android.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.ActivityAboutUsBinding;
import app.databinding3.BindZfbBindingImpl;
import app.databinding3.BroadcastSetBinding2;
import app.databinding3.BroadcastSoundBinding2;
import app.databinding3.BroadcastSourceBinding2;
import app.databinding3.HelpPageBinding;
import app.databinding3.MineFansDetailBinding;
import app.databinding3.IncomeBinding;
import app.databinding3.InviteBinding2;
import app.databinding3.FragmentFansBinding;
import app.databinding3.SettingItemBinding;
import app.databinding3.ActivitySettingBinding;
import app.databinding3.SettingNameBinding2;
import app.databinding3.InviteShopBindingImpl;
import app.databinding3.ActivitySignOutBinding;
import app.databinding3.SoundSetBinding2;
import app.databinding3.SpeechSetBinding2;
import app.databinding3.UpgradeBinding2;
import app.databinding3.UserInfoDownLoadBinding;
import app.databinding3.VoiceSetBinding2;
import app.databinding3.WithdrawBinding;
import app.databinding3.WithdrawHomeBinding4;
import app.databinding3.SourceItemBindingImpl;
import app.databinding3.SpeedSetDialogBinding2;
import app.databinding3.DialogEditBinding2;
import app.databinding3.PersonnelEditDialogBinding;
import app.databinding3.DialogPersonnelBinding;
import app.databinding3.DialogEditPmBinding;
import app.databinding3.DialogChangePhoneBinding;
import app.databinding3.DialogSelectJsBinding2;
import app.databinding3.PhoneBrandDialogBinding2;
import app.databinding3.ItemTextsBinding;
import app.databinding3.DetailInfoItemBinding;
import app.databinding3.DetailInfoItemBinding2;
import app.databinding3.FansFilterBinding;
import app.databinding3.FilterItemBindingImpl;
import app.databinding3.MineFragmentBinding2;
import app.databinding3.OrderListBinding2;
import app.databinding3.OrderManageChildBinding3;
import app.databinding3.ItemMineFenSiBinding;
import app.databinding3.ShouYiItemBinding;
import app.databinding3.PersonnelManagementItemBinding4;
import app.databinding3.PersonnelManagementItemBinding2;
import app.databinding3.PlanProgressBinding2;
import app.databinding3.OrderManageChildBinding;
import app.databinding3.OrderListItemBinding;
import app.databinding3.TextItemBinding;
import app.databinding3.MineItemBinding;
import app.databinding3.MineBannerBinding;
import app.databinding3.OrderItemBinding2;
import app.databinding3.VoiceSetTabBinding;
import app.databinding3.SpeedSetBinding;
import app.databinding3.ItemVoiceSetTabBinding;
import app.databinding3.ScrollImageBinding;
import app.databinding3.WithdrawHomeBinding2;
import app.databinding3.WithdrawItemBinding2;
import app.databinding3.WithdrawItemBinding3;

import com.hs.niujuke.android.R;

/**
 * Extends DataBinderMapper, so the data binding runtime calls these overrides. All state is static
 * and is built once when the class loads; the methods here only read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes are dense from 1 to 57 and follow the order of the switch cases below. Zero is
   * never used as an index because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not handle. Adding a layout means a new
   * constant, a put in the static block, a case in the helper its index selects, and a larger
   * capacity for the map.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBINDZFB = 2;

  private static final int LAYOUT_ACTIVITYBROADCASTSET = 3;

  private static final int LAYOUT_ACTIVITYBROADCASTSOUND = 4;

  private static final int LAYOUT_ACTIVITYBROADCASTSOURCE = 5;

  private static final int LAYOUT_ACTIVITYCARDDESC = 6;

  private static final int LAYOUT_ACTIVITYFANSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYINCOME = 8;

  private static final int LAYOUT_ACTIVITYINVITE = 9;

  private static final int LAYOUT_ACTIVITYMINEFENSI = 10;

  private static final int LAYOUT_ACTIVITYPERSONNELMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSETTINGNAME = 13;

  private static final int LAYOUT_ACTIVITYSHOPINVITE = 14;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 15;

  private static final int LAYOUT_ACTIVITYSOUNDSET = 16;

  private static final int LAYOUT_ACTIVITYSPEECHSET = 17;

  private static final int LAYOUT_ACTIVITYUPGRADEPAGE = 18;

  private static final int LAYOUT_ACTIVITYUSERINFODOWNLOAD = 19;

  private static final int LAYOUT_ACTIVITYVOICESET = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAWHOME = 22;

  /**
   * Indexes from 23 onward cover item, dialog and fragment layouts, which go through the same tag
   * check as the activity layouts above.
   */
  private static final int LAYOUT_BROADCASTWORKERITEMLAYOUT = 23;

  private static final int LAYOUT_DIALOGBROADCASTSPEEDSELECTLAYOTU = 24;

  private static final int LAYOUT_DIALOGJSEDITINFO = 25;

  /**
   * Constant names are the layout name upper-cased with underscores removed, so
   * dialog_js_edit_info_1 becomes DIALOGJSEDITINFO1 beside DIALOGJSEDITINFO.
   */
  private static final int LAYOUT_DIALOGJSEDITINFO1 = 26;

  private static final int LAYOUT_DIALOGPMADD = 27;

  private static final int LAYOUT_DIALOGPMCHANGEEDITPHONE = 28;

  private static final int LAYOUT_DIALOGPMCHANGEYGPHONE = 29;

  private static final int LAYOUT_DIALOGSELECTPMJS = 30;

  private static final int LAYOUT_DIALOGVOICESETBRANDLAYOUT = 31;

  private static final int LAYOUT_DIALOGWITHDRAWSXFSM = 32;

  private static final int LAYOUT_FANSDETAILDATAITEMLAYOUT = 33;

  private static final int LAYOUT_FANSDETAILINVITEITEMLAYOUT = 34;

  private static final int LAYOUT_FANSFILTERDIALOGLAYOUT = 35;

  private static final int LAYOUT_FANSFILTERITEMLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTMINE = 37;

  private static final int LAYOUT_FRAGMENTORDERLIST = 38;

  private static final int LAYOUT_FRAGMENTORDERMANAGECHILD = 39;

  private static final int LAYOUT_ITEMMINEMINEFENSI = 40;

  private static final int LAYOUT_ITEMMINEMINEFENSIITEM = 41;

  private static final int LAYOUT_ITEMMINEPMVIEW = 42;

  private static final int LAYOUT_ITEMMINEPMVIEW1 = 43;

  private static final int LAYOUT_ITEMMINEUPGRADE = 44;

  private static final int LAYOUT_ITEMORDERCHILDTAB = 45;

  private static final int LAYOUT_ITEMORDERHEADTIP = 46;

  private static final int LAYOUT_ITEMPLAYSHARE = 47;

  private static final int LAYOUT_MINEDATAITEMLAYOUT = 48;

  private static final int LAYOUT_MINEFEATUREITEMLAYOUT = 49;

  /**
   * Index 50 is the last one served by getDataBinderFirstBlock, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ORDERITEMLAYOUT = 50;

  /**
   * Index 51 starts the second block: (51 - 1) / 50 = 1, so this index and every later one up to
   * 57 are built by getDataBinderSecondBlock.
   */
  private static final int LAYOUT_PHONEBRANDITEMLAYOUT = 51;

  private static final int LAYOUT_SPEEDSETTINGITEMLAYOUT = 52;

  private static final int LAYOUT_VOICESETTABLAYOUT = 53;

  private static final int LAYOUT_VOICESETTINGSTEPGUIDELAYOUT = 54;

  private static final int LAYOUT_WITHDRAWHOMEHEADER = 55;

  private static final int LAYOUT_WITHDRAWHOMEITEMLAYOUTCONTENT = 56;

  /**
   * 57 is the highest index and (57 - 1) / 50 = 1, so a third block is needed only once an index
   * reaches 101, where (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_WITHDRAWHOMEITEMLAYOUTTITLE = 57;

  /**
   * Keyed by R.layout id, with the local index as value. The capacity of 57 matches the puts
   * below, so the array holds them all without growing while the class loads. It is public and
   * static, so every instance shares this one table.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(57);

  static {
    // Runs once at class load, before any getDataBinder call. A layout left out here is never
    // bound by this mapper, whatever the switch cases hold.
    layoutIdMap.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIdMap.put(R.layout.activity_bind_z_f_b, LAYOUT_ACTIVITYBINDZFB);
    layoutIdMap.put(R.layout.activity_broadcast_set, LAYOUT_ACTIVITYBROADCASTSET);
    layoutIdMap.put(R.layout.activity_broadcast_sound, LAYOUT_ACTIVITYBROADCASTSOUND);
    layoutIdMap.put(R.layout.activity_broadcast_source, LAYOUT_ACTIVITYBROADCASTSOURCE);
    layoutIdMap.put(R.layout.activity_card_desc, LAYOUT_ACTIVITYCARDDESC);
    layoutIdMap.put(R.layout.activity_fans_detail, LAYOUT_ACTIVITYFANSDETAIL);
    layoutIdMap.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    layoutIdMap.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    layoutIdMap.put(R.layout.activity_mine_fensi, LAYOUT_ACTIVITYMINEFENSI);
    layoutIdMap.put(R.layout.activity_personnel_management, LAYOUT_ACTIVITYPERSONNELMANAGEMENT);
    layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdMap.put(R.layout.activity_setting_name, LAYOUT_ACTIVITYSETTINGNAME);
    layoutIdMap.put(R.layout.activity_shop_invite, LAYOUT_ACTIVITYSHOPINVITE);
    layoutIdMap.put(R.layout.activity_sign_out, LAYOUT_ACTIVITYSIGNOUT);
    layoutIdMap.put(R.layout.activity_sound_set, LAYOUT_ACTIVITYSOUNDSET);
    layoutIdMap.put(R.layout.activity_speech_set, LAYOUT_ACTIVITYSPEECHSET);
    layoutIdMap.put(R.layout.activity_upgrade_page, LAYOUT_ACTIVITYUPGRADEPAGE);
    layoutIdMap.put(R.layout.activity_user_info_download, LAYOUT_ACTIVITYUSERINFODOWNLOAD);
    layoutIdMap.put(R.layout.activity_voice_set, LAYOUT_ACTIVITYVOICESET);
    layoutIdMap.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    layoutIdMap.put(R.layout.activity_withdraw_home, LAYOUT_ACTIVITYWITHDRAWHOME);
    layoutIdMap.put(R.layout.broadcast_worker_item_layout, LAYOUT_BROADCASTWORKERITEMLAYOUT);
    layoutIdMap.put(R.layout.dialog_broadcast_speed_select_layotu, LAYOUT_DIALOGBROADCASTSPEEDSELECTLAYOTU);
    layoutIdMap.put(R.layout.dialog_js_edit_info, LAYOUT_DIALOGJSEDITINFO);
    layoutIdMap.put(R.layout.dialog_js_edit_info_1, LAYOUT_DIALOGJSEDITINFO1);
    layoutIdMap.put(R.layout.dialog_pm_add, LAYOUT_DIALOGPMADD);
    layoutIdMap.put(R.layout.dialog_pm_change_edit_phone, LAYOUT_DIALOGPMCHANGEEDITPHONE);
    layoutIdMap.put(R.layout.dialog_pm_change_yg_phone, LAYOUT_DIALOGPMCHANGEYGPHONE);
    layoutIdMap.put(R.layout.dialog_select_pm_js, LAYOUT_DIALOGSELECTPMJS);
    layoutIdMap.put(R.layout.dialog_voice_set_brand_layout, LAYOUT_DIALOGVOICESETBRANDLAYOUT);
    layoutIdMap.put(R.layout.dialog_withdraw_sxf_sm, LAYOUT_DIALOGWITHDRAWSXFSM);
    layoutIdMap.put(R.layout.fans_detail_data_item_layout, LAYOUT_FANSDETAILDATAITEMLAYOUT);
    layoutIdMap.put(R.layout.fans_detail_invite_item_layout, LAYOUT_FANSDETAILINVITEITEMLAYOUT);
    layoutIdMap.put(R.layout.fans_filter_dialog_layout, LAYOUT_FANSFILTERDIALOGLAYOUT);
    layoutIdMap.put(R.layout.fans_filter_item_layout, LAYOUT_FANSFILTERITEMLAYOUT);
    layoutIdMap.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdMap.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    layoutIdMap.put(R.layout.fragment_order_manage_child, LAYOUT_FRAGMENTORDERMANAGECHILD);
    layoutIdMap.put(R.layout.item_mine_mine_fensi, LAYOUT_ITEMMINEMINEFENSI);
    layoutIdMap.put(R.layout.item_mine_mine_fensi_item, LAYOUT_ITEMMINEMINEFENSIITEM);
    layoutIdMap.put(R.layout.item_mine_pm_view, LAYOUT_ITEMMINEPMVIEW);
    layoutIdMap.put(R.layout.item_mine_pm_view_1, LAYOUT_ITEMMINEPMVIEW1);
    layoutIdMap.put(R.layout.item_mine_upgrade, LAYOUT_ITEMMINEUPGRADE);
    layoutIdMap.put(R.layout.item_order_child_tab, LAYOUT_ITEMORDERCHILDTAB);
    layoutIdMap.put(R.layout.item_order_head_tip, LAYOUT_ITEMORDERHEADTIP);
    layoutIdMap.put(R.layout.item_play_share, LAYOUT_ITEMPLAYSHARE);
    layoutIdMap.put(R.layout.mine_data_item_layout, LAYOUT_MINEDATAITEMLAYOUT);
    layoutIdMap.put(R.layout.mine_feature_item_layout, LAYOUT_MINEFEATUREITEMLAYOUT);
    layoutIdMap.put(R.layout.order_item_layout, LAYOUT_ORDERITEMLAYOUT);
    layoutIdMap.put(R.layout.phone_brand_item_layout, LAYOUT_PHONEBRANDITEMLAYOUT);
    layoutIdMap.put(R.layout.speed_setting_item_layout, LAYOUT_SPEEDSETTINGITEMLAYOUT);
    layoutIdMap.put(R.layout.voice_set_tab_layout, LAYOUT_VOICESETTABLAYOUT);
    layoutIdMap.put(R.layout.voice_setting_step_guide_layout, LAYOUT_VOICESETTINGSTEPGUIDELAYOUT);
    layoutIdMap.put(R.layout.withdraw_home_header, LAYOUT_WITHDRAWHOMEHEADER);
    layoutIdMap.put(R.layout.withdraw_home_item_layout_content, LAYOUT_WITHDRAWHOMEITEMLAYOUTCONTENT);
    layoutIdMap.put(R.layout.withdraw_home_item_layout_title, LAYOUT_WITHDRAWHOMEITEMLAYOUTTITLE);
  }

  /**
   * The data binding runtime calls this to learn which other mappers to consult. The mappers are
   * added in the order listed below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added. The list is built fresh on each call, so every
    // call returns new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Layouts this mapper answers null for can be bound by one of these mappers once the data
    // binding runtime combines them with this one.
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
   * Returns the name for a binding variable id from BindingVariableNames. Ids 0 to 11 have names;
   * any other id gives null because SparseArray.get returns null for an absent key. For example,
   * id 11 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int id) {
    return BindingVariableNames.variableNames.get(id);
  }

  /**
   * Binds a single-root layout in four steps: translate the resource id to a local index, demand a
   * tag on the root, pick a block from the index, and let that block check the tag and construct
   * the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout yields 0 here, skips the whole branch and ends at return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Values in the table are 1 to 57, so > 0 matches exactly the registered layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it with the expected marker
      // string for the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root lacks a tag fails with RuntimeException instead of
        // returning null, so a missing tag never passes silently.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method
      int blockIndex = (localizedLayoutId - 1) / 50;
      // Indexes run from 1 to 57, so blockIndex is only 0 or 1: index 22 gives 21 / 50 = 0 and
      // index 55 gives 54 / 50 = 1. Subtracting 1 first keeps index 50 in the first block.
      if (blockIndex == 0) {
        // The helper receives the tag already read, so it does not call getTag again.
        return getDataBinderFirstBlock(component, view, localizedLayoutId, tag);
      }
      if (blockIndex == 1) {
        // Only indexes 51 to 57 arrive here with the current table.
        return getDataBinderSecondBlock(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered layouts. With the current table, every registered index picks a
    // block and either returns a binding or throws there.
    return null;
  }

  /**
   * Covers indexes 1 to 50. Every case follows one rule: the tag must equal "layout/" + layout
   * name + "_0" exactly, otherwise an IllegalArgumentException names the layout and quotes the
   * tag. String.equals on the literal returns false for a non-String tag, so such tags also throw
   * instead of failing on a cast.
   */
  public final ViewDataBinding getDataBinderFirstBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Each case builds its binding on the passed view and component and returns it directly, so
      // this method keeps nothing between calls.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBinding(component, view);
        }
        // A registered layout with a wrong tag is treated as an error, not a miss. The message
        // shows the received tag through string concatenation; a null tag cannot reach this point,
        // because getDataBinder rejects it first.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDZFB: {
        if ("layout/activity_bind_z_f_b_0".equals(tag)) {
          return new BindZfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_z_f_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROADCASTSET: {
        if ("layout/activity_broadcast_set_0".equals(tag)) {
          return new BroadcastSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROADCASTSOUND: {
        if ("layout/activity_broadcast_sound_0".equals(tag)) {
          return new BroadcastSoundBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROADCASTSOURCE: {
        if ("layout/activity_broadcast_source_0".equals(tag)) {
          return new BroadcastSourceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_source is invalid. Received: " + tag);
      }
      // Binding class names do not track layout names here (activity_card_desc is built as
      // HelpPageBinding), so find the pairing by its case rather than deriving the class from the
      // layout name.
      case  LAYOUT_ACTIVITYCARDDESC: {
        if ("layout/activity_card_desc_0".equals(tag)) {
          return new HelpPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSDETAIL: {
        if ("layout/activity_fans_detail_0".equals(tag)) {
          return new MineFansDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOME: {
        if ("layout/activity_income_0".equals(tag)) {
          return new IncomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new InviteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEFENSI: {
        if ("layout/activity_mine_fensi_0".equals(tag)) {
          return new FragmentFansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_fensi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONNELMANAGEMENT: {
        if ("layout/activity_personnel_management_0".equals(tag)) {
          return new SettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personnel_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNAME: {
        if ("layout/activity_setting_name_0".equals(tag)) {
          return new SettingNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINVITE: {
        if ("layout/activity_shop_invite_0".equals(tag)) {
          return new InviteShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNOUT: {
        if ("layout/activity_sign_out_0".equals(tag)) {
          return new ActivitySignOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOUNDSET: {
        if ("layout/activity_sound_set_0".equals(tag)) {
          return new SoundSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sound_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEECHSET: {
        if ("layout/activity_speech_set_0".equals(tag)) {
          return new SpeechSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speech_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEPAGE: {
        if ("layout/activity_upgrade_page_0".equals(tag)) {
          return new UpgradeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFODOWNLOAD: {
        if ("layout/activity_user_info_download_0".equals(tag)) {
          return new UserInfoDownLoadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICESET: {
        if ("layout/activity_voice_set_0".equals(tag)) {
          return new VoiceSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new WithdrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWHOME: {
        if ("layout/activity_withdraw_home_0".equals(tag)) {
          return new WithdrawHomeBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_home is invalid. Received: " + tag);
      }
      case  LAYOUT_BROADCASTWORKERITEMLAYOUT: {
        if ("layout/broadcast_worker_item_layout_0".equals(tag)) {
          return new SourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broadcast_worker_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROADCASTSPEEDSELECTLAYOTU: {
        if ("layout/dialog_broadcast_speed_select_layotu_0".equals(tag)) {
          return new SpeedSetDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_speed_select_layotu is invalid. Received: " + tag);
      }
      // dialog_js_edit_info (25) and dialog_js_edit_info_1 (26) are separate layouts with separate
      // binding classes, told apart by both index and tag.
      case  LAYOUT_DIALOGJSEDITINFO: {
        if ("layout/dialog_js_edit_info_0".equals(tag)) {
          return new DialogEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_js_edit_info is invalid. Received: " + tag);
      }
      // The _0 suffix is appended after the full layout name, so dialog_js_edit_info_1 expects
      // "layout/dialog_js_edit_info_1_0". This keeps its tag distinct from the one for
      // dialog_js_edit_info.
      case  LAYOUT_DIALOGJSEDITINFO1: {
        if ("layout/dialog_js_edit_info_1_0".equals(tag)) {
          return new PersonnelEditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_js_edit_info_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPMADD: {
        if ("layout/dialog_pm_add_0".equals(tag)) {
          return new DialogPersonnelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pm_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPMCHANGEEDITPHONE: {
        if ("layout/dialog_pm_change_edit_phone_0".equals(tag)) {
          return new DialogEditPmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pm_change_edit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPMCHANGEYGPHONE: {
        if ("layout/dialog_pm_change_yg_phone_0".equals(tag)) {
          return new DialogChangePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pm_change_yg_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPMJS: {
        if ("layout/dialog_select_pm_js_0".equals(tag)) {
          return new DialogSelectJsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pm_js is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICESETBRANDLAYOUT: {
        if ("layout/dialog_voice_set_brand_layout_0".equals(tag)) {
          return new PhoneBrandDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_set_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWSXFSM: {
        if ("layout/dialog_withdraw_sxf_sm_0".equals(tag)) {
          return new ItemTextsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_sxf_sm is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSDETAILDATAITEMLAYOUT: {
        if ("layout/fans_detail_data_item_layout_0".equals(tag)) {
          return new DetailInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_detail_data_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSDETAILINVITEITEMLAYOUT: {
        if ("layout/fans_detail_invite_item_layout_0".equals(tag)) {
          return new DetailInfoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_detail_invite_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSFILTERDIALOGLAYOUT: {
        if ("layout/fans_filter_dialog_layout_0".equals(tag)) {
          return new FansFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_filter_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSFILTERITEMLAYOUT: {
        if ("layout/fans_filter_item_layout_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_filter_item_layout is invalid. Received: " + tag);
      }
      // Fragment layouts are bound the same way as activities; only the tag marker and binding
      // class differ from case to case.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new OrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERMANAGECHILD: {
        if ("layout/fragment_order_manage_child_0".equals(tag)) {
          return new OrderManageChildBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_manage_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMINEFENSI: {
        if ("layout/item_mine_mine_fensi_0".equals(tag)) {
          return new ItemMineFenSiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_mine_fensi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMINEFENSIITEM: {
        if ("layout/item_mine_mine_fensi_item_0".equals(tag)) {
          return new ShouYiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_mine_fensi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPMVIEW: {
        if ("layout/item_mine_pm_view_0".equals(tag)) {
          return new PersonnelManagementItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_pm_view is invalid. Received: " + tag);
      }
      // Same suffix rule as dialog_js_edit_info_1: item_mine_pm_view_1 is matched by its own tag
      // and by index 43, separate from item_mine_pm_view at 42.
      case  LAYOUT_ITEMMINEPMVIEW1: {
        if ("layout/item_mine_pm_view_1_0".equals(tag)) {
          return new PersonnelManagementItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_pm_view_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEUPGRADE: {
        if ("layout/item_mine_upgrade_0".equals(tag)) {
          return new PlanProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCHILDTAB: {
        if ("layout/item_order_child_tab_0".equals(tag)) {
          return new OrderManageChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_child_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERHEADTIP: {
        if ("layout/item_order_head_tip_0".equals(tag)) {
          return new OrderListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_head_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYSHARE: {
        if ("layout/item_play_share_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_share is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEDATAITEMLAYOUT: {
        if ("layout/mine_data_item_layout_0".equals(tag)) {
          return new MineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_data_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFEATUREITEMLAYOUT: {
        if ("layout/mine_feature_item_layout_0".equals(tag)) {
          return new MineBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_feature_item_layout is invalid. Received: " + tag);
      }
      // Last case of this block; getDataBinder never sends index 51 or above here.
      case  LAYOUT_ORDERITEMLAYOUT: {
        if ("layout/order_item_layout_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + tag);
      }
    }
    // Only a direct caller passing an index with no case reaches this null. getDataBinder sends
    // only indexes 1 to 50, and each of these has a case that either returns or throws.
    return null;
  }

  /**
   * Covers indexes 51 to 57 with the same exact-tag rule and exception as getDataBinderFirstBlock.
   * A new layout with an index from 58 to 100 would need its case here.
   */
  public final ViewDataBinding getDataBinderSecondBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // phone_brand_item_layout is built as VoiceSetTabBinding. As in the first block, take the
      // class from the case, not from the layout name.
      case  LAYOUT_PHONEBRANDITEMLAYOUT: {
        if ("layout/phone_brand_item_layout_0".equals(tag)) {
          return new VoiceSetTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_brand_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDSETTINGITEMLAYOUT: {
        if ("layout/speed_setting_item_layout_0".equals(tag)) {
          return new SpeedSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_setting_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICESETTABLAYOUT: {
        if ("layout/voice_set_tab_layout_0".equals(tag)) {
          return new ItemVoiceSetTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_set_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICESETTINGSTEPGUIDELAYOUT: {
        if ("layout/voice_setting_step_guide_layout_0".equals(tag)) {
          return new ScrollImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_setting_step_guide_layout is invalid. Received: " + tag);
      }
      // The withdraw home header and its two item layouts (indexes 55 to 57) sit together at the
      // end of the index range, and all three live in this block.
      case  LAYOUT_WITHDRAWHOMEHEADER: {
        if ("layout/withdraw_home_header_0".equals(tag)) {
          return new WithdrawHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWHOMEITEMLAYOUTCONTENT: {
        if ("layout/withdraw_home_item_layout_content_0".equals(tag)) {
          return new WithdrawItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_home_item_layout_content is invalid. Received: " + tag);
      }
      // Index 57 is the highest in use. A layout added after it still maps to this block as long
      // as its index stays at or below 100.
      case  LAYOUT_WITHDRAWHOMEITEMLAYOUTTITLE: {
        if ("layout/withdraw_home_item_layout_title_0".equals(tag)) {
          return new WithdrawItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_home_item_layout_title is invalid. Received: " + tag);
      }
    }
    // Reached only by an index with no case here; getDataBinder sends only 51 to 57, and each of
    // these has a case.
    return null;
  }

  /**
   * Multi-root overload. It reads the tag of views[0] only, and only for layouts registered here;
   * an untagged first view throws RuntimeException. A null or empty array, an unknown layout and a
   * tagged first view all end at return null, so this mapper builds no binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The checks short-circuit from left to right, so views[0] is never touched when the array is
    // null or empty.
    if(views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      // Same message as the single-view overload, so a missing tag reads the same on either path.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Table from binding variable id to name, used here only by convertBrIdToString. Ids are dense
   * from 0 to 11, and the capacity of 12 matches the puts below.
   */
  public static class BindingVariableNames {
    public static final SparseArray<String> variableNames = new SparseArray<String>(12);

    static {
      // Id 0 is "_all"; ids 1 to 11 carry names in alphabetical order, for example 9 is "pos" and
      // 10 is "position".
      variableNames.put(0, "_all");
      variableNames.put(1, "activity");
      variableNames.put(2, "empty");
      variableNames.put(3, "error");
      variableNames.put(4, "footer");
      variableNames.put(5, "fragment");
      variableNames.put(6, "item");
      variableNames.put(7, "loading");
      variableNames.put(8, "name");
      variableNames.put(9, "pos");
      variableNames.put(10, "position");
      // Highest id is 11, so convertBrIdToString returns null for 12 or above.
      variableNames.put(11, "viewModel");
    }
  }
}
