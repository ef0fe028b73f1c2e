/*
 * Base view model for paged lists shown through a binding-collection adapter, where displayItems
 * mixes data with footer, empty, loading and error placeholder rows. Each show method inserts its
 * placeholder only if that row is absent and removes the rows that conflict with it. executeList
 * and executeLoadingList pass a Retrofit call to the model's executeList. In the callback they
 * replace or append converted items, derive hasMore and nextPageKey from the response, toggle the
 * footer and report refresh or load-more completion. Subclasses supply onRefresh and onLoadMore
 * and may override the layout ids and the footer and load switches.
 */
package com.velvoria.android.common.mvvm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import ui.base.BaseRepository;
import ui.base.ListEventHandler;

import callback.ResultCallback;

import com.velvoria.android.ibase.bean.Empty;
import com.velvoria.android.ibase.bean.Error;
import com.velvoria.android.ibase.bean.Footer;
import com.velvoria.android.ibase.bean.Loading;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResultBean;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

import app.util.GridSpanHelper;

import kotlin.coroutines.Continuation;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import retrofit2.Call;

/**
 * The instance initializer runs during superclass construction, before subclass fields are set, so
 * overrides of the layout getters and isLoadEnabled must not depend on subclass state.
 */
public abstract class CommonListViewModel<Event extends ListEventHandler, Model extends BaseRepository> extends CommonViewModel<Event, Model> {

    /**
     * True when another page may be requested; recomputed by every successful response.
     */
    public boolean hasMore;
    /**
     * Paging cursor for the next request: empty at start, replaced by the response's getWp on
     * success and set to null when the view model is cleared.
     */
    public String nextPageKey = "";
    /**
     * Layout ids passed to the GridSpanHelper below; the initializer adds the four placeholder
     * layouts in footer, empty, error, loading order.
     */
    public ArrayList<Integer> itemTypes = new ArrayList<>();
    public GridSpanHelper<Object> itemTypeList = new GridSpanHelper<>(itemTypes);
    /**
     * Not the state that the request methods set (they use getLoadingState()); in this class it is
     * read only through getListLoadingState.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);

    public MergeObservableList<Object> displayItems = new MergeObservableList<>();

    /**
     * Maps each placeholder class to its layout; the mappings are built in the instance
     * initializer.
     */
    public OnItemBindClass<Object> itemBinding;
    public Footer footer;
    /**
     * The four placeholder instances are created lazily by their show methods and reused, so
     * contains and removeItem match by the same object.
     */
    public Loading loadingItem;
    public Error errorItem;
    public Empty emptyItem;
    /** 空页图标与文案、错误页重试：gf_common_empty / gf_common_error 的绑定读取。 */
    public final ObservableField<Integer> count = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>("暂无数据");

