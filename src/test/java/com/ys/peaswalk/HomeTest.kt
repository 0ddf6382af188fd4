package com.ys.peaswalk

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun texts(list: RecyclerView) =
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun homeShowsBothListsFromTheAsset() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Guide 1", "Guide 2", "Guide 3", "Guide 4"), texts(activity.findViewById(R.id.rvHome)))
        assertEquals(listOf("Literature 1", "Literature 2", "Literature 3", "Literature 4"), texts(activity.findViewById(R.id.rvHomeBottom)))
    }
}
