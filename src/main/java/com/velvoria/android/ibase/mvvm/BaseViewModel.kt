/*
 * Base for screen view models that send Retrofit calls through a lazily created model and report
 * outcomes to the view as string events on a LiveData. Subclasses supply the model and the event
 * holder. Requests go through execute, executeLoading or executeNoResult, which set the model's
 * loading flag or the page's loadingState, and results come back through onNetSuccess or
 * onNetError. Some events carry data by first writing it onto the event holder, so the observer
 * must read that holder after the event string arrives. The annotated lifecycle hooks only log, or
 * do nothing, unless overridden.
 */
package com.velvoria.android.ibase.mvvm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.velvoria.android.ibase.bean.ResponseBody
import com.velvoria.android.ibase.bean.ResponseNoResult
import com.velvoria.android.ibase.bean.ViewModelEventBean
import app.mvvm.BaseModel
import app.mvvm.BaseMvvmActivity
import app.mvvm.BaseMvvmFragment
import app.mvvm.UiActionHandler
import callback.ResultCallback
import app.util.Router
import app.util.ToastUtil
import retrofit2.Call
import app.core.AppContextHolder

abstract class BaseViewModel<Event : UiActionHandler, Model : BaseModel> : AndroidViewModel(AppContextHolder.getInstance()), LifecycleObserver {

    var arguments: Bundle? = null

    private var modelInstance: Model? = null
    /**
     * PlainNetCallback sets this after the first successful executeLoading result. Once it is
     * true, later loads and errors leave loadingState at 0 so existing content stays visible.
     */
    var dataLoaded = false

    /**
     * Created lazily by getEvent. It carries the route and the loading text that observers read
     * when the matching event string arrives.
     */
    private var event: Event? = null

    // 3 = loading, 0 = loaded, 1 = error
    val loadingState = ObservableInt(3)
    val emptyText = ObservableField<String>("没有数据")
    val errorText = ObservableField<String>("")

    private val eventLiveData = MutableLiveData<String>()
    private val messageLiveData = MutableLiveData<ViewModelEventBean>()

    /**
     * Retry handler for the error view: it switches the page back to the loading state before
     * onRetry starts the reload, so the error view is replaced at once.
     */
    val clickListener = View.OnClickListener {
        loadingState.set(3)
        onRetry()
    }

    val viewClickListener = View.OnClickListener {
        onViewClick()
    }

    /**
     * Creates the model eagerly, replacing any instance the model getter may already have cached.
     */
    open fun initModel() {
        modelInstance = createModel()
    }

    open fun onViewReady() {

    }

    open fun onInitData() {

    }

    /**
     * Creates the model on first access and caches it, so createModel runs once unless initModel
     * is called again.
     */
    val model: Model
        get() {
            val model = if (modelInstance == null) createModel() else modelInstance!!
            if (this.modelInstance == null) {
                this.modelInstance = model
            }
            return model
        }

    /**
     * Uses the same lazy caching as model: createEvent runs on the first call, and
     * postStartActivity and showLoadingDialog reuse that instance.
     */
    fun getEvent(): Event {
        val event = if (event == null) createEvent() else event!!
        if (this.event == null) {
            this.event = event
        }
        return event
    }

    fun getEventLiveData(): LiveData<String> = eventLiveData

    open fun onItemClick(item: View) {

    }

    open fun onItemLongClick(item: View) {

    }

    open fun onItemChanged(item: View) {

    }

    open fun onItemSelected(item: View) {

    }

    open fun onItemRemoved(item: View) {

    }

    open fun onRetry() {

    }

    open fun onViewClick() {

    }

    open fun onFinishing() {
        Log.i("BaseViewModel", "onFinishing----$this")
    }

    open fun onAttached() {

    }

    open fun onDetached() {

    }

    open fun onAttachFragment(fragment: BaseMvvmFragment<*, *>) {
    }

    open fun onAttachActivity(activity: BaseMvvmActivity<*, *>) {
    }

    abstract fun createModel(): Model

    abstract fun createEvent(): Event

