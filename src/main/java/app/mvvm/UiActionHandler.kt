/*
 * Turns string action types into UI operations on an activity, a fragment or a dialog fragment.
 * Each dispatch method matches the type against a fixed set of strings and silently ignores any
 * string it does not know. Navigation actions read route and extras, and loading dialogs read
 * loadingTag, so those fields must be set before the matching type is dispatched. The members are
 * open, so subclasses can add or override cases.
 */
package app.mvvm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.util.ListenerHolder
import app.util.Router
import dialog.IBaseDialogFragment

open class UiActionHandler {

    companion object Defaults

    /**
     * 统一处理Intent数据
     */
    open fun dispatchActivity(commonMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
        // showProgress puts loadingText into the activity's empty view and hintProgress hides it.
        // These work apart from the showLoadingDialog and dismissLoadingDialog pair.
        when(type) {
            "initPager" -> {
                commonMvvmActivity.initView()
            }
            "showProgress" -> {
                commonMvvmActivity.setEmptyMessage(this.loadingText)
            }
            "hintProgress" -> {
                commonMvvmActivity.hideEmptyView()
            }
            "showLoadingDialog" -> {
                commonMvvmActivity.showLoadingDialog(loadingTag)
            }
            "dismissLoadingDialog" -> {
                commonMvvmActivity.dismissLoadingDialog()
            }
            "select_pager_item_pos" -> {
                commonMvvmActivity.selectPagerItem()
            }
            "startActivity" -> {
                startActivity(commonMvvmActivity)
            }
            "startActivity_bundle" -> {
                startActivityWithBundle(commonMvvmActivity)
            }
            "finish_activity" -> {
                commonMvvmActivity.finish()
            }
            "NET_TB_AUTH" -> {
                ListenerHolder.authListener?.startTbAuth(commonMvvmActivity)
            }
            "NET_PDD_AUTH" -> {
                ListenerHolder.authListener?.startPddAuth(commonMvvmActivity)
            }
        }
    }

    /**
     * 统一处理Intent数据
     */
    open fun dispatchFragment(commonMvvmFragment: BaseMvvmFragment<*, *>, type: String) {
        // Several cases cast the host activity to BaseMvvmActivity. Those types throw if the
        // fragment sits in another kind of activity, or if the fragment is detached and activity
        // is null.
        when(type) {
            "initPager" -> {
                commonMvvmFragment.initViews()
            }
            "showProgress" -> {
                (commonMvvmFragment.activity as BaseMvvmActivity<*,*>).setEmptyMessage(this.loadingText)
            }
            "hintProgress" -> {
                (commonMvvmFragment.activity as BaseMvvmActivity<*,*>).hideEmptyView()
            }
            "showLoadingDialog" -> {
                commonMvvmFragment.showLoading(loadingTag)
            }
            "dismissLoadingDialog" -> {
                commonMvvmFragment.dismissLoading()
            }
            "select_pager_item_pos" -> {
                commonMvvmFragment.selectPagerItem()
            }
            "startActivity" -> {
                startActivity(commonMvvmFragment.activity)
            }
            "startActivity_bundle" -> {
                startActivityWithBundle(commonMvvmFragment.activity)
            }
            "finish_activity" -> {
                commonMvvmFragment.activity?.finish()
            }
            "NET_TB_AUTH" -> {
                ListenerHolder.authListener?.startTbAuth(commonMvvmFragment.activity as BaseMvvmActivity<*,*>)
            }
            "NET_PDD_AUTH" -> {
                ListenerHolder.authListener?.startPddAuth(commonMvvmFragment.activity as BaseMvvmActivity<*,*>)
            }
        }
    }

    /**
     * 统一处理Intent数据
     */
    open fun dispatchDialogFragment(baseDialogFragment: IBaseDialogFragment<*>, type: String) {
        // Dialog fragments handle only the navigation, finish and loading-dialog types; the
        // progress, pager and auth types do nothing here.
        when(type) {
            "startActivity" -> {
                startActivity(baseDialogFragment.activity)
            }
            "startActivity_bundle" -> {
                startActivityWithBundle(baseDialogFragment.activity)
            }
            "finish_activity" -> {
                baseDialogFragment.activity?.finish()
            }
            "showLoadingDialog" -> {
                baseDialogFragment.showLoading(loadingTag)
            }
            "dismissLoadingDialog" -> {
                baseDialogFragment.dismissLoading()
            }
        }
    }

    /**
     * Both start methods pass this target to Router.navigate. It stays empty until a caller
     * assigns it.
     */
    var route: String = ""

    var extras: Bundle? = null

    /**
     * A null activity skips navigation silently, which is what happens for a fragment that is not
     * attached.
     */
    fun startActivity(activity: Activity?) {
        activity?.let {
            Router.navigate(it, this.route)
        }
    }

    /**
     * Unlike startActivity, this accepts any Context and also forwards extras, which may be null.
     */
    fun startActivityWithBundle(context: Context?) {
        context?.let {
            Router.navigate(it, this.route, this.extras)
        }
    }

    /**
     * Passed as the tag to showLoadingDialog or showLoading; it is empty by default.
     */
    var loadingTag: String = ""
    var loadingText: String = "加载中..."
}
