/*
 * Loads and edits one device's broadcast source settings: who reports, and whether all reporting
 * is on. initModel reads deviceId from the arguments and then fetches. The fetch fills
 * broadcastSource, reportAllState and workers, which the bound views observe. setReportAll and
 * selectWorker send a modify request and then fetch again, so the screen shows what the server
 * returns. The first successful fetch posts message "1" once.
 */
package com.hs.niujuke.android.mine.ui.voice.broadcastset.source

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import session.InitInfoHolder

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.mine.bean.BroadcastSourceBean
import com.hs.niujuke.android.mine.bean.Worker
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.broadcast.BroadcastRequest
import ui.base.LoginEventHandler

/**
 * 广播源设置
 */
class BroadcastSourceVM : CommonViewModel<LoginEventHandler, BroadcastRequest>() {

    /**
     * This is set by the first successful fetch so that postMessage("1", "") runs only once per
     * ViewModel, even across later reloads.
     */
    var initialized = false
    var deviceId = ""
        private set
    val broadcastSource = ObservableField<BroadcastSourceBean>()
    val reportAllState = ObservableField(false)

    val workers = ObservableArrayList<Worker>()
    val itemBinding =
        OnItemBind<Worker> { itemBinding, _, _ ->
            itemBinding.clearExtras().set(BR.item, R.layout.broadcast_worker_item_layout).bindExtra(BR.vm, this)
        }

    /**
     * The switch state changes at once, but a request is sent only when the value differs from the
     * loaded bean. Before any load the bean is null, so this always sends. Example: loaded
     * reportAll 1, called with 0, sends reportAll 0 with no subAccountId.
     */
    fun setReportAll(reportAll: Int) {
        reportAllState.set(reportAll == 1)
        val data = broadcastSource.get()
        if(data?.reportAll != reportAll){
            setBroadcastSource(reportAll)
        }
    }

    fun selectWorker(item: Worker) {
        // A selected worker is deselected by sending 0
        val subAccountId = if (item.isSelect != 1) item.id ?: 0 else 0
        // Selecting a worker keeps the current reportAll; it falls back to 1 before the first
        // load.
        val reportAll = broadcastSource.get()?.reportAll ?: 1
        setBroadcastSource(reportAll, subAccountId)
    }

    override fun onRetry() {
        super.onRetry()
        reload()
    }

    fun reload() {
        httpGetBroadcastSource()
    }

    override fun initModel() {
        super<CommonViewModel>.initModel()
        // deviceId must be set before reload, because both requests send it.
        deviceId = arguments?.getString("deviceId", "") ?: ""
        reload()
    }

    override fun createModel(): BroadcastRequest = BroadcastRequest()

    override fun createEvent(): LoginEventHandler = LoginEventHandler()

    private fun httpGetBroadcastSource() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = model.requestBroadcastSource(hashMapOf("deviceId" to deviceId, "shopId" to InitInfoHolder.INSTANCE.shopId))
            // When executeLoading yields null, the coroutine returns and leaves all observable
            // state unchanged.
            val data = executeLoading(result) ?: return@launch
            broadcastSource.set(data)
            reportAllState.set(data.reportAll == 1)
            // Clearing first makes the list a replacement, not an append; a null userList leaves
            // it empty.
            workers.clear()
            data.userList?.let {
                workers.addAll(it)
            }
            if(!initialized){
                initialized = true
                postMessage("1", "")
            }
        }
    }

    private fun setBroadcastSource(reportAll: Int, subAccountId: Int? = 0) {
        viewModelScope.launch(Dispatchers.Main) {
            val params = hashMapOf<String, Any?>(
                "shopId" to InitInfoHolder.INSTANCE.shopId,
                "deviceId" to deviceId,
                "reportAll" to reportAll
            )
            // A subAccountId of null or 0 leaves the key out of the request.
            subAccountId?.let{
                if(subAccountId != 0){
                    params["subAccountId"] = subAccountId
                }
            }
            val result = model.modifyBroadcast(params)
            executeNoResult(result)
            // reload runs after executeNoResult returns, whatever it returned.
            reload()
        }
    }

    companion object
}
