/*
 * Binds the edit dialog layout to a DialogEditPMVM held in mPmvm. Three observable strings from
 * the view model (phone, nameData, roleNameData) are pushed into three text views, and three
 * inverse listeners write user edits back into the same fields. The long bit mask mDirtyFlags
 * records what changed: setPmvm, invalidateAll and the onChange handlers set bits and request a
 * rebind. executeBindings then takes and clears the mask under the lock and refreshes only the
 * views whose bits are set. Two ClickHandler callbacks route taps on two views to onItemClick,
 * which forwards them to the view model when one is bound.
 */
package app.databinding3;

import ui.click.ClickHandler;
import ui.view.ViewClickBinder;
import ui.view.ViewStyleAdapter;







import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;

import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogCommonPMVM;
import com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM;
import com.velvoria.android.common.view.shape.ShapeConstraintLayout;

public class DialogEditPmBinding extends DialogEditPMBase implements ClickHandler.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = null;
	@NonNull
	public final ShapeConstraintLayout mboundView0;
	@NonNull
	public final TextView mboundView1;
	@NonNull
	public final View mboundView10;
	@NonNull
	public final TextView mboundView11;
	@NonNull
	public final EditText mboundView4;
	@NonNull
	public final TextView mboundView7;
	@NonNull
	public final View.OnClickListener mCallback5;
	@NonNull
	public final View.OnClickListener mCallback6;
	@NonNull
	public final View mboundView5;
	@NonNull
	public final View mboundView8;
	/**
	 * Bits are 0x1 for the slot-0 field (roleNameData), 0x2 for slot 1 (phone), 0x4 for slot 2
	 * (nameData), 0x8 for a new view model and 0x10 for a full invalidation. It starts at -1, but
	 * the constructor's invalidateAll replaces that with 0x10.
	 */
	public long mDirtyFlags = -1L;

	public DialogEditPmBinding(@NonNull DataBindingComponent component, @NonNull View root) {
		// mapBindings walks the inflated tree and returns an array of 14 views indexed by the
		// layout's binding ids; the second constructor picks views out of it by index.
		this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
	}

	public DialogEditPmBinding(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
		// The 3 is the number of observable fields this binding can watch, matching the local
		// field ids 0 to 2 used by updateRegistration and onFieldChange.
		super(component, root, 3
			, (TextView) bindings[12]
			, (TextView) bindings[6]
			, (ImageView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			, (TextView) bindings[9]
			);
		// Clearing each bound view's tag removes the marker that mapBindings used to find it; the
		// root is tagged separately by setRootTag so the binding can be looked up from the root
		// view.
		this.confirmButton.setTag(null);
		this.mboundView0 = (ShapeConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[10];
		this.mboundView1.setTag(null);
		this.mboundView10 = (View) bindings[11];
		this.mboundView10.setTag(null);
		this.mboundView11 = (TextView) bindings[13];
		this.mboundView11.setTag(null);
		this.mboundView4 = (EditText) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (View) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (View) bindings[8];
		this.mboundView8.setTag(null);
		this.cancelButton.setTag(null);
		this.closeIcon.setTag(null);
		this.hintView.setTag(null);
		this.contentView.setTag(null);
		this.actionView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback5 = new ClickHandler(this, 1);
		mCallback6 = new ClickHandler(this, 2);
		// Sets the full-invalidation bit so the first executeBindings applies layout, styling,
		// listeners and text.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including right after construction, means executeBindings still has
			// work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 16 (0x10) instead of OR-ing replaces any pending bits; 0x10 alone
			// satisfies every mask tested in executeBindings, so no pending update is lost.
			mDirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration in executeBindings: slot 0 holds
		// roleNameData, slot 1 the getPhone field and slot 2 nameData, whatever the handler names
		// say. Any other id returns false.
		switch (localFieldId) {
		case 0: 
			return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 1: 
			return onChangeVmInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		case 2: 
			return onChangeVmRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> ObservableVm, int fieldId) {
		// Only a whole-field notification (BR._all, which ObservableField.set sends) marks the
		// slot dirty; returning true tells the base class to schedule a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 0x1 later reloads roleNameData into mboundView7.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmInput(androidx.databinding.ObservableField<java.lang.String> ObservableVm, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 0x2 later reloads the getPhone field into mboundView1.
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVmRight(androidx.databinding.ObservableField<java.lang.String> ObservableVm, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				// Bit 0x4 later reloads nameData into mboundView4.
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the vm variable is accepted; any other id returns false so the caller knows this
		// layout lacks it. A value of another type fails the cast with ClassCastException.
		if (BR.vm == variableId) {
			setPmvm((com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPmvm(@androidx.annotation.Nullable com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM Pmvm) {
		// Bit 0x8 makes the next pass re-read all three observable fields from the new view model,
		// or null all three texts when it is null.
		this.mPmvm = Pmvm;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing under the lock means bits flagged while this pass runs stay set
			// and cause another pass, instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmTitleGet = null;
		int colorAccentTipGet = 0;
		int colorPrimaryTextGet = 0;
		int colorAccentGet = 0;
		com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM pmvm = mPmvm;
		java.lang.String vmRightGet = null;
		java.lang.String vmInputGet = null;

		// set only on the first binding pass after invalidateAll()
		long dirtyFlagsAndLong = dirtyFlags & 0x10L;
		if (dirtyFlagsAndLong != 0) {
			// Colors are read only on a full invalidation; on other passes they stay 0, which does
			// no harm because they are used only inside the block guarded by the same test.
			colorAccentTipGet = getColorFromResource(getRoot(), R.color.mine_color_accent_tip);
			colorPrimaryTextGet = getColorFromResource(getRoot(), R.color.mine_color_primary_text);
			colorAccentGet = getColorFromResource(getRoot(), R.color.mine_color_accent);
		}

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 = 0x10 | 0x8 | 0x1, so the role text is re-read on a full invalidation, a new
			// view model or a change to the slot-0 field. For example, a roleNameData.set alone
			// gives flags 0x1, which passes only this branch and leaves the other two texts
			// untouched.
			if ((dirtyFlags & 0x19L) != 0) {
				ObservableField<java.lang.String> pmvmRoleNameData = null;
				if (pmvm != null) {
					pmvmRoleNameData = pmvm.getRoleNameData();
				}
				// Re-registering slot 0 on each pass moves the listener from any previous view
				// model's field to the current one; when pmvm is null, null is passed and the slot
				// watches nothing.
				updateRegistration(0, pmvmRoleNameData);
				if (pmvmRoleNameData != null) {
					vmRightGet = pmvmRoleNameData.get();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				ObservableField<java.lang.String> pmvmTitle = null;
				if (pmvm != null) {
					// This field becomes slot 1 and feeds mboundView1 through mask 0x1a (0x10 |
					// 0x8 | 0x2).
					pmvmTitle = pmvm.getPhone();
				}
				updateRegistration(1, pmvmTitle);
				if (pmvmTitle != null) {
					vmTitleGet = pmvmTitle.get();
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				ObservableField<java.lang.String> pmvmNameData = null;
				if (pmvm != null) {
					// Slot 2 holds nameData, shown in the EditText mboundView4 through mask 0x1c
					// (0x10 | 0x8 | 0x4).
					pmvmNameData = pmvm.getNameData();
				}
				updateRegistration(2, pmvmNameData);
				if (pmvmNameData != null) {
					vmInputGet = pmvmNameData.get();
				}
			}
		}

		// Sizing, shaped backgrounds, text watchers and click listeners are installed only on a
		// full invalidation, since none of them depend on the view model.
		if (dirtyFlagsAndLong != 0) {
			AutoLayout.applyToView(this.confirmButton, 336, 88, 0, 0, 0, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
			ViewStyleAdapter.setShapeBackground(this.confirmButton, 2, 0, 0, 0, 0, 0, colorPrimaryTextGet, 0, colorPrimaryTextGet, 0, 0, 0, true, 0, 0f);
			AutoLayout.applyToView(this.mboundView0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 32, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.mboundView1, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
			// The watcher runs the matching inverse listener after each edit, copying the view's
			// text back into the view model field.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1androidTextAttrChanged);
			AutoLayout.applyToView(this.mboundView10, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			// Taps on mboundView11 reach onItemClick with source id 2.
			ViewClickBinder.setDebouncedClickListener(this.mboundView11, mCallback6);
			AutoLayout.applyToView(this.mboundView11, 336, 88, 0, 0, 0, 0, 0, 48, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
			ViewStyleAdapter.setShapeBackground(this.mboundView11, 2, 0, 0, 0, 0, 0, colorAccentTipGet, 0, colorAccentGet, 0, 0, 0, true, 0, 0f);
			AutoLayout.applyToView(this.mboundView4, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView4, null, null, null, mboundView4androidTextAttrChanged);
			AutoLayout.applyToView(this.mboundView5, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			// Taps on mboundView7 reach onItemClick with source id 1.
			ViewClickBinder.setDebouncedClickListener(this.mboundView7, mCallback5);
			AutoLayout.applyToView(this.mboundView7, 0, 96, 0, 0, 0, 0, 0, 0, 0, 140, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView7, null, null, null, mboundView7androidTextAttrChanged);
			AutoLayout.applyToView(this.mboundView8, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.cancelButton, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
			AutoLayout.applyToView(this.closeIcon, 48, 48, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
			AutoLayout.applyToView(this.hintView, 0, 96, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
			AutoLayout.applyToView(this.contentView, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
			AutoLayout.applyToView(this.actionView, 0, 96, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0, false);
		}
			// Each text is written only when its mask matched above; a null value leaves the view
			// empty.
			if ((dirtyFlags & 0x1aL) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInputGet);
			}
			if ((dirtyFlags & 0x19L) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmRightGet);
			}
	}
	// callback impls
	@Override
	public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
		// mPmvm is read at click time, so taps before a view model is set, or after it is cleared,
		// are ignored.
		com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM pmvm = mPmvm;
        switch (sourceId) {
            // Id 2 (mboundView11) maps to onConfirmClick and id 1 (mboundView7) to onJsClick; any
            // other id does nothing.
            case 2: {
                boolean pmvmJavaLangObjectNull012wlP = (pmvm) != (null);
                if (pmvmJavaLangObjectNull012wlP) {
                    pmvm.onConfirmClick(callbackArg_0);
                }
            }
            break;
            case 1: {
                boolean pmvmJavaLangObjectNull018wlP = (pmvm) != (null);
                if (pmvmJavaLangObjectNull018wlP) {
                    pmvm.onJsClick(callbackArg_0);
                }
            }
            break;

        }
    }
	// Inverse Binding Event Handlers
	public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of pmvm.title.get()
			// is pmvm.title.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1))
			// pmvm.title
			androidx.databinding.ObservableField<java.lang.String> pmvmTitle = null;
			// pmvm != null
			boolean pmvmJavaLangObjectNull = false;
			// pmvm.title != null
			boolean pmvmTitleJavaLangObjectNull = false;
			java.lang.String javaLangStringMboundView1 = null;

			// Reads the current text, then writes it into the getPhone field only when both the
			// view model and the field exist. The set fires onFieldChange for slot 1, which
			// schedules a rebind that writes that text back into mboundView1.
			javaLangStringMboundView1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
			DialogCommonPMVM pmvm = mPmvm;
            pmvmJavaLangObjectNull = (pmvm) != (null);
            if (pmvmJavaLangObjectNull) {
                pmvmTitle = pmvm.getPhone();
                pmvmTitleJavaLangObjectNull = (pmvmTitle) != (null);
                if (pmvmTitleJavaLangObjectNull) {
                    pmvmTitle.set(((java.lang.String) (javaLangStringMboundView1)));
                }
            }
		}
	};
	public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of pmvm.nameData.get()
			// is pmvm.nameData.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4))
			// pmvm.nameData != null
			boolean pmvmNameDataJavaLangObjectNull = false;
			// pmvm.nameData
			androidx.databinding.ObservableField<java.lang.String> pmvmNameData = null;
			// pmvm != null
			boolean pmvmJavaLangObjectNull = false;
			java.lang.String javaLangStringMboundView4 = null;

			// Same pattern for the EditText: input flows into nameData, and when the view model or
			// field is missing the edit is simply dropped.
			javaLangStringMboundView4 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
			com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM pmvm = mPmvm;
            pmvmJavaLangObjectNull = (pmvm) != (null);
            if (pmvmJavaLangObjectNull) {
                pmvmNameData = pmvm.getNameData();
                pmvmNameDataJavaLangObjectNull = (pmvmNameData) != (null);
                if (pmvmNameDataJavaLangObjectNull) {
                    pmvmNameData.set(((java.lang.String) (javaLangStringMboundView4)));
                }
            }
		}
	};
	public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of pmvm.roleNameData.get()
			// is pmvm.roleNameData.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7))
			// pmvm.roleNameData != null
			boolean pmvmRoleNameDataJavaLangObjectNull = false;
			// pmvm.roleNameData
			androidx.databinding.ObservableField<java.lang.String> pmvmRoleNameData = null;
			// pmvm != null
			boolean pmvmJavaLangObjectNull = false;
			java.lang.String javaLangStringMboundView7 = null;

			// Same pattern for mboundView7 and roleNameData, the slot-0 field.
			javaLangStringMboundView7 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
			com.hs.niujuke.android.mine.ui.personnelmanagement.DialogEditPMVM pmvm = mPmvm;
            pmvmJavaLangObjectNull = (pmvm) != (null);
            if (pmvmJavaLangObjectNull) {
                pmvmRoleNameData = pmvm.getRoleNameData();
                pmvmRoleNameDataJavaLangObjectNull = (pmvmRoleNameData) != (null);
                if (pmvmRoleNameDataJavaLangObjectNull) {
                    pmvmRoleNameData.set(((java.lang.String) (javaLangStringMboundView7)));
                }
            }
		}
	};
}
