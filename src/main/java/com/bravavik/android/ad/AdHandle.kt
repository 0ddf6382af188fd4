package com.bravavik.android.ad

import com.zm.game.cocos.EventSystem

/**
 * The ad that the game asks SdkManager to show; its codes go back to the game as the event it names.
 */
class AdHandle(private val event: String) {
    fun postCode(code: Int) {
        EventSystem.emit(event, code)
    }
}