    public ObservableField<Integer> getCount() {
        return count;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * Retry action: placeholder rows get this view model as an extra, so their layouts can call it
     * to reload the first page.
     */
    public void onClick() {
        onRefresh();
    }

    {
        // Footer binds a fixed layout. The other three placeholder types clear extras on each
        // bind, then set their layout and bind this view model so gf_common_empty and
        // gf_common_error can read count and title and call onClick.
        itemBinding = new OnItemBindClass<>()
                .map(Footer.class, BR.footer, getFooterLayoutId())
                .map(Empty.class, (itemBinding, position, item) -> itemBinding
                        .clearExtras().set(BR.empty, getEmptyLayoutId()).bindExtra(BR.viewModel, this))
                .map(Loading.class, (itemBinding, position, item) -> itemBinding
                        .clearExtras().set(BR.loading, getLoadingLayoutId()).bindExtra(BR.viewModel, this))
                .map(Error.class, (itemBinding, position, item) -> itemBinding
                        .clearExtras().set(BR.error, getErrorLayoutId()).bindExtra(BR.viewModel, this));
        itemTypes.add(getFooterLayoutId());
        itemTypes.add(getEmptyLayoutId());
        itemTypes.add(getErrorLayoutId());
        itemTypes.add(getLoadingLayoutId());

        // Runs at construction, so a new list starts with a loading row unless isLoadEnabled is
        // overridden to return false.
        showLoading();
    }

    public int getFooterLayoutId() {
        return R.layout.gf_common_footer;
    }

    public int getEmptyLayoutId() {
        return R.layout.gf_common_empty;
    }

    public int getLoadingLayoutId() {
        return R.layout.gf_common_loading;
    }

    public int getErrorLayoutId() {
        return R.layout.gf_common_error;
    }

    public final boolean isHasMore() {
        return hasMore;
    }

    /**
     * Override to return false to stop showFooter from adding a footer.
     */
    public boolean isFooterEnabled() {
        return true;
    }

    /**
     * Override to return false to turn every empty, error and loading show and remove method into
     * a no-op.
     */
    public boolean isLoadEnabled() {
        return true;
    }
    public final String getNextPageKey() {
        return nextPageKey;
    }

    public final OnItemBindClass<Object> getItemBinding() {
        return itemBinding;
    }

    public final MergeObservableList<Object> getDisplayItems() {
        return displayItems;
    }

    public final GridSpanHelper<Object> getItemTypeList() {
        return itemTypeList;
    }

    public final ObservableField<Integer> getListLoadingState() {
        return loadingState;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onDataReset() {

    }

    /**
     * 下拉刷新：重新加载第一页
     */
    public void onRefresh() {
    }

    /**
     * 上拉加载：按下一页参数加载
     */
    public void onLoadMore() {
    }

    /**
     * A null result counts as false. The event name is posted after the handler's refreshing flag
     * is set.
     */
    public final void finishLoadMore(Boolean sucess) {
        Event event = getEvent();
        if (event != null) {
            event.setRefreshing(sucess != null && sucess);
        }
        postViewModelEvent("finishLoadMore");
    }

    public final void finishRefresh(Boolean success) {
        Event event = getEvent();
        if (event != null) {
            event.setRefreshing(success != null && success);
        }
        postViewModelEvent("finishRefresh");
    }

    /**
     * Any isRefresh other than TRUE, including null, takes the load-more path.
     */
    public final void finishLoad(Boolean sucess, Boolean isRefresh) {
        if (Boolean.TRUE.equals(isRefresh)) {
            finishRefresh(sucess);
        } else {
            finishLoadMore(sucess);
        }
    }

    /**
     * 清除下一页参数
     */
    public void clearNextPageKey() {
        // Sets null, not the initial empty string.
        nextPageKey = null;
    }

    /**
     * 清除显示项
     */
    public final void clearStateItems() {
        // Removes error, then empty, then loading; removeErrorItem also posts the re-enable
        // message.
        removeErrorItem();
        removeEmptyItem();
        removeLoadingItem();
    }

    /**
     * 清除empty显示项
     */
    public final void removeEmptyItem() {
        // With loading disabled this returns before touching the list, so an empty row added
        // earlier stays.
        if (!isLoadEnabled()) {
            return;
        }
        if (emptyItem == null) {
            return;
        }
        if (displayItems.contains(emptyItem)) {
            displayItems.removeItem(emptyItem);
        }
    }

    /**
     * 清除error显示项
     */
    public final void removeErrorItem() {
        if (!isLoadEnabled()) {
            return;
        }
        if (errorItem == null) {
            return;
        }
        if (displayItems.contains(errorItem)) {
            displayItems.removeItem(errorItem);
        }
        // Posted whenever an error item has ever been created, even if it was not in the list; it
        // undoes the "0" that showError posts.
        postMessage("setEnableLoadData", "1");
    }

    /**
     * 清除footer显示项
     */
    public final void removeFooter() {
        // Unlike the other remove methods, this one is not gated by isLoadEnabled.
        if (footer == null) {
            return;
        }
        if (displayItems.contains(footer)) {
            displayItems.removeItem(footer);
        }

    }

    /**
     * 清除loading显示项
     */
    public final void removeLoadingItem() {
        if (!isLoadEnabled()) {
            return;
        }
        if (loadingItem == null) {
            return;
        }
        if (displayItems.contains(loadingItem)) {
            displayItems.removeItem(loadingItem);
        }
    }

    /**
     * 设置是否有下一页
     */
    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 设置下一页参数
     */
    public final void setNextPageKey(String nextPageKey) {
        this.nextPageKey = nextPageKey;
    }

    public final void showEmpty() {
        if (!isLoadEnabled()) {
            return;
        }
        if (emptyItem == null) {
            emptyItem = new Empty();
        }
        if (displayItems.contains(emptyItem)) {
            return;
        }
        // After insertion, the error, loading and footer rows are removed, so an empty state never
        // shows with a footer.
        displayItems.insertItem(emptyItem);
        removeErrorItem();
        removeLoadingItem();
        removeFooter();
    }

    public final void showError() {
        if (!isLoadEnabled()) {
            return;
        }
        if (errorItem == null) {
            errorItem = new Error();
        }
        if (displayItems.contains(errorItem)) {
            return;
        }
        // The footer is left in place; only the empty and loading rows are removed, and loading is
        // then switched off through the "0" message.
        displayItems.insertItem(errorItem);
        removeEmptyItem();
        removeLoadingItem();
        postMessage("setEnableLoadData", "0");
    }

    public final void showFooter() {
        if (!isFooterEnabled()) {
            return;
        }
        if (footer == null) {
            footer = new Footer();
        }
        if (displayItems.contains(footer)) {
            return;
        }
        // Inserting the footer clears every state row, so a finished list shows only data and
        // footer.
        displayItems.insertItem(footer);
        clearStateItems();
    }

    public final void showLoading() {
        if (!isLoadEnabled()) {
            return;
        }
        if (loadingItem == null) {
            loadingItem = new Loading();
        }
        if (displayItems.contains(loadingItem)) {
            return;
        }
        // The error and empty rows are removed, but any footer stays.
        displayItems.insertItem(loadingItem);
        removeErrorItem();
        removeEmptyItem();
    }

    /**
     * 执行列表数据请求
     *
     * @param <T>       数据源实体类型
     * @param <R>       数据响应
     * @param call      请求调用
     * @param callback  回调
     * @param isRefresh 是否要刷新
     * @param dataList  数据
     */
    public final <T> Object executeList(final Call<? extends ResponseListBody<T, ?>> call,
                                                                         String key,
                                                                         final ResultCallback callback,
                                                                         final ListConverter<T, T> converter,
                                                                         final boolean isRefresh,
                                                                         final ObservableList<T> dataList, Continuation<? super ResultBean<T>> $completion
    ) {
        // Without a model nothing is sent, no callback fires, and null is returned.
        Model model = getModel();
        if (model != null) {
            // The call is cast to the raw type to match the model's signature; the generic item
            // type is recovered in the callback.
            return model.executeList((Call) call,
                    key,
                    new ResultCallback<ResultBean<T>>() {
                        @Override
                        public void onError(String msg, int code) {
                            // A null message becomes an empty string for onNetError, but the
                            // caller's callback still gets the original value.
                            onNetError(code, msg == null ? "" : msg, false);
                            if (callback != null) {
                                callback.onError(msg, code);
                            }
                            // hasMore keeps its value from the last successful page, because
                            // errors never change it.
                            finishLoad(isHasMore(), isRefresh);
                        }

                        @Override
                        public void onSuccess(ResultBean<T> response) {
                            // State rows are cleared before the caller's callback runs, so the
                            // callback sees a list with no placeholders.
                            clearStateItems();
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                            onNetSuccess(false);
                            // On refresh the old items are dropped before the new page is added;
                            // with a null dataList the items are not stored anywhere.
                            if (isRefresh && dataList != null) {
                                dataList.clear();
                            }
                            if (response != null) {
                                List<T> itemList = response.getItems();
                                if (itemList != null) {
                                    // The converter runs only when there is a dataList to add the
                                    // converted items to.
                                    if (converter != null && dataList != null) {
                                        itemList = converter.convert(itemList);
                                        dataList.addAll(itemList);
                                    } else if (dataList != null) {
                                        dataList.addAll(itemList);
                                    }
                                }
                            }
                            // hasMore is true unless isEnd is TRUE, and it is also true when
                            // nextSearchType is TRUE. Examples: isEnd TRUE with nextSearchType
                            // null gives false; isEnd null gives true; isEnd TRUE with
                            // nextSearchType TRUE gives true; a null response gives true.
                            setHasMore(!(response != null && Boolean.TRUE.equals(response.isEnd()))
                                    || (response != null && Boolean.TRUE.equals(response.isNextSearchType())));
                            setNextPageKey(response != null ? response.getWp() : null);
                            // The footer is removed while more pages remain and shown once the end
                            // is reached.
                            if (isHasMore()) {
                                removeFooter();
                            } else {
                                showFooter();
                            }
                            finishLoad(isHasMore(), isRefresh);
                            // Marks the first load as done; executeLoadingList reads this flag to
                            // choose between the error row and the empty check.
                            setDataLoaded(true);
                        }
                    },
                    $completion
            );
        }
        return null;
    }

    // Kotlin default-argument bridge: each set bit of mask replaces that parameter with its default
    public static Object executeList$default(CommonListViewModel model, Call call, String key,
                                             ResultCallback callback, ListConverter converter, boolean isRefresh,
                                             ObservableList dataList, Continuation $completion, int mask, Object handler) {
        // Non-null handlers are rejected, so this bridge serves only direct calls.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeList");
        }
        // Bits 2, 4 and 8 null out key, callback and converter, and bit 0x10 forces isRefresh to
        // true; call and dataList are always passed through. Example: mask 0x14 sends a null
        // callback with isRefresh true.
        return model.executeList(call, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? null : callback,
                (mask & 8) != 0 ? null : converter, (mask & 0x10) != 0 ? true : isRefresh, dataList, $completion);
    }

    /**
     * 执行列表数据请求
     *
     * @param <T>        数据源实体类型
     * @param <R>        数据响应
     * @param call       请求调用
     * @param callback   回调
     * @param isRefresh  是否要刷新
     * @param dataList   数据
     */
    public <T> Object executeLoadingList(final Call<? extends ResponseListBody<T, ?>> call,
                                                                                String cacheKey,
                                                                                final ResultCallback callback,
                                                                                final ListConverter<T, T> converter,
                                                                                final boolean isRefresh,
                                                                                final boolean isLoadMore,
                                                                                final ObservableList<T> dataList,
                                                                                Continuation<? super ResultBean<T>> $completion
    ) {
        // State 3 is set only until the first successful load, so later page loads do not reset
        // the screen state.
        if (!getDataLoaded()) {
            getLoadingState().set(3);
        }
        // Unlike executeList, this does not check for a null model.
        return getModel().executeList(
                (Call) call,
                cacheKey,
                new ResultCallback<ResultBean<T>>() {
                    @Override
                    public void onError(String msg, int code) {
                        onNetError(code, msg == null ? "" : msg, false);
                        if (callback != null) {
                            callback.onError(msg, code);
                        }

                        // Completion is reported here with the current hasMore, and again below
                        // with false once the placeholder row has been chosen.
                        finishLoad(isHasMore(), isRefresh);
                        // If no data has ever loaded, the result is state 1 and an error row.
                        // Otherwise the existing list decides: empty gives state 2 and an empty
                        // row, non-empty gives state 0 and no placeholders.
                        if (!getDataLoaded()) {
                            getLoadingState().set(1);
                            showError();
                        } else {
                            //如果加载过了则对空进行处理
                            boolean isEmpty = dataList == null || dataList.isEmpty();
                            ObservableInt loadingState = getLoadingState();
                            if (isEmpty){
                                loadingState.set(2);
                                showEmpty();
                            }else{
                                loadingState.set(0);
                                clearStateItems();
                            }
                        }
                        finishLoad(false, isRefresh);
                    }

                    @Override
                    public void onSuccess(ResultBean<T> response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        onNetSuccess(false);
                        // dataList must be non-null on this path: it is cleared on refresh and
                        // read for the footer below without a null check.
                        if (isRefresh) {
                            dataList.clear();
                        }

                        // Only a non-empty page resets the state to 0 and clears placeholders
                        // before the items are appended.
                        if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {
                            getLoadingState().set(0);
                            clearStateItems();

                            if (response != null) {
                                List<T> itemList = response.getItems();
                                if (itemList != null) {
                                    dataList.addAll(converter != null ? converter.convert(itemList) : itemList);
                                }
                            }
                        } else {
                            // An empty page counts as empty unless nextSearchType is TRUE. For
                            // example, FALSE, null, or a null response all give state 2. The empty
                            // row itself is added only when isLoadMore is true.
                            boolean isEmpty = (response != null && Boolean.FALSE.equals(response.isNextSearchType()))
                                    || (response == null || response.isNextSearchType() == null);
                            if (isEmpty) {
                                getLoadingState().set(2);
                                if (isLoadMore) {
                                    showEmpty();
                                }
                            }
                        }
                        // This is the same rule as in executeList, and the next check overrides
                        // it. When both isEnd and nextSearchType are null, hasMore becomes false,
                        // although the rule alone would give true.
                        setHasMore((response == null || !Boolean.TRUE.equals(response.isEnd())) ||
                                (response != null && Boolean.TRUE.equals(response.isNextSearchType())));
                        if ((response != null ? response.isEnd() : null) == null && (response != null ? response.isNextSearchType() : null) == null) {
                            setHasMore(false);
                        }
                        setNextPageKey(response != null ? response.getWp() : null);
                        // At the end of the data, a footer is added only if there are items to sit
                        // under.
                        if (isHasMore()) {
                            removeFooter();
                        } else if (!dataList.isEmpty()) {
                            showFooter();
                        }
                        finishLoad(isHasMore(), isRefresh);
                        setDataLoaded(true);
                    }
                },
                $completion
        );
    }

    // Kotlin default-argument bridge: each set bit of mask replaces that parameter with its default
    public static Object executeLoadingList$default(CommonListViewModel model, Call call, String cacheKey,
                                                    ResultCallback callback, ListConverter converter, boolean isRefresh,
                                                    boolean isLoadMore, ObservableList dataList, Continuation $completion, int mask,
                                                    Object handler) {
        // Non-null handlers are rejected, as in the other bridge.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeLoadingList");
        }
        // Bits 0x10 and 0x20 force isRefresh and isLoadMore to true, and bits 2, 4 and 8 null out
        // cacheKey, callback and converter.
        return model.executeLoadingList(call, (mask & 2) != 0 ? null : cacheKey, (mask & 4) != 0 ? null : callback,
                (mask & 8) != 0 ? null : converter, (mask & 0x10) != 0 ? true : isRefresh,
                (mask & 0x20) != 0 ? true : isLoadMore, dataList, $completion);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The paging cursor is dropped along with the view model.
        clearNextPageKey();
    }

    /**
     * Maps a page of response items before they are added to the data list; both request methods
     * use it with the same input and output type.
     */
    public interface ListConverter<T, R> {
        List<R> convert(List<? extends T> list);
    }
}
