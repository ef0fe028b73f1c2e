// Stand-in for bindingcollectionadapter2's OnItemBind (its AAR needs RecyclerView and the
// data-binding runtime, which are not served): chooses, per item, the variable and layout that
// an ItemBinding binds it with.
package me.tatarka.bindingcollectionadapter2;

public interface OnItemBind<T> {
    @SuppressWarnings("rawtypes")
    void onItemBind(ItemBinding itemBinding, int position, T item);
}
