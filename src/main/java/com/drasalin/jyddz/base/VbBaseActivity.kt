/*
 * Base activity that inflates a typed view binding, sets its root as the content view, and keeps
 * the activity registered with the default EventBus from creation to destruction. Subclasses
 * supply initListener and may override onMessageEvent to receive EventBusBean events on the main
 * thread.
 */
package com.drasalin.jyddz.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.drasalin.jyddz.bean.EventBusBean
import com.drasalin.jyddz.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * viewBinding activity基类
 */
abstract class VbBaseActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The binding is assigned before initListener and super.onCreate run, so both can already
        // use viewBinding.
        viewBinding = (this as AppCompatActivity).inflateWithGeneric(layoutInflater)
        setContentView(viewBinding.root)
        initListener()
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化点击事件
     */
    protected abstract fun initListener()

    override fun onDestroy() {
        super.onDestroy()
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
        ToastUtil.show(baseContext, message)
    }

    /**
     * Returns -1 because the content view comes from viewBinding rather than from a layout id.
     */
    override fun getLayoutId(): Int {
        return -1
    }
}
