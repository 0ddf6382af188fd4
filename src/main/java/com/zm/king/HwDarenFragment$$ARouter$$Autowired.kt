/*
 * When ARouter injects into an HwDarenFragment, this sets currentId from the Int argument
 * "currentId". KueRouter.push stores Int params with putInt, so pushing currentId 2 gives 2; a
 * value stored as a String would read as 0.
 */
package com.zm.king

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter Fragment注入解析
 */
class `HwDarenFragment$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HwDarenFragment

        // This requires an arguments bundle. getInt returns 0 when "currentId" is missing.
        substitute.currentId = substitute.arguments!!.getInt("currentId")
    }
}
