// Stand-in for bindingcollectionadapter2's itembindings.OnItemBindClass (its AAR needs
// RecyclerView and the data-binding runtime, which are not served): picks the variable and layout
// by the item's class, in the order the classes were mapped.
package me.tatarka.bindingcollectionadapter2.itembindings;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Classes keep the order they were first mapped, even when remapped, and the first class that
 * matches wins, so a superclass mapped early hides later subclasses.
 */
public class OnItemBindClass<T> implements OnItemBind<T> {

    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<Object> binders = new ArrayList<>(); // int[]{variableId, layoutRes} or OnItemBind

    public OnItemBindClass<T> map(Class<? extends T> itemClass, int variableId, int layoutRes) {
        put(itemClass, new int[]{variableId, layoutRes});
        return this;
    }

    public <E extends T> OnItemBindClass<T> map(Class<E> itemClass, OnItemBind<E> onItemBind) {
        put(itemClass, onItemBind);
        return this;
    }

    private void put(Class<?> itemClass, Object binder) {
        int index = itemClasses.indexOf(itemClass);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            itemClasses.add(itemClass);
            binders.add(binder);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, T item) {
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isInstance(item)) {
                Object binder = binders.get(i);
                if (binder instanceof int[]) {
                    int[] pair = (int[]) binder;
                    itemBinding.set(pair[0], pair[1]);
                } else {
                    ((OnItemBind) binder).onItemBind(itemBinding, position, item);
                }
                return;
            }
        }
        throw new IllegalArgumentException("Missing class for item " + item);
    }
}
