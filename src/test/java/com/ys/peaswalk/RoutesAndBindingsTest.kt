/*
 * Checks routing and generated view bindings under Robolectric. The first test resolves each known
 * path through LogisticsCenter.completion, which sets the postcard's destination from the route
 * tables. The second navigates to an activity route and reads the started intent from the shadow
 * activity. The third loads ten binding classes by name through reflection and checks inflate, the
 * text field and the error that bind gives for a missing view.
 */
package com.ys.peaswalk

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ys.peaswalk.component.GsonSerializationService
import com.ys.peaswalk.component.MainService
import com.zm.king.HwDarenFragment
import com.zm.king.HwHomeFragment
import com.zm.king.HwLiteratureFragment
import com.zm.sport_zy.fragment.ZyMainFragment
import com.zm.sport_zy.fragment.v2.ChooseBirthdayFragment
import com.zm.sport_zy.fragment.v2.ChooseGenderFragment
import com.zm.sport_zy.fragment.v2.GuideFragment
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutesAndBindingsTest {
    @Test
    fun everyRouteResolvesToItsClass() {
        val routes = mapOf(
            "/app/json" to GsonSerializationService::class.java,
            "/main/mainActivity" to MainActivity::class.java,
            "/main/service" to MainService::class.java,
            "/main/zyMainActivity" to ZyMainActivity::class.java,
            "/module_flavor/daren" to HwDarenFragment::class.java,
            "/module_flavor/literature" to HwLiteratureFragment::class.java,
            "/module_flavors/home" to HwHomeFragment::class.java,
            "/sport_zy/zy_index" to ZyMainFragment::class.java,
            "/sport_zy/zy_index_v2" to GuideFragment::class.java,
            "/sport_zy/zy_index_v2/birthday" to ChooseBirthdayFragment::class.java,
            "/sport_zy/zy_index_v2/gender" to ChooseGenderFragment::class.java,
        )
        // The path is the assert message, so a failure names the route.
        routes.forEach { (path, cls) ->
            val postcard = ARouter.getInstance().build(path)
            // The group is a path's first segment, so "/module_flavor/daren" and
            // "/module_flavors/home" are looked up in two different groups.
            LogisticsCenter.completion(postcard)
            assertEquals(path, cls, postcard.destination)
        }
    }

    @Test
    fun anActivityRouteStartsItsActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Passing the activity as context starts the target from it; Robolectric records the start
        // instead of running it, and nextStartedActivity returns that intent.
        ARouter.getInstance().build("/main/zyMainActivity").navigation(activity)
        assertEquals(ZyMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun everyBindingInflatesItsLayoutAndNeedsTvText() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Each name is placed between a fixed prefix and "Binding" to form the binding class name.
        listOf("Atjcxs18", "Bjxwdlb37", "Brssrl11", "Bytcurb43", "Dlswbib34",
            "Efljeob40", "Fhtwabb27", "Fqijwu20", "Gbaukd3", "Geaxunb39").forEach { name ->
            val cls = Class.forName("com.ys.peaswalk.databinding.DrxComYxDuorenxingUiAcxukx23Activity${name}Binding")
            val parent = FrameLayout(inflater.context)
            // Boolean::class.java is the primitive boolean type, which the lookup needs to match
            // inflate's signature; true attaches the root to parent, as the next lines check.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, true)
            val root = cls.getMethod("getRoot").invoke(binding) as LinearLayout
            assertEquals(root, parent.getChildAt(0))
            // The text view shows the name in lower case, e.g. "Gbaukd3" gives "gbaukd3".
            assertEquals(name.lowercase(), (cls.getField("text").get(binding) as TextView).text)
            // An empty LinearLayout has no tv_text child; reflection wraps what bind throws in
            // InvocationTargetException, so its cause holds the binding's message.
            val error = assertThrows(InvocationTargetException::class.java) {
                cls.getMethod("bind", android.view.View::class.java).invoke(null, LinearLayout(inflater.context))
            }
            assertEquals("Missing required view with ID: com.ys.peaswalk:id/tv_text", error.cause!!.message)
        }
    }
}
