/*
 * A provider with nothing to set up, reached through the "/main/service" route.
 */
package com.ys.peaswalk.component

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

class MainService : IProvider {
    override fun init(context: Context?) {
    }
}
