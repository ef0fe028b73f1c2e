// Stand-in for bindingcollectionadapter2's BindingCollectionAdapters (its AAR needs RecyclerView
// and the data-binding runtime, which are not served): the conversion the generated code applies
// when a layout binds an OnItemBind (or OnItemBindClass) to itemBinding.
package me.tatarka.bindingcollectionadapter2;

public class BindingCollectionAdapters {

    /** The ItemBinding for onItemBind; none while the view model that holds it is not bound yet. */
    public static <T> ItemBinding<T> toItemBinding(OnItemBind<T> onItemBind) {
        return onItemBind == null ? null : ItemBinding.of(onItemBind);
    }
}
