/*
 * Gives list fragments the same go-to-top icon as the activity base, but the show/hide rule lives
 * in the fragment so subclasses can override it. initViews runs the onGoTopReady hook first. It
 * then builds the icon from createGoTopConfig, adds it to the configured container and attaches a
 * listener that calls getGoTopVisibility on each scroll. The list and container are kept in fields
 * so that scrollToTop and icon clicks reach the same list.
 */
package ui.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContextHolder
import app.mvvm.BaseMvvmFragment
import app.util.ScreenUtils
import binding.view.AutoLayout
import com.velvoria.android.common.bean.GoToTopConfig
import com.velvoria.android.common.mvvm.CommonViewModel

/**
 * ## 带回顶按钮列表页面基类
 *
 * @see [BaseMvvmFragment]
 */
abstract class BaseGoToTopListFragment<BINDING : ViewDataBinding, VIEWMODEL : CommonViewModel<*, *>> :
    BaseMvvmFragment<BINDING, VIEWMODEL>() {

    /**
     * Null until setupGoTopButton finds the configured views, and left null if either lookup
     * fails.
     */
    private var recyclerView: RecyclerView? = null
    private var goTopParent: ViewGroup? = null

    override fun initViews() {
        super.initViews()
        // Runs before setup so a subclass can prepare whatever its createGoTopConfig override
        // reads.
        onGoTopReady()
        setupGoTopButton()
    }

    /**
     * 设置回顶按钮之前调用，子类可重写
     */
    open fun onGoTopReady() {

    }

    /**
     * **功能描述：** 回顶按钮点击处理，子类可重写
     */
    open fun handleGoTop() {
        scrollToTop()
    }

    /**
     * 设置下回到顶部按钮
     */
    fun setupGoTopButton() {

        val config = createGoTopConfig()
        recyclerView = this.getBinding()?.root?.findViewById(config.goTopRecycleView)
        goTopParent = this.getBinding()?.root?.findViewById(config.goTopParent)
        // No icon is created unless both the list and its container exist in the binding root.
        if (recyclerView == null || goTopParent == null) return

        val icon = ImageView(context)
        icon.setImageResource(config.icon)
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
        // Only the config's size and bottom/right margins are set; the remaining arguments are
        // zero.
        AutoLayout.applyToView(
            icon, config.iconW, config.iconH, 0, 0, 0, 0, 0, 0, config.marginBottom, 0, config.marginRight,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false
        )
        icon.setOnClickListener {
            handleGoTop()
        }
        // Passing this fragment lets each scroll event call getGoTopVisibility below, including
        // any subclass override.
        recyclerView?.addOnScrollListener(GoToTopListScrollListener(icon, this))
    }

    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    open fun createGoTopConfig(): GoToTopConfig {
        return GoToTopConfig()
    }

    /**
     * Visible only when the vertical scroll offset is strictly greater than the screen height: on
     * a 1920 px screen an offset of 2000 shows the icon, while exactly 1920 hides it.
     */
    open fun getGoTopVisibility(recyclerView: RecyclerView): Int {
        return if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.getInstanceFor(
                AppContextHolder.getContext()
            ).screenHeight) View.VISIBLE else View.GONE
    }
}
