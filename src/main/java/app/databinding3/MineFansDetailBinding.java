/*
 * Binds a fans-detail view model to a screen with an included action bar, an avatar, an identity
 * icon, two text labels and two recycler lists. Setting the view model, or a change in its
 * observed fansDetail field, marks dirty bits and requests a rebind. executeBindings then reads
 * the current FansDetailBean, loads the images, sets the texts and installs the list adapters. The
 * included action bar binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this binding.
 */
package app.databinding3;
import com.hs.niujuke.android.BR;
import ui.view.ViewStyleAdapter;
import com.hs.niujuke.android.R;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MineFansDetailBinding extends MineFansDetailBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Ten binding slots. The include on the root (index 0) inflates the action-bar layout into
		// slot 9, which becomes the ActionBarBinding handed to the base constructor.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{9}, new int[]{R.layout.layout_action_bar});
		sViewsWithIds = null;
	}
	// views
	public final ConstraintLayout rootLayout;
	public final TextView nameView;
	public final RecyclerView firstRecyclerView;
	public final RecyclerView secondRecyclerView;
	
	/**
	 * Bits: 0x1 action bar changed, 0x2 fansDetail observable changed, 0x4 view model replaced,
	 * 0x8 full rebind of colors and sizing. It starts at -1, with every bit set, until the
	 * constructor's invalidateAll assigns it.
	 */
	public long dirtyFlags = -1;
	
	
	public MineFansDetailBinding(DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 10, sIncludes, sViewsWithIds));
	}
	
	
	public MineFansDetailBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Two observed local-field slots, matching the two cases handled in onFieldChange.
		super(bindingComponent, root, 2
									, (app.common.ActionBarBinding) bindings[9]
									, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
									, (android.widget.ImageView) bindings[3]
									, (com.velvoria.android.common.view.CircleImageView) bindings[2]
									, (android.view.View) bindings[6]
									, (android.widget.TextView) bindings[4]
									);
		// Makes this binding the container of the included action bar binding, whose own bindings
		// run through executeBindingsOn at the end of executeBindings.
		setContainedBinding(actionBar);
		// setTag(null) removes the tags that mapBindings used to locate each view.
		this.container.setTag(null);
		this.avatarImage.setTag(null);
		this.avatar.setTag(null);
		this.divider.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameView = (TextView) bindings[5];
		this.nameView.setTag(null);
		this.firstRecyclerView = (RecyclerView) bindings[7];
		this.firstRecyclerView.setTag(null);
		this.secondRecyclerView = (RecyclerView) bindings[8];
		this.secondRecyclerView.setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	// Invalidate all pending bindings.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only the full-rebind bit. The action bar keeps its own dirty bits, so it is
			// invalidated separately on the next line.
			dirtyFlags = 0x8L;
		}
		actionBar.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included action bar also counts as pending for this screen.
		if(actionBar.hasPendingBindings())  {
				return true;
			}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
	    if (BR.viewModel == variableId) {
		
			// Passing anything other than a MineFansDetailVM under BR.viewModel throws
			// ClassCastException here.
			setViewModel((com.hs.niujuke.android.mine.ui.fensi.MineFansDetailVM) variable);
		
	    }
		else {
			variableSet = false;
			}
	    return variableSet;
	}

	
	public void setViewModel(com.hs.niujuke.android.mine.ui.fensi.MineFansDetailVM viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x4 falls inside the 0xe mask, so every value derived from the view model is reread,
			// but the 0x8 sizing and color block is skipped.
			dirtyFlags |= 0x4;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(
		int localFieldId, Object obj, int index) {
	// Dispatches on the slot id given to updateRegistration. Slot 1 is the fansDetail observable
	// that executeBindings registers.
	switch (localFieldId) {
		case 0 :
			return onChangeActionBar((app.common.ActionBarBinding) obj, index);
		case 1 :
			return onChangeViewModelFields((androidx.databinding.ObservableField<com.hs.niujuke.android.mine.bean.FansDetailBean>) obj, index);
	}
	return false;
	}
	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.actionBar.setLifecycleOwner(lifecycleOwner);
	}

	public final boolean onChangeActionBar(app.common.ActionBarBinding actionBar, int index) {
		// Only a whole-object change (BR._all) marks bit 0x1. Notifications about single
		// properties return false and leave this binding clean.
		if (index == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1;
				}
			return true;
		}
		return false;
	}
	

	public final boolean onChangeViewModelFields(androidx.databinding.ObservableField<com.hs.niujuke.android.mine.bean.FansDetailBean> viewModelFields, int index) {
		// ObservableField.set notifies with BR._all, so each new FansDetailBean sets bit 0x2 and
		// the whole bean is reread.
		if (index == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x2;
				}
			return true;
		}
		return false;
	}
	

	@Override
	public void executeBindings() {
		
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		me.tatarka.bindingcollectionadapter2.OnItemBind<com.hs.niujuke.android.mine.bean.DetailInfo> viewModelFansItemBinding = null;
		java.lang.String viewModelFieldsFirstDetailInfosPhoneText = null;
		int containerAndroidColorWhite = 0;
		java.lang.String viewModelFieldsFirstIdentityIcon = null;
		java.lang.String viewModelFieldsFirstAvatar = null;
		java.lang.String viewModelFieldsFirstName = null;
		androidx.databinding.ObservableField<com.hs.niujuke.android.mine.bean.FansDetailBean> viewModelFields = null;
		me.tatarka.bindingcollectionadapter2.OnItemBind<com.hs.niujuke.android.mine.bean.DetailInfo> viewModelFollowItemBinding = null;
		java.util.List<com.hs.niujuke.android.mine.bean.DetailInfo> viewModelFieldsFirstDetailInfos = null;
		com.hs.niujuke.android.mine.bean.FansDetailBean viewModelFieldsFirst = null;
		com.hs.niujuke.android.mine.ui.fensi.MineFansDetailVM viewModel = this.viewModel;
		java.util.List<com.hs.niujuke.android.mine.bean.DetailInfo> viewModelFieldsFirstStatInfos = null;

    if ((dirtyFlags & 0x8L) != 0) {

	    // The white brand color is resolved only on a full rebind and is reused for both rounded
	    // backgrounds below.
	    containerAndroidColorWhite = getColorFromResource(getRoot(), R.color.mine_color_brand_white);
    }
    // 0xe is 0x2, 0x4 and 0x8 combined: an observable change, a new view model or a full rebind
    // each reread the model, but the action-bar-only bit 0x1 does not.
    if ((dirtyFlags & 0xeL) != 0) {




	    if(viewModel != null) {
		    // read viewModel.fansItemBinding
		    		    	viewModelFansItemBinding = viewModel.getFansItemBinding();
		    // read viewModel.followItemBinding
		    		    	viewModelFollowItemBinding = viewModel.getFollowItemBinding();
		    // read viewModel.fansDetail
		    		    	viewModelFields = viewModel.getFansDetail();
	    }
	    		// Registered on every pass so that slot 1 follows whichever fansDetail observable
	    		// the current view model returns. After a view model swap, changes are heard from
	    		// the new observable.
	    		this.updateRegistration(1, viewModelFields);


	    if(viewModelFields != null) {
		    // read viewModel.fansDetail.get()
		    		    	viewModelFieldsFirst = viewModelFields.get();
	    }


	    // With no view model, no observable or an empty observable, every derived value stays null
	    // and is still passed to the setters below.
	    if(viewModelFieldsFirst != null) {
		    // read viewModel.fansDetail.get().detailInfos
		    		    	viewModelFieldsFirstDetailInfos = viewModelFieldsFirst.getDetail_infos();
		    // read viewModel.fansDetail.get().phoneText
		    		    	viewModelFieldsFirstDetailInfosPhoneText = viewModelFieldsFirst.getPhoneText();
		    // read viewModel.fansDetail.get().avatar
		    		    	viewModelFieldsFirstAvatar = viewModelFieldsFirst.getAvatar();
		    // read viewModel.fansDetail.get().name
		    		    	viewModelFieldsFirstName = viewModelFieldsFirst.getName();
		    // read viewModel.fansDetail.get().statInfos
		    		    	viewModelFieldsFirstStatInfos = viewModelFieldsFirst.getStat_infos();
		    // read viewModel.fansDetail.get().identityIcon
		    		    	viewModelFieldsFirstIdentityIcon = viewModelFieldsFirst.getIdentity_icon();
	    }
    }
    // Layout sizing and shape backgrounds take fixed arguments, so they are applied only once per
    // full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

	    binding.view.AutoLayout.applyToView(this.container, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, false);
	    ViewStyleAdapter.setShapeBackground(this.container, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, containerAndroidColorWhite, 0, false, 0, 0.0f);
	    binding.view.AutoLayout.applyToView(this.avatarImage, 64, 32, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.avatar, 88, 88, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.divider, 0, 1, 0, 0, 0, 0, 0, 24, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.nameView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.firstRecyclerView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
	    binding.view.AutoLayout.applyToView(this.secondRecyclerView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, false);
	    ViewStyleAdapter.setShapeBackground(this.secondRecyclerView, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, containerAndroidColorWhite, 0, false, 0, 0.0f);
	    binding.view.AutoLayout.applyToView(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

	    binding.view.ImageBindings.loadImage(this.avatarImage, viewModelFieldsFirstIdentityIcon);
	    binding.view.ImageBindings.loadImage(this.avatar, viewModelFieldsFirstAvatar);
	    // nameView receives the bean's phoneText, while the bean's name goes to nameText below.
	    TextViewBindingAdapter.setText(this.nameView, viewModelFieldsFirstDetailInfosPhoneText);
	    // The first list shows statInfos using the fans item binding, and the second shows
	    // detailInfos using the follow item binding. Each OnItemBind is null when no view model is
	    // set.
	    BindingRecyclerViewAdapters.setAdapter(this.firstRecyclerView, ItemBinding.of(viewModelFansItemBinding), viewModelFieldsFirstStatInfos, null, null, null, null);
	    BindingRecyclerViewAdapters.setAdapter(this.secondRecyclerView, ItemBinding.of(viewModelFollowItemBinding), viewModelFieldsFirstDetailInfos, null, null, null, null);
	    TextViewBindingAdapter.setText(this.nameText, viewModelFieldsFirstName);
    }
        // Runs the included action bar's pending bindings after this layout's own, whatever the
        // local flags were.
        executeBindingsOn(actionBar);
  }
}
