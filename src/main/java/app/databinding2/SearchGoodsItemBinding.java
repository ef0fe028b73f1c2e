/*
 * Binds a dialog layout to a CommonSearchDialogVM. From the view model's observable goods field it
 * shows the goods image, the title with tabs, the prices, a tag list and the notice text. It also
 * shows up to three transfer entries keyed by index 0, 1 and 2, and routes eight clickable views
 * to view-model actions. In dirtyFlags, 0x1 marks a change inside the goods field, 0x2 a new view
 * model and 0x4 a full refresh. executeBindings reads only the data those bits require, registers
 * the goods field so later changes arrive as 0x1, and writes the views grouped by the same masks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;

import com.velvoria.android.common.bean.CommonTagBean;
import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.bean.NoticeBar;
import com.velvoria.android.common.bean.TransLinkTypeItem;
import com.velvoria.android.common.dialog.CommonSearchDialogVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.ClickHandler;
import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import tabs.TabsBindingAdapter;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;

import java.util.List;

public class SearchGoodsItemBinding extends SearchDialogBaseBinding implements ClickHandler.ClickCallback {

	@Nullable
	public static final IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	/**
	 * The initial all-ones value is replaced with 0x4 by the constructor's invalidateAll, so the
	 * first pass runs every block.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public final ImageView firstIcon;
	public final TextView firstTitle;
	public final ImageView secondIcon;
	public final TextView secondTitle;
	public final TextView badgeText;
	public final TextView sortButton;
	public final ImageView thirdIcon;
	public final TextView thirdTitle;
	public final TextView biJiaText;
	public final ImageView productImage;
	public final View divider;
	public final TextView couponText;
	public final TextView tabsTitle;
	public final View.OnClickListener clickListener7;
	public final View.OnClickListener clickListener8;
	public final View.OnClickListener clickListener5;
	public final View.OnClickListener clickListener1;
	public final View.OnClickListener clickListener6;
	public final View.OnClickListener clickListener3;
	public final View.OnClickListener clickListener2;
	public final View.OnClickListener clickListener4;

	public SearchGoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills 27 slots, numbered 0 to 26. The constructor below casts each slot to
		// the view type it must hold, so a layout that does not match fails at construction.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	public SearchGoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Fourteen of the views go to the base class; the remaining slots become this class's own
		// final fields.
		super(bindingComponent, root, 1
				,(View)bindings[1]
				,(View)bindings[23]
				,(ConstraintLayout)bindings[13]
				,(ImageView)bindings[3]
				,(LinearLayoutCompat)bindings[14]
				,(LinearLayoutCompat)bindings[17]
				,(RecyclerView)bindings[11]
				,(LinearLayoutCompat)bindings[20]
				,(TextView)bindings[24]
				,(TextView)bindings[7]
				,(TextView)bindings[10]
				,(TextView)bindings[8]
				,(TextView)bindings[9]
				,(TextView)bindings[12]
		);
		this.overlay.setTag(null);
		this.dividerView.setTag(null);
		this.container.setTag(null);
		this.closeImage.setTag(null);
		this.leftPanel.setTag(null);
		this.rightPanel.setTag(null);
		this.resultList.setTag(null);
		this.footerPanel.setTag(null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.firstIcon = (ImageView)bindings[15];
		this.firstIcon.setTag(null);
		this.firstTitle = (TextView)bindings[16];
		this.firstTitle.setTag(null);
		this.secondIcon = (ImageView)bindings[18];
		this.secondIcon.setTag(null);
		this.secondTitle = (TextView)bindings[19];
		this.secondTitle.setTag(null);
		this.badgeText = (TextView)bindings[2];
		this.badgeText.setTag(null);
		this.thirdIcon = (ImageView)bindings[21];
		this.thirdIcon.setTag(null);
		this.thirdTitle = (TextView)bindings[22];
		this.thirdTitle.setTag(null);
		this.biJiaText = (TextView)bindings[25];
		this.biJiaText.setTag(null);
		this.productImage = (ImageView)bindings[26];
		this.productImage.setTag(null);
		this.divider = (View)bindings[4];
		this.divider.setTag(null);
		this.couponText = (TextView)bindings[5];
		this.couponText.setTag(null);
		this.tabsTitle = (TextView)bindings[6];
		this.tabsTitle.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.hintText.setTag(null);
		this.actionText.setTag(null);
		this.countText.setTag(null);
		this.sortButton = (TextView)bindings[12];
		this.sortButton.setTag(null);
		setRootTag(root);
		// listeners
		clickListener7 = new ClickHandler(this, 7);
		clickListener8 = new ClickHandler(this, 8);
		clickListener5 = new ClickHandler(this, 5);
		clickListener1 = new ClickHandler(this, 1);
		clickListener6 = new ClickHandler(this, 6);
		clickListener3 = new ClickHandler(this, 3);
		clickListener2 = new ClickHandler(this, 2);
		clickListener4 = new ClickHandler(this, 4);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	/**
	 * Local field 0 is the goods ObservableField that executeBindings registers. Any other id is
	 * not tracked and reports no change.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeBean((ObservableField<GoodsBean>) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only BR.vm is accepted. Any other id returns false, which tells the caller this binding
		// has no such variable.
		if (BR.vm == variableId) {
			setViewModel((CommonSearchDialogVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Reads vm when the click happens and does nothing if it is null. Sources map to the views
	 * wired in executeBindings as follows: 1 is closeImage and shares; 2 is sortButton and
	 * submits; 3, 4 and 5 are leftPanel, rightPanel and footerPanel and transfer by index 0, 1 and
	 * 2; 6 is titleText and 7 is biJiaText, both opening the notice link; 8 is productImage and
	 * dismisses.
	 */
	@Override
	public final void onItemClick(int sourceId, View callbackArg_1) {
		CommonSearchDialogVM vm = this.vm;
		boolean vmNotNull;
		switch(sourceId) {
			case 7: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.openNoticeLink(callbackArg_1);
				}
				break;
			}
			case 8: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.dismissDialog();
				}
				break;
			}
			case 5: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.transferByIndex(2, callbackArg_1);
				}
				break;
			}
			case 1: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.shareGoods(callbackArg_1);
				}
				break;
			}
			case 6: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.openNoticeLink(callbackArg_1);
				}
				break;
			}
			case 3: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.transferByIndex(0, callbackArg_1);
				}
				break;
			}
			case 2: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.submitGoods(callbackArg_1);
				}
				break;
			}
			case 4: {
				// vm != null
				vmNotNull = (vm) != null;
				if (vmNotNull) {
					vm.transferByIndex(1, callbackArg_1);
				}
				break;
			}
		}
	}

	/**
	 * Only BR._all counts, meaning the field reported a change of its whole value. In that case
	 * bit 0x1 makes the next pass re-read the goods, and the true result reports that a rebind is
	 * needed. Any other field id returns false.
	 */
	public final boolean onChangeBean(ObservableField<GoodsBean> bean, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Stores the view model and sets 0x2. That bit lies in both masks 6 and 7, so the next pass
	 * re-reads the transfer entries and the goods from the new view model.
	 */
	public void setViewModel(@Nullable CommonSearchDialogVM vm) {
		this.vm = vm;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Takes a snapshot of the flags and clears them under the lock. Anything set while this
		// pass runs then triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		CommonSearchDialogVM vm = this.vm;
		int titleColor = 0;
		int leftPanelTint = 0;
		int overlayColor = 0;
		int sortSize = 0;
		int biJiaColor = 0;
		int sortMargin = 0;
		int leftPanelBg = 0;
		String itemFirstTitle = null;
		String itemFirstIcon = null;
		String itemSecondTitle = null;
		String itemSecondIcon = null;
		String itemThirdTitle = null;
		String itemThirdIcon = null;
		int leftPanelVisibility = 0;
		int rightPanelVisibility = 0;
		int footerPanelVisibility = 0;
		int couponVisibility = 0;
		int biJiaVisibility = 0;
		ObservableField<GoodsBean> bindGoods = null;
		String goodsImage = null;
		List goodsTagList = null;
		String goodsTitle = null;
		String goodsPrice = null;
		List<String> tabs = null;
		OnItemBind<CommonTagBean> goodsTagBindingItems = null;
		String priceLabel = null;
		String noticeText = null;
		// Resource ids are read only on a full refresh, because only the styling block, guarded by
		// the same bit, uses them.
		if ((dirtyFlags & 4L) != 0) {
			titleColor = R.color.titleColor;
			leftPanelTint = R.color.leftPanelTint;
			overlayColor = R.color.overlayColor;
			sortSize = R.dimen.sortSize;
			biJiaColor = R.color.biJiaColor;
			sortMargin = R.dimen.sortMargin;
			leftPanelBg = R.color.leftPanelBg;
		}
		// Mask 7 covers every bit, so goods data is re-read after a goods change, a new view model
		// or a full refresh. Example: a goods change gives 0x1. Since 0x1 & 4 and 0x1 & 6 are both
		// zero, styling and transfer entries are skipped. Since 0x1 & 7 is nonzero, the goods
		// views refresh.
		if ((dirtyFlags & 7L) != 0) {
			// Transfer entries depend only on the view model, so a goods change alone (0x1) does
			// not re-read them.
			if ((dirtyFlags & 6L) != 0) {
				TransLinkTypeItem itemFirst = null;
				TransLinkTypeItem itemSecond = null;
				TransLinkTypeItem itemThird = null;
				boolean vmHasTransLinkType = false;
				boolean vmHasTransLinkTypeForSecond = false;
				boolean vmHasTransLinkTypeForThird = false;
				// With a null view model, all three has-flags stay false and all three items stay
				// null. The three panels then become GONE, and their icons and titles receive
				// null.
				if (vm != null) {
					itemSecond = vm.getTransLinkTypeItem(1);
					vmHasTransLinkTypeForThird = vm.hasTransLinkType(2);
					itemThird = vm.getTransLinkTypeItem(2);
					vmHasTransLinkType = vm.hasTransLinkType(0);
					itemFirst = vm.getTransLinkTypeItem(0);
					vmHasTransLinkTypeForSecond = vm.hasTransLinkType(1);
				}
				if((dirtyFlags & 6L) != 0) {
					if(vmHasTransLinkTypeForThird) {
						// These higher bits are written to the local copy only. They record which
						// branch each boolean took during this pass.
						dirtyFlags |= 0x40L;
					}
					else {
						dirtyFlags |= 0x20L;
					}
				}
				if((dirtyFlags & 6L) != 0) {
					if(vmHasTransLinkType) {
						dirtyFlags |= 0x400L;
					}
					else {
						dirtyFlags |= 0x200L;
					}
				}
				if((dirtyFlags & 6L) != 0) {
					if(vmHasTransLinkTypeForSecond) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
				if (itemSecond != null) {
					itemSecondTitle = itemSecond.getTitle();
					itemSecondIcon = itemSecond.getIcon();
				}
				// Each panel's visibility follows the has-flag for one index: footerPanel uses 2,
				// leftPanel 0 and rightPanel 1, the same indexes their clicks pass to
				// transferByIndex.
				footerPanelVisibility = vmHasTransLinkTypeForThird ? View.VISIBLE : View.GONE;
				leftPanelVisibility = vmHasTransLinkType ? View.VISIBLE : View.GONE;
				rightPanelVisibility = vmHasTransLinkTypeForSecond ? View.VISIBLE : View.GONE;
				if (itemThird != null) {
					itemThirdTitle = itemThird.getTitle();
					itemThirdIcon = itemThird.getIcon();
				}
				if (itemFirst != null) {
					itemFirstTitle = itemFirst.getTitle();
					itemFirstIcon = itemFirst.getIcon();
				}
			}
			if (vm != null) {
				// read vm.getGoods()
				bindGoods = vm.getGoods();
			}
			// Registers bindGoods as local field 0, so its later changes arrive in onFieldChange.
			// This runs on every view-model change, so the listener follows whichever field the
			// current view model returns. Passing null drops an earlier registration.
			updateRegistration(0, bindGoods);
			GoodsBean goods = null;
			if (bindGoods != null) {
				// read bindGoods.get()
				goods = bindGoods.get();
			}
			boolean showCoupon = false;
			boolean showBiJia = false;
			NoticeBar noticeBar = null;
			String goodsOPrice = null;
			// With no goods, every value stays null or false. The coupon and bi-jia views then
			// become GONE, and the text views receive null.
			if (goods != null) {
				goodsImage = goods.getImage();
				goodsTagList = goods.returnTagList();
				showCoupon = goods.isShowCoupon();
				showBiJia = goods.showBiJia();
				goodsOPrice = goods.getOPrice();
				goodsPrice = goods.getPrice();
				tabs = goods.getTabs();
				noticeBar = goods.getNoticeBar();
				goodsTagBindingItems = goods.returnTagBinding();
				goodsTitle = goods.getTitle();
			}
			if((dirtyFlags & 7L) != 0) {
				if(showCoupon) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
			}
			if((dirtyFlags & 7L) != 0) {
				if(showBiJia) {
					dirtyFlags |= 0x1000L;
				}
				else {
					dirtyFlags |= 0x800L;
				}
			}
			couponVisibility = showCoupon ? View.VISIBLE : View.GONE;
			biJiaVisibility = showBiJia ? View.VISIBLE : View.GONE;
			// priceLabel puts a fixed character in front of goodsOPrice and is shown in hintText,
			// which the styling block sets to strike-through.
			priceLabel = "\u00A5" + goodsOPrice;
			if (noticeBar != null) {
				noticeText = noticeBar.getNoticeText();
			}
		}
		// Shapes, sizes and click listeners depend on no data, so they are applied only on a full
		// refresh. Because the listeners are final fields, setting them once is enough.
		if ((dirtyFlags & 4L) != 0) {
			ViewStyleAdapter.setShapeBackground(this.overlay, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, overlayColor, 0, false, 0, 0.0f);
			AutoLayout.applyToView(this.dividerView, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.container, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.closeImage, this.clickListener1);
			AutoLayout.applyToView(this.closeImage, 536, 536, 0, 0, 0, 0, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.leftPanel, this.clickListener3);
			ViewClickBinder.setDebouncedClickListener(this.rightPanel, this.clickListener4);
			AutoLayout.applyToView(this.resultList, 0, 32, 0, 0, 0, 0, 0, 122, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.footerPanel, this.clickListener5);
			AutoLayout.applyToView(this.rootLayout, 600, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.firstIcon, 72, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.firstTitle, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.secondIcon, 72, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.secondTitle, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.badgeText, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
			AutoLayout.applyToView(this.thirdIcon, 72, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.thirdTitle, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.biJiaText, this.clickListener7);
			AutoLayout.applyToView(this.biJiaText, 128, 48, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			ViewStyleAdapter.setShapeBackground(this.biJiaText, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, biJiaColor, 0, false, 0, 0.0f);
			ViewClickBinder.setDebouncedClickListener(this.productImage, this.clickListener8);
			AutoLayout.applyToView(this.productImage, 88, 88, 0, 0, 0, 0, 0, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			ViewStyleAdapter.setShapeBackground(this.divider, 0, 0, 0, 4, 4, 1, 0, 0, 0, 0, leftPanelBg, leftPanelTint, false, 0, 0.0f);
			AutoLayout.applyToView(this.couponText, 0, 40, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.tabsTitle, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.titleText, this.clickListener6);
			AutoLayout.applyToView(this.titleText, 0, 64, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 24, 144, 0, 0, 0, 0, 0, 24, 0, 0, false);
			ViewStyleAdapter.setShapeBackground(this.titleText, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, titleColor, 0, false, 0, 0.0f);
			AutoLayout.applyToView(this.subtitleText, 0, 0, 0, 0, 0, 0, 0, 66, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0, false);
			ViewBindings.setStrikeThrough(this.hintText, Boolean.TRUE);
			AutoLayout.applyToView(this.hintText, 0, 0, 0, 0, 0, 0, 0, 76, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.actionText, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			AutoLayout.applyToView(this.countText, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
			ViewClickBinder.setDebouncedClickListener(this.sortButton, this.clickListener2);
			ViewStyleAdapter.setShapeBackground(this.sortButton, 2, 0, 0, 0, 0, 0, sortMargin, 0, sortSize, 0, 0, 0, true, 0, 0.0f);
			AutoLayout.applyToView(this.sortButton, 0, 88, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
		}
		if ((dirtyFlags & 7L) != 0) {
			ImageBindings.loadImageWithRadius(this.closeImage, goodsImage, 4, 5);
			// The tag list and its item binding are both taken from the same goods object, and
			// both stay null when there is no goods.
			BindingRecyclerViewAdapters.setAdapter(this.resultList, BindingCollectionAdapters.toItemBinding(goodsTagBindingItems), goodsTagList, null, null, null, null);
			// biJiaVisibility drives both biJiaText and titleText, so the notice text shows only
			// when showBiJia is true. actionText follows showCoupon instead.
			this.biJiaText.setVisibility(biJiaVisibility);
			TabsBindingAdapter.setTitleWithTabs(this.tabsTitle, goodsTitle, tabs, 0, 0, 0, 0, 0);
			TextViewBindingAdapter.setText(this.titleText, noticeText);
			this.titleText.setVisibility(biJiaVisibility);
			TextViewBindingAdapter.setText(this.subtitleText, goodsPrice);
			TextViewBindingAdapter.setText(this.hintText, priceLabel);
			this.actionText.setVisibility(couponVisibility);
		}
		// Mask 6 matches the guard under which the panel values were computed. These writes
		// therefore use values read in this same pass and are skipped when only the goods changed.
		if ((dirtyFlags & 6L) != 0) {
			this.leftPanel.setVisibility(leftPanelVisibility);
			this.rightPanel.setVisibility(rightPanelVisibility);
			this.footerPanel.setVisibility(footerPanelVisibility);
			ImageBindings.loadImage(this.firstIcon, itemFirstIcon);
			TextViewBindingAdapter.setText(this.firstTitle, itemFirstTitle);
			ImageBindings.loadImage(this.secondIcon, itemSecondIcon);
			TextViewBindingAdapter.setText(this.secondTitle, itemSecondTitle);
			ImageBindings.loadImage(this.thirdIcon, itemThirdIcon);
			TextViewBindingAdapter.setText(this.thirdTitle, itemThirdTitle);
		}
	}
}
