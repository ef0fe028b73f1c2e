/*
 * Binds a single string to an ImageView inside a ConstraintLayout row, loading it as an image URL
 * through ImageBindings.loadImageWithRadius. The string arrives through setTitle or through
 * setVariable with BR.data and is stored in the inherited imageUrl field. executeBindings then
 * reloads the image whenever that value changed or the whole binding was invalidated.
 */
package app.databinding3;

import com.hs.niujuke.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.view.ImageBindings;

public class TextItemBinding extends ImageBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes
            ;
    public static final SparseIntArray sViewsWithIds
            ;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    // Dirty flag
    public long dirtyFlags = -1L;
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
    public void invalidateAll(){
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public TextItemBinding(DataBindingComponent bindingComponent
, View root) {
        // Two slots: index 0 is the root layout and index 1 the image view handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
        , sIncludes, sViewsWithIds));
    }
    public TextItemBinding(DataBindingComponent bindingComponent
, View root
        , Object[] bindings
) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
        // imageView is the inherited field just filled by the superclass constructor from
        // bindings[1], so its tag can be cleared here.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.data == variableId) {
                // Only BR.data is accepted, and its value must be a String or the cast throws.
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(java.lang.String title) {
        this.imageUrl = title;
        synchronized(this) {
            // Bit 0x1 marks a new URL; together with 0x2 from invalidateAll it forms the 0x3 mask
            // checked in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String imageUrl = TextItemBinding.this.imageUrl;
        // On the first pass the loader is called even with a null URL, because the constructor's
        // invalidateAll sets bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImageWithRadius(this.imageView, imageUrl, 12, 5);
        }
    }
}
