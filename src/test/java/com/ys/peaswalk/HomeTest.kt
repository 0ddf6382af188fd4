/*
 * Drives the home screen that MainActivity opens through KueRouter: both lists, the selection, and
 * going to a detail fragment and back. Setup resets the static selectedIndex, which outlives each
 * test and which HwHomeAdapter reads. It then builds the activity and idles so that the push
 * commits and the lists lay out. top() is the fragment KueRouter pushed last; screens under it
 * stay added but hidden.
 */
package com.ys.peaswalk

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zm.common.router.KueRouter
import com.zm.king.HwDarenFragment
import com.zm.king.HwHomeFragment
import com.zm.king.HwLiteratureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Reset before the activity exists, so the top grid's first bind already marks row 0.
        HwHomeFragment.selectedIndex = 0
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * findFragmentById gives the most recently added fragment in the content view, which is the
     * screen pushed last.
     */
    private fun top(): Fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    private fun text(id: Int) = top().requireView().findViewById<TextView>(id).text.toString()

    private fun list(id: Int) = top().requireView().findViewById<RecyclerView>(id)

    /**
     * Each row is cast to TextView, so a row layout must be a bare TextView; only rows that were
     * laid out are read.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    private fun assertHome() {
        // isVisible is false for a hidden fragment, so after back this confirms that popping the
        // back stack undid the hide.
        assertTrue(top() is HwHomeFragment && top().isVisible)
        assertEquals(listOf("Guide 1", "Guide 2", "Guide 3", "Guide 4"), texts(list(R.id.rvHome)))
        assertEquals(listOf("Literature 1", "Literature 2", "Literature 3", "Literature 4"), texts(list(R.id.rvHomeBottom)))
    }

    @Test
    fun homeShowsBothListsFromTheAsset() {
        assertHome()
    }

    @Test
    fun selectingAGuideShowsItAndOpensIt() {
        // Clicking the row at index 2 shows "Guide 3: description" and leaves only that row
        // selected; tvClick then opens HwDarenFragment with currentId 3.
        list(R.id.rvHome).getChildAt(2).performClick()
        idle()
        assertEquals("Guide 3: description", text(R.id.tvDes))
        assertEquals(listOf(false, false, true, false), (0..3).map { list(R.id.rvHome).getChildAt(it).isSelected })
        top().requireView().findViewById<View>(R.id.tvClick).performClick()
        idle()
        assertEquals(3, (top() as HwDarenFragment).currentId)
    }

    @Test
    fun guideShowsItsTextsAndBackReturnsHome() {
        // Pushing with an Int currentId 2 goes through putInt and the injector's getInt, so the
        // guide shows "Guide 2" texts.
        KueRouter.push("/module_flavor/daren", mapOf("currentId" to 2))
        idle()
        assertEquals(listOf("Guide 2", "Guide 2 · Step 1", "Guide 2 · Step 2", "Guide 2 · Step 3"),
            listOf(R.id.tvTitle, R.id.tvStep1Title, R.id.tvStep2Title, R.id.tvStep3Title).map { text(it) })
        assertEquals(listOf("Guide 2, step 1: what to do", "Guide 2, step 2: what to do", "Guide 2, step 3: what to do"),
            listOf(R.id.tvContent1, R.id.tvContent2, R.id.tvContent3).map { text(it) })
        // Only checks that some drawable was set, not which one.
        assertNotNull(top().requireView().findViewById<ImageView>(R.id.ivDarenImg).drawable)
        top().requireView().findViewById<View>(R.id.ivBack).performClick()
        idle()
        assertHome()
    }

    @Test
    fun literatureEntryOpensAndBackReturnsHome() {
        // The literature row at index 1 opens HwLiteratureFragment with currentId 2 and the title
        // "Literature 2".
        list(R.id.rvHomeBottom).getChildAt(1).performClick()
        idle()
        assertEquals(2, (top() as HwLiteratureFragment).currentId)
        assertEquals("Literature 2", text(R.id.tvTitle))
        assertEquals("Literature 2: content", text(R.id.tvContent))
        top().requireView().findViewById<View>(R.id.ivBack).performClick()
        idle()
        assertHome()
    }
}