    open fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * These hooks fire only while this object is registered as an observer of a Lifecycle.
     * onCleared, not these, reports the ViewModel being cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreateX() {
        Log.i("BaseViewModel", "onCreate-----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStartX() {
        Log.i("BaseViewModel", "onStart-----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResumeX() {
        Log.i("BaseViewModel", "onResume----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPauseX() {
        Log.i("BaseViewModel", "onPause----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStopX() {
        Log.i("BaseViewModel", "onStop----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroyX() {
        Log.i("BaseViewModel", "onDestroy----$this")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAnyX() {
    }

    override fun onCleared() {
        super.onCleared()
        Log.i("BaseViewModel", "onCleared----$this")
    }

    /**
     * Uses modelInstance rather than model, so an error report never creates a model, and it
     * clears the loading flag whether or not a dialog was shown. Code 10002 posts login, 40012
     * navigates to "/login/bindCode", and 40098 and 40099 post the two auth events. Code 40003 is
     * ignored. Any other code toasts message, e.g. code 500 with "timeout" shows "timeout".
     */
    open fun onNetError(code: Int, message: String, showLoading: Boolean = false) {
        if (showLoading) {
            dismissLoadingDialog()
        }
        modelInstance?.loading = false
        when (code) {
            40003 -> {

            }
            10002 -> {
                postLogin()
            }
            40012 -> {
                Router.navigate("/login/bindCode")
            }
            40098 -> {
                postTbAuthEvent()
            }
            40099 -> {
                postPddAuthEvent()
            }
            else -> {
                ToastUtil.showToast(message)
            }
        }
    }

    /**
     * Success counterpart of onNetError: it dismisses the dialog only when the request showed one,
     * and it clears the loading flag.
     */
    open fun onNetSuccess(showLoading: Boolean = false) {
        if (showLoading) {
            dismissLoadingDialog()
        }
        modelInstance?.loading = false
    }

    /**
     * With showLoading set, a call made while model.loading is still true returns null without
     * sending the request, so two dialog-backed requests cannot overlap. The flag is set before
     * the dialog event is posted.
     */
    suspend fun <T> execute(
        call: Call<ResponseBody<T>>,
        showLoading: Boolean = false,
        tagName: String? = null,
        callback: ResultCallback<T>? = null
    ): T? {
        if (showLoading) {
            if (model.loading == true) {
                return null
            }
            model.loading = true
            showLoadingDialog()
        }
        return model.execute(call, tagName, DialogNetCallback(callback, this, showLoading))
    }

    suspend fun <T> executeLoading(
        call: Call<ResponseBody<T>>,
        tagName: String? = null,
        callback: ResultCallback<T>? = null
    ): T? {
        // Only the first load shows the full-page loading state. A refresh after data has loaded
        // keeps the content on screen while the request runs.
        if (!dataLoaded) {
            loadingState.set(3)
        }
        return model.execute(call, tagName, PlainNetCallback(callback, this))
    }

    suspend fun executeNoResult(
        call: Call<ResponseNoResult>,
        showLoading: Boolean = false,
        tagName: String? = null,
        callback: (() -> Unit)? = null
    ): Int? {
        if (showLoading) {
            if (model.loading == true) {
                return null
            }
            model.loading = true
            showLoadingDialog()
        }
        // A null code is passed to onNetError as 0 with an empty message, so it reaches the toast
        // branch, and it is still returned as null.
        val errorCode = model.executeNoResult(call, tagName)
        // 10001 marks a successful request
        if (errorCode == 10001) {
            onNetSuccess(showLoading)
            callback?.invoke()
        } else {
            onNetError(errorCode ?: 0, "", showLoading)
        }
        return errorCode
    }


    fun postFinishActivity() {
        postViewModelEvent("finish_activity")
    }

    fun dismissLoadingDialog() {
        postViewModelEvent("dismissLoadingDialog")
    }

    fun postTbAuthEvent() {
        postViewModelEvent("NET_TB_AUTH")
    }

    fun postPddAuthEvent() {
        postViewModelEvent("NET_PDD_AUTH")
    }

    fun postLogin() {
        postViewModelEvent("login")
    }

    /**
     * The route must be stored on the event holder before the event is posted, because observers
     * read it when "startActivity" arrives.
     */
    fun postStartActivity(url: String) {
        getEvent().route = url
        postViewModelEvent("startActivity")
    }

    @JvmOverloads
    fun showLoadingDialog(msg: String = "加载中...") {
        getEvent().loadingTag = msg
        postViewModelEvent("showLoadingDialog")
    }

    fun getMessageLiveData(): LiveData<ViewModelEventBean> = messageLiveData

    fun postViewModelEvent(eventType: String) {
        try {
            // Setting MutableLiveData.value off the main thread throws. Here the exception is
            // logged and the event is dropped instead of reaching the caller.
            eventLiveData?.value = eventType
            Log.i("BaseViewModel", "postViewModelEvent-----$this----$eventType")
        } catch (exception: Throwable) {
            Log.i("BaseViewModel", exception.message ?: "")
        }
    }

    /**
     * Unlike the plain events, the type and the text travel together in one ViewModelEventBean on
     * a separate LiveData.
     */
    fun postMessage(eventType: String, msg: String) {
        try {
            messageLiveData?.value = ViewModelEventBean(eventType, msg)
        } catch (exception: Throwable) {
            Log.i("BaseViewModel", exception.message ?: "")
        }
    }

}
