/*
 * Gives KueRouter this activity and opens the home route only on first creation, since a recreated
 * activity gets its fragments back from saved state.
 */
package com.ys.peaswalk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zm.common.router.KueRouter

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KueRouter.attach(this)
        if (savedInstanceState == null) {
            KueRouter.push("/module_flavors/home")
        }
    }
}
