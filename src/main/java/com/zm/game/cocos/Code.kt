/*
 * Gives integer codes names; its one entry, AD_LOAD, carries 1.
 */
package com.zm.game.cocos

enum class Code(val value: Int) {
    AD_LOAD(1)
}
