/*
 * Forwards to ImmersionBar.with: of passes the isOnly flag through, and with leaves it out.
 */
package com.bravavik.android.bar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object ImmersiveBar {
    fun of(activity: Activity, isOnly: Boolean): ImmersionBar = ImmersionBar.with(activity, isOnly)

    fun with(activity: Activity): ImmersionBar = ImmersionBar.with(activity)
}
