package utils

import android.content.Context

/**
 * Resource ids by name in the app's package; 0 when there is no context or no such resource.
 */
object ResUtils {
    fun getLayoutRes(context: Context?, name: String) = getRes(context, name, "layout")

    fun getIdRes(context: Context?, name: String) = getRes(context, name, "id")

    fun getStringRes(context: Context?, name: String) = getRes(context, name, "string")

    fun getBitmapRes(context: Context?, name: String) = getRes(context, name, "drawable")

    private fun getRes(context: Context?, name: String, type: String) =
        context?.resources?.getIdentifier(name, type, context.packageName) ?: 0
}
