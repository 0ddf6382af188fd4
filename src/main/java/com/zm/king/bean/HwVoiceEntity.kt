/*
 * Holds a list of TypeListEntity items, empty by default.
 */
package com.zm.king.bean

data class HwVoiceEntity(val typelist: List<TypeListEntity> = emptyList())
