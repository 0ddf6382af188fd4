package com.zm.common.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference

/**
 * Shows the fragment of a route in the attached activity; the screen before stays, hidden, on the
 * back stack.
 */
object KueRouter {
    private var activity = WeakReference<FragmentActivity>(null)

    fun attach(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
    }

    fun push(path: String, params: Map<String, Any> = emptyMap()) {
        val manager = activity.get()?.supportFragmentManager ?: return
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        // ARouter sets arguments only on android.app and support fragments.
        fragment.arguments = Bundle().apply {
            params.forEach { (key, value) ->
                if (value is Int) putInt(key, value) else putString(key, value.toString())
            }
        }
        val current = manager.findFragmentById(android.R.id.content)
        manager.beginTransaction().apply {
            if (current != null) {
                hide(current)
                addToBackStack(path)
            }
            add(android.R.id.content, fragment)
        }.commit()
    }

    fun back() {
        activity.get()?.supportFragmentManager?.popBackStack()
    }
}
