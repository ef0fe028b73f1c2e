/*
 * Adds two behaviours to the MVVM activity base: a floating go-to-top icon for a list, and a
 * privacy agreement check that runs again whenever the app reports it came back to the foreground.
 * initPage sets up both after the parent setup, so the binding root must already hold the views
 * named by the go-to-top config. setupGoTopButton stores the list and its container in fields that
 * scrollToTop reads later, and the scroll listener it attaches shows or hides the icon. Subclasses
 * change behaviour through the open hooks: the config, the click action, sticky delivery and the
 * check itself.
 */
package ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.BaseMvvmActivity
import app.util.MmkvUtil
import binding.view.AutoLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.bean.GoToTopConfig
import com.velvoria.android.common.mvvm.CommonViewModel

/**
 * ## BaseActivity
 *
 * 相较于 [BaseMvvmActivity]，行为上增加监听应用回到前台以及列表回到顶部按钮
 *
 *
 *
 * @param BINDING extends ViewDataBinding
 * @param VIEWMODEL extends CommonViewModel
 */
abstract class BaseActivity<BINDING : ViewDataBinding, VIEWMODEL : CommonViewModel<*, *>> :
    BaseMvvmActivity<BINDING, VIEWMODEL>() {

    /**
     * Both stay null until setupGoTopButton finds them; while recyclerView is null, scrollToTop
     * does nothing.
     */
    private var recyclerView: RecyclerView? = null
    private var goTopParent: ViewGroup? = null

    override fun initPage() {
        super.initPage()
        registerForegroundObserver()
        setupGoTopButton()
    }

    open fun handleGoTop() {
        scrollToTop()
    }

    /**
     * 设置下回到顶部按钮
     */
    fun setupGoTopButton() {

        val config = createGoTopConfig()
        // If either id is missing from the binding root, setup stops here and no icon is created.
        recyclerView = this.getBinding()?.root?.findViewById(config.goTopRecycleView)
        goTopParent = this.getBinding()?.root?.findViewById(config.goTopParent)
        if (recyclerView == null || goTopParent == null) return

        val icon = ImageView(this)
        icon.setImageResource(config.icon)
        // The icon is pinned to the container's bottom-right (end) corner: RelativeLayout uses
        // alignment rules and ConstraintLayout uses parent constraints.
        when (goTopParent) {
            is RelativeLayout -> {
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                icon.layoutParams = layoutParams
                (goTopParent as RelativeLayout).addView(icon)
            }
            is ConstraintLayout -> {
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                icon.layoutParams = layoutParams
                (goTopParent as ConstraintLayout).addView(icon)
            }
        }
        // Applies the config's icon width, height, bottom margin and right margin, with every
        // other argument zero.
        AutoLayout.applyToView(
            icon, config.iconW, config.iconH, 0, 0, 0, 0, 0, 0, config.marginBottom, 0, config.marginRight,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false
        )
        icon.setOnClickListener {
            handleGoTop()
        }
        // The listener shows the icon only after the list scrolls past one screen height.
        recyclerView?.addOnScrollListener(GoToTopScrollListener(icon))
    }

    /**
     * 监听应用回到前台
     */
    open fun registerForegroundObserver() {
        // Sticky observation also delivers the last posted foreground event at registration, so a
        // page opened after that event still runs the check; the plain branch reacts only to later
        // posts. Both observers are bound to this activity's lifecycle and ignore the payload.
        if (isStickyForeground()) {
            LiveEventBus.get("becameForeground", Boolean::class.java).observeSticky(
                this
            ) { aBoolean: Boolean? ->
                checkPrivacyAgreement()
            }
        } else {
            LiveEventBus.get("becameForeground", Boolean::class.java).observe(
                this
            ) {
                checkPrivacyAgreement()
            }
        }
    }

    open fun isPrivacyCheckEnabled(): Boolean {
        return true
    }

    open fun isStickyForeground(): Boolean {
        return false
    }

    open fun isAgreementRequired(): Boolean {
        return true
    }

    open fun scrollToTop() {
        // Jumps straight to the first item without animation.
        recyclerView?.scrollToPosition(0)
    }

    open fun createGoTopConfig(): GoToTopConfig {
        return GoToTopConfig()
    }

    open fun checkPrivacyAgreement() {
    }

    /**
     * 长按该视图时展示详情图 [showDetailImage]
     */
    fun setTargetViewId(id: Int) {
        // Returning true consumes the long press, so no normal click follows; if the id is not
        // found, nothing is attached.
        findViewById<View>(id)?.setOnLongClickListener {
            showDetailImage()
            true
        }
    }

    open fun showDetailImage() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
