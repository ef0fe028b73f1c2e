/*
 * Binds a sixteen-view form to an OpenAccountOneVM and the MerchantEditBean it returns from
 * getMerchantEdit. The form has an EditText kept in two-way sync with the bean's legal-name field
 * and two image groups whose visibility and image URL follow the bean's two URL fields. Setters,
 * invalidateAll and the three observable callbacks only OR bits into dirtyFlags under the lock.
 * executeBindings takes those bits, re-reads the bean values each bit covers and updates the
 * matching views. Typed text flows back through legalNameListener, and the six click listeners
 * route through onItemClick to the model's choose, preview and clear calls.
 */
package app.merchant.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import binding.view.AutoLayout;
import binding.view.ImageBindings;
import binding.view.ViewBindings;

import com.hs.niujuke.android.merchant.bean.MerchantEditBean;
import com.hs.niujuke.android.merchant.ui.merchantopenaccount.OpenAccountOneVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.widget.RoundCornerImageView;

import com.hs.niujuke.android.BR;
import ui.click.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.view.ViewClickBinder;

public class MerchantOpenAccountOneBinding extends OpenAccountOneBinding2 implements ClickHandler.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public final RoundCornerImageView legalCardBackImage;
  public final ShapeTextView legalCardBackButton;
  public final TextView legalCardBackLabel;
  public final RoundCornerImageView legalCardFontImage;
  public final ShapeTextView legalCardFontButton;
  /**
   * backUploadListener (id 6) is attached to legalCardBackButton and clears image type 3.
   */
  public final View.OnClickListener backUploadListener;
  /**
   * frontUploadListener (id 1) sits on iconRight and calls chooseImage with type 2.
   */
  public final View.OnClickListener frontUploadListener;
  /**
   * Id 3, on legalCardFontButton, clears image type 2.
   */
  public final View.OnClickListener backDeleteListener;
  /**
   * Id 2, on legalCardFontImage, previews the URL from the bean's back-URL field.
   */
  public final View.OnClickListener fontDeleteListener;
  /**
   * Id 4, on iconLeft, calls chooseImage with type 3.
   */
  public final View.OnClickListener backPreviewListener;
  /**
   * Id 5, on legalCardBackImage, previews the URL from the bean's font-URL field.
   */
  public final View.OnClickListener fontPreviewListener;
  public final TextView legalNameHint;
  public final EditText legalNameEdit;
  public final TextView legalCardBackTitle;
  public final TextView legalCardFontLabel;
  public final TextView legalCardFontHint;
  // writes the text typed into the legal name field back into the bean
  public InverseBindingListener legalNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text first; if the model, the bean or its field is missing, the text is
      // dropped and nothing is stored.
      String legalNameJavaLangStringLegalName = TextViewBindingAdapter.getTextString(getLegalNameEdit(MerchantOpenAccountOneBinding.this));
      // vm.merchantEditBean.legalNameObs
      ObservableField<String> legalNameLegalNameObs = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // merchantEditBean != null
      boolean merchantEditBeanJavaLangObjectNull = false;
      // vm
      OpenAccountOneVM vm = MerchantOpenAccountOneBinding.this.vm;
      // merchantEditBean
      MerchantEditBean merchantEditBean = null;

      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        merchantEditBean = vm.getMerchantEdit();

        merchantEditBeanJavaLangObjectNull = (merchantEditBean) != (null);
        if (merchantEditBeanJavaLangObjectNull) {

          legalNameLegalNameObs = merchantEditBean.getLegalNameObs();

        }
      }
      // Setting the field notifies slot 0, so the next pass writes the same text back to the
      // EditText.
      if ((legalNameLegalNameObs) != null) {
        legalNameLegalNameObs.set(legalNameJavaLangStringLegalName);
      }
    }
  };
  // bit mask of the bindings that still need to be refreshed
  public long dirtyFlags = -1;
  static {
  sIncludes = null;
  sViewsWithIds = null;
  }

  public MerchantOpenAccountOneBinding(DataBindingComponent bindingComponent,
   View root
  ) {
    // 16 bound views, read as bindings[0] to bindings[15] below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
        sIncludes, sViewsWithIds));
  }
  public MerchantOpenAccountOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots: 0 for legal name, 1 for the back URL, 2 for the font URL.
    super(bindingComponent, root, 3
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    , (android.widget.TextView) bindings[1]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
    , (android.widget.ImageView) bindings[9]
    , (android.widget.ImageView) bindings[5]
    , (android.widget.TextView) bindings[3]
    );
    // Tags are cleared once the views are mapped; setRootTag then tags the root with this binding.
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.contentLayout.setTag(null);
    this.legalCardBackImage = (com.velvoria.android.common.widget.RoundCornerImageView) bindings[10];
    this.legalCardBackImage.setTag(null);
    this.legalCardBackButton = (com.velvoria.android.common.view.shape.ShapeTextView) bindings[11];
    this.legalCardBackButton.setTag(null);
    this.legalCardBackLabel = (android.widget.TextView) bindings[12];
    this.legalCardBackLabel.setTag(null);
    this.legalCardFontImage = (com.velvoria.android.common.widget.RoundCornerImageView) bindings[6];
    this.legalCardFontImage.setTag(null);
    this.legalCardFontButton = (com.velvoria.android.common.view.shape.ShapeTextView) bindings[7];
    this.legalCardFontButton.setTag(null);
    this.legalNameHint = (android.widget.TextView) bindings[14];
    this.legalNameHint.setTag(null);
    this.legalNameEdit = (android.widget.EditText) bindings[15];
    this.legalNameEdit.setTag(null);
    this.legalCardBackTitle = (android.widget.TextView) bindings[2];
    this.legalCardBackTitle.setTag(null);
    this.legalCardFontLabel = (android.widget.TextView) bindings[4];
    this.legalCardFontLabel.setTag(null);
    this.legalCardFontHint = (android.widget.TextView) bindings[8];
    this.legalCardFontHint.setTag(null);
    this.iconLeft.setTag(null);
    this.iconRight.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // listeners
    this.backUploadListener = new ClickHandler(this, 6);
    this.frontUploadListener = new ClickHandler(this, 1);
    this.backDeleteListener = new ClickHandler(this, 3);
    this.fontDeleteListener = new ClickHandler(this, 2);
    this.backPreviewListener = new ClickHandler(this, 4);
    this.fontPreviewListener = new ClickHandler(this, 5);
    // Starts with a full refresh, so the first pass installs static attributes, the text watcher
    // and all bean values.
    invalidateAll();
  }

  /**
   * Static accessor that legalNameListener uses to reach the EditText of the enclosing binding.
   */
  public static EditText getLegalNameEdit(MerchantOpenAccountOneBinding binding) {
    return binding.legalNameEdit;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits are 0x1 legal name, 0x2 back URL, 0x4 font URL, 0x8 model replaced and 0x10 full
      // refresh. Assigning 0x10 drops the others, because every mask tested in executeBindings
      // includes 0x10.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onLegalNameChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onLegalCardImageBackUrlChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onLegalCardImageFontUrlChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onLegalNameChanged(ObservableField<String> Object, int fieldId) {
    // Only a whole-object notification (BR._all) marks the text dirty; other field ids return
    // false and request no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLegalCardImageBackUrlChanged(ObservableField<String> Object, int fieldId) {
    // Same BR._all rule, marking bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLegalCardImageFontUrlChanged(ObservableField<String> Object, int fieldId) {
    // Same BR._all rule, marking bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only vm is accepted; any other id returns false.
    if (BR.vm == variableId) {
      setVm((OpenAccountOneVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(OpenAccountOneVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three bean fields on the
      // next pass.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together means a change arriving mid-pass sets fresh bits and
      // gets its own pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String legalNameJavaLangStringString = null;
    MerchantEditBean merchantEditBeanMerchantEditMerchantEditBean = null;
    OpenAccountOneVM viewModel = vm;
    boolean legalCardImageBackUrlBooleanValue = false;
    ObservableField<String> legalCardImageFontUrlObs = null;
    int legalCardImageFontUrlInt = 0;
    int legalCardImageBackUrlInt = 0;
    ObservableField<String> legalCardImageBackUrlObs = null;
    String legalCardImageFontUrlJavaLangStringValue = null;
    boolean legalCardImageFontUrlBooleanValue = false;
    String legalCardImageBackUrlJavaLangStringValue = null;
    ObservableField<String> legalNameObs = null;

    // 0x1f covers every bit, so the bean is fetched on any pending change. With a null model it
    // stays null, and the reads below yield null strings and false flags.
    if ((dirtyFlags & 0x1fL) != 0) {

        if (viewModel != null) {
          // read vm.merchantEditBean
          merchantEditBeanMerchantEditMerchantEditBean = viewModel.getMerchantEdit();
        }

        // 0x19 = 0x1 | 0x8 | 0x10. Example: a back-URL change alone (0x2) gives 0x2 & 0x19 = 0, so
        // the EditText is not touched.
        if ((dirtyFlags & 0x19L) != 0) {

                if (merchantEditBeanMerchantEditMerchantEditBean != null) {
                  // read vm.merchantEditBean.legalNameObs
                  legalNameObs = merchantEditBeanMerchantEditMerchantEditBean.getLegalNameObs();
                }
                // Moves slot 0 onto the current field, or leaves it watching nothing when the bean
                // is missing.
                updateRegistration(0, legalNameObs);

                if (legalNameObs != null) {
                  // read vm.merchantEditBean.legalNameObs.get()
                  legalNameJavaLangStringString = legalNameObs.get();
                }
        }
        // 0x1a = 0x2 | 0x8 | 0x10, so this group refreshes on a back-URL change, a new model or a
        // full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (merchantEditBeanMerchantEditMerchantEditBean != null) {
                  // read vm.merchantEditBean.legalCardImageBackUrlObs
                  legalCardImageBackUrlObs = merchantEditBeanMerchantEditMerchantEditBean.getLegalCardImageBackUrlObs();
                }
                updateRegistration(1, legalCardImageBackUrlObs);

                if (legalCardImageBackUrlObs != null) {
                  // read vm.merchantEditBean.legalCardImageBackUrlObs.get()
                  legalCardImageBackUrlJavaLangStringValue = legalCardImageBackUrlObs.get();
                }

                // The bean decides from the URL whether this group shows; with no bean the flag
                // stays false.
                if (merchantEditBeanMerchantEditMerchantEditBean != null) {
                  // read vm.merchantEditBean.showLegalCardImageBackUrl(vm.merchantEditBean.legalCardImageBackUrlObs.get())
                  legalCardImageBackUrlBooleanValue = merchantEditBeanMerchantEditMerchantEditBean.isShowLegalCardImageBackUrl(legalCardImageBackUrlJavaLangStringValue);
                }

            if((dirtyFlags & 0x1aL) != 0) {
              if(legalCardImageBackUrlBooleanValue) {
                  dirtyFlags |= 0x100L;
              }
              else {
                  dirtyFlags |= 0x80L;
              }
            }
                // read vm.merchantEditBean.showLegalCardImageBackUrl(vm.merchantEditBean.legalCardImageBackUrlObs.get()) ? 4 : 0
                legalCardImageBackUrlInt = ((legalCardImageBackUrlBooleanValue) ? (4) : (0));
        }
        // 0x1c = 0x4 | 0x8 | 0x10, so this group refreshes on a font-URL change, a new model or a
        // full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (merchantEditBeanMerchantEditMerchantEditBean != null) {
                  // read vm.merchantEditBean.legalCardImageFontUrlObs
                  legalCardImageFontUrlObs = merchantEditBeanMerchantEditMerchantEditBean.getLegalCardImageFontUrlObs();
                }
                // Slot 2 now watches the current font-URL field, so a set() on it reaches
                // onLegalCardImageFontUrlChanged.
                updateRegistration(2, legalCardImageFontUrlObs);

                if (legalCardImageFontUrlObs != null) {
                  // read vm.merchantEditBean.legalCardImageFontUrlObs.get()
                  legalCardImageFontUrlJavaLangStringValue = legalCardImageFontUrlObs.get();
                }

                if (merchantEditBeanMerchantEditMerchantEditBean != null) {
                  // read vm.merchantEditBean.showLegalCardImageFontUrl(vm.merchantEditBean.legalCardImageFontUrlObs.get())
                  legalCardImageFontUrlBooleanValue = merchantEditBeanMerchantEditMerchantEditBean.isShowLegalCardImageFontUrl(legalCardImageFontUrlJavaLangStringValue);
                }

            if((dirtyFlags & 0x1cL) != 0) {
              if(legalCardImageFontUrlBooleanValue) {
                  dirtyFlags |= 0x40L;
              }
              else {
                  dirtyFlags |= 0x20L;
              }
            }
                // read vm.merchantEditBean.showLegalCardImageFontUrl(vm.merchantEditBean.legalCardImageFontUrlObs.get()) ? 4 : 0
                legalCardImageFontUrlInt = ((legalCardImageFontUrlBooleanValue) ? (4) : (0));
        }
    }
    // static attributes, applied once after invalidateAll()
    if ((dirtyFlags & 0x10L) != 0) {

        AutoLayout.applyToView(this.container, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, false);
        AutoLayout.applyToView(this.titleText, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        AutoLayout.applyToView(this.contentLayout, 0, 104, 0, 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        // Listeners are attached only in this full-refresh block, so they are set once rather than
        // on every data change.
        ViewClickBinder.setDebouncedClickListener(this.legalCardBackImage, this.fontPreviewListener);
        AutoLayout.applyToView(this.legalCardBackImage, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        ViewClickBinder.setDebouncedClickListener(this.legalCardBackButton, this.backUploadListener);
        AutoLayout.applyToView(this.legalCardBackButton, 318, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        AutoLayout.applyToView(this.legalCardBackLabel, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        AutoLayout.applyToView(this.legalNameHint, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        AutoLayout.applyToView(this.legalNameEdit, 0, 0, 0, 0, 0, 0, 0, 0, 0, 152, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
        // Installs legalNameListener as the text-change hook, so each edit is written into the
        // bean. It runs only on a full refresh, which the constructor triggers.
        TextViewBindingAdapter.setTextWatcher(this.legalNameEdit, null, null, null, this.legalNameListener);
        AutoLayout.applyToView(this.legalCardBackTitle, 0, 88, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, false);
        AutoLayout.applyToView(this.legalCardFontLabel, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, false);
        ViewClickBinder.setDebouncedClickListener(this.legalCardFontImage, this.fontDeleteListener);
        AutoLayout.applyToView(this.legalCardFontImage, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        ViewClickBinder.setDebouncedClickListener(this.legalCardFontButton, this.backDeleteListener);
        AutoLayout.applyToView(this.legalCardFontButton, 318, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        AutoLayout.applyToView(this.legalCardFontHint, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, false);
        ViewClickBinder.setDebouncedClickListener(this.iconLeft, this.backPreviewListener);
        AutoLayout.applyToView(this.iconLeft, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        ViewClickBinder.setDebouncedClickListener(this.iconRight, this.frontUploadListener);
        AutoLayout.applyToView(this.iconRight, 318, 200, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false);
        AutoLayout.applyToView(this.actionText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // legalCardBackImage and legalCardBackButton follow the font-URL field, and the image is
      // loaded from that URL.
      ViewBindings.setVisible(this.legalCardBackImage, legalCardImageFontUrlBooleanValue);
      ImageBindings.loadImage(this.legalCardBackImage, legalCardImageFontUrlJavaLangStringValue);
      ViewBindings.setVisible(this.legalCardBackButton, legalCardImageFontUrlBooleanValue);

      // 4 is View.INVISIBLE and 0 is View.VISIBLE, so iconLeft gets the opposite of the flag given
      // to the image. Example: when isShowLegalCardImageFontUrl returns true, legalCardBackImage
      // receives true and iconLeft receives 4.
      this.iconLeft.setVisibility(legalCardImageFontUrlInt);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the text already matches, which keeps
      // the cursor in place when the value came from typing.
      TextViewBindingAdapter.setText(this.legalNameEdit, legalNameJavaLangStringString);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // legalCardFontImage and its button follow the back-URL field, and the image is loaded from
      // that URL.
      ViewBindings.setVisible(this.legalCardFontImage, legalCardImageBackUrlBooleanValue);
      ImageBindings.loadImage(this.legalCardFontImage, legalCardImageBackUrlJavaLangStringValue);
      ViewBindings.setVisible(this.legalCardFontButton, legalCardImageBackUrlBooleanValue);

      // Same 4/0 rule: iconRight is invisible while the back-URL image is flagged to show.
      this.iconRight.setVisibility(legalCardImageBackUrlInt);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId,View callbackArg_0) {
    // Each case reads vm at click time; a missing model makes every case a no-op.
    switch(sourceId) {
      case 1
                : {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        OpenAccountOneVM vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          // Type 2 is also passed to clearImageByType in case 3, so choosing and clearing act on
          // the same image.
          vm.chooseImage(callbackArg_0, 2);
        }
        break;
      }
      case 2
                : {
        // merchantEditBean.legalCardImageBackUrlObs
        ObservableField<String> merchantEditBeanLegalCardImageBackUrlObs = null;
        // merchantEditBean.legalCardImageBackUrlObs != null
        boolean merchantEditBeanLegalCardImageBackUrlObsJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // merchantEditBean != null
        boolean merchantEditBeanJavaLangObjectNull = false;
        // vm
        OpenAccountOneVM vm = this.vm;
        // merchantEditBean
        MerchantEditBean merchantEditBean = null;

        // The URL is read at click time. The preview runs only when the model, the bean and the
        // field all exist, though the URL itself may still be null.
        if (vm != null) {

          vmJavaLangObjectNull = true;
        }
        if (vmJavaLangObjectNull) {

          merchantEditBean = vm.getMerchantEdit();
          merchantEditBeanJavaLangObjectNull = (merchantEditBean) != (null);
        }
        if (merchantEditBeanJavaLangObjectNull) {

          merchantEditBeanLegalCardImageBackUrlObs = merchantEditBean.getLegalCardImageBackUrlObs();
          merchantEditBeanLegalCardImageBackUrlObsJavaLangObjectNull = (merchantEditBeanLegalCardImageBackUrlObs) != (null);
        }
        if (merchantEditBeanLegalCardImageBackUrlObsJavaLangObjectNull) {

          vm.previewImage(callbackArg_0, merchantEditBeanLegalCardImageBackUrlObs.get());
        }
        break;
      }
      case 3
                : {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        OpenAccountOneVM vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          // Clears type 2, the image chosen in case 1.
          vm.clearImageByType(callbackArg_0, 2);
        }
        break;
      }
      case 4
                : {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        OpenAccountOneVM vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          // Type 3 pairs with clearImageByType in case 6.
          vm.chooseImage(callbackArg_0, 3);
        }
        break;
      }
      case 5
                : {
        // merchantEditBean.legalCardImageFontUrlObs
        ObservableField<String> merchantEditBeanLegalCardImageBackUrlObs = null;
        // merchantEditBean.legalCardImageFontUrlObs != null
        boolean merchantEditBeanLegalCardImageBackUrlObsJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // merchantEditBean != null
        boolean merchantEditBeanJavaLangObjectNull = false;
        // vm
        OpenAccountOneVM vm = this.vm;
        // merchantEditBean
        MerchantEditBean merchantEditBean = null;

        if (vm != null) {

          vmJavaLangObjectNull = true;
        }
        if (vmJavaLangObjectNull) {

          merchantEditBean = vm.getMerchantEdit();
          merchantEditBeanJavaLangObjectNull = (merchantEditBean) != (null);
        }
        if (merchantEditBeanJavaLangObjectNull) {

          // Reads the font-URL field, while case 2 reads the back URL.
          merchantEditBeanLegalCardImageBackUrlObs = merchantEditBean.getLegalCardImageFontUrlObs();
          merchantEditBeanLegalCardImageBackUrlObsJavaLangObjectNull = (merchantEditBeanLegalCardImageBackUrlObs) != (null);
        }
        if (merchantEditBeanLegalCardImageBackUrlObsJavaLangObjectNull) {

          vm.previewImage(callbackArg_0, merchantEditBeanLegalCardImageBackUrlObs.get());
        }
        break;
      }
      case 6
                : {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        OpenAccountOneVM vm = this.vm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

          // Clears type 3, the image chosen in case 4.
          vm.clearImageByType(callbackArg_0, 3);
        }
        break;
      }
    }
  }
}
