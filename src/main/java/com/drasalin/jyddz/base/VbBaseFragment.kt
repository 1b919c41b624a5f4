/*
 * Base fragment that inflates a typed view binding and returns its root as the fragment's view.
 * EventBus registration follows the view's lifetime rather than the fragment's. EventBusBean
 * events reach onMessageEvent on the main thread, and subclasses supply initListener.
 */
package com.drasalin.jyddz.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.drasalin.jyddz.bean.EventBusBean
import com.drasalin.jyddz.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * viewBinding fragment基类
 */
abstract class VbBaseFragment<VB : ViewBinding> : BaseFragment() {
    lateinit var viewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered when the view is created and unregistered in onDestroyView, so a view
        // created again (ViewPager detach/attach) registers again without EventBus throwing.
        EventBus.getDefault().register(this)
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        viewBinding = (this as Fragment).inflateWithGeneric(inflater,container,false)
        initListener()
        // The value returned by super is ignored, so the view is always viewBinding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBinding.root
    }

    /**
     * 初始化点击事件
     */
    protected abstract fun initListener()

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus事件接受处理
     * 一般用在跨组件通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: EventBusBean) {

    }

    fun toast(message: String){
        ToastUtil.show(context, message)
    }

    override fun getLayoutId(): Int {
        return -1
    }
}
