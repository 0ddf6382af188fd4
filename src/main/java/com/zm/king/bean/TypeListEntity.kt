/*
 * One entry with an id and the name that the adapters show.
 */
package com.zm.king.bean

data class TypeListEntity(val id: Int = 0, val name: String = "")
