/*
 * Shows one of four three-step guide pages, chosen by the currentId argument that ARouter injects
 * for this route. onCreateView inflates a layout found by name. onFragmentFirstVisible then looks
 * up the nine views by name, wires the back button to the router, and fills the title, header
 * image and step texts. All resources are resolved at runtime through ResUtils from name strings,
 * and the four branches differ only in their name prefix.
 */
package com.zm.king

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zm.common.BaseFragment
import utils.ResUtils

/**
 * ARouter maps this path to the fragment. Callers navigate with the path string and pass currentId
 * as an argument to pick the guide.
 */
@Route(path = "/module_flavor/daren")
class HwDarenFragment : BaseFragment()  {

    @JvmField
    @Autowired
    var currentId: Int = 0

    /**
     * The view fields start null and are looked up only in onFragmentFirstVisible, after the view
     * exists. Every use goes through ?. so a missing view is skipped instead of throwing.
     */
    private var backImage: AppCompatImageView? = null
    private var title: AppCompatTextView? = null

    private var topImage: AppCompatImageView? = null

    /**
     * Titles and contents pair by number: stepNTitle holds the heading of step N and contentN
     * holds its message.
     */
    private var step1Title: AppCompatTextView? = null
    private var content1: AppCompatTextView? = null
    private var step2Title: AppCompatTextView? = null
    private var content2: AppCompatTextView? = null
    private var step3Title: AppCompatTextView? = null
    private var content3: AppCompatTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout id comes from ResUtils by name instead of R.layout. attachToRoot is false
        // because the fragment framework adds the returned view to container itself.
        return inflater.inflate(ResUtils.getLayoutRes(context, "fragment_hw_daren"), container,
            false)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        // view is the root returned by onCreateView. If it were null, every field would stay null
        // and each later setText and setImageResource call would be skipped.
        backImage = view?.findViewById(ResUtils.getIdRes(context, "ivBack"))
        title = view?.findViewById(ResUtils.getIdRes(context, "tvTitle"))
        topImage = view?.findViewById(ResUtils.getIdRes(context, "ivDarenImg"))
        step1Title = view?.findViewById(ResUtils.getIdRes(context, "tvStep1Title"))
        step2Title = view?.findViewById(ResUtils.getIdRes(context, "tvStep2Title"))
        step3Title = view?.findViewById(ResUtils.getIdRes(context, "tvStep3Title"))
        content1 = view?.findViewById(ResUtils.getIdRes(context, "tvContent1"))
        content2 = view?.findViewById(ResUtils.getIdRes(context, "tvContent2"))
        content3 = view?.findViewById(ResUtils.getIdRes(context, "tvContent3"))


        // Tapping the back image calls router.back() from BaseFragment. This listener is the only
        // navigation action in the fragment.
        backImage?.setOnClickListener {
            this.router.back()
        }

        // 1..4 select which guide's texts and header image are shown
        when (currentId) {
            // Branch 1 uses the szdr prefix. Every branch reads prefix_title, img_top_prefix,
            // prefix_step1..3_title and prefix_step1..3_msg, so currentId 1 shows szdr_title over
            // img_top_szdr. Text is read with resources.getText, which returns a CharSequence that
            // keeps any styling in the string resource.
            1 -> {
                // requireContext and resources throw IllegalStateException if the fragment is
                // detached. This differs from the nullable context passed to the id lookups above.
                title?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "szdr_title")))
                // getBitmapRes yields a resource id, which setImageResource loads and shows as the
                // header image.
                topImage?.setImageResource(
                    ResUtils.getBitmapRes(
                        requireContext(),
                        "img_top_szdr"
                    )
                )
                // Step headings go to step1Title..step3Title and messages to content1..content3,
                // in the same step order.
                step1Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "szdr_step1_title"
                        )
                    )
                )
                step2Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "szdr_step2_title"
                        )
                    )
                )
                step3Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "szdr_step3_title"
                        )
                    )
                )
                content1?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "szdr_step1_msg"
                        )
                    )
                )
                content2?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "szdr_step2_msg"
                        )
                    )
                )
                content3?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "szdr_step3_msg"
                        )
                    )
                )

            }

            // Branch 2 follows the same scheme with the sndr prefix; for example, sndr_step2_msg
            // goes into content2 and img_top_sndr becomes the header.
            2 -> {
                title?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "sndr_title")))
                topImage?.setImageResource(
                    ResUtils.getBitmapRes(
                        requireContext(),
                        "img_top_sndr"
                    )
                )
                step1Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "sndr_step1_title"
                        )
                    )
                )
                step2Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "sndr_step2_title"
                        )
                    )
                )
                step3Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "sndr_step3_title"
                        )
                    )
                )
                content1?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "sndr_step1_msg"
                        )
                    )
                )
                content2?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "sndr_step2_msg"
                        )
                    )
                )
                content3?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "sndr_step3_msg"
                        )
                    )
                )
            }

            // Branch 3 uses the msdr prefix, with img_top_msdr as the header and msdr_step1..3
            // texts in the step views.
            3 -> {
                title?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "msdr_title")))
                topImage?.setImageResource(
                    ResUtils.getBitmapRes(
                        requireContext(),
                        "img_top_msdr"
                    )
                )
                step1Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "msdr_step1_title"
                        )
                    )
                )
                step2Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "msdr_step2_title"
                        )
                    )
                )
                step3Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "msdr_step3_title"
                        )
                    )
                )
                content1?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "msdr_step1_msg"
                        )
                    )
                )
                content2?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "msdr_step2_msg"
                        )
                    )
                )
                content3?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "msdr_step3_msg"
                        )
                    )
                )

            }

            // Branch 4 uses the ymdr prefix and is the last case. Because the when has no else, a
            // currentId of 5 or -1 leaves every view untouched.
            4 -> {
                title?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "ymdr_title")))
                topImage?.setImageResource(
                    ResUtils.getBitmapRes(
                        requireContext(),
                        "img_top_ymdr"
                    )
                )
                step1Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "ymdr_step1_title"
                        )
                    )
                )
                step2Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "ymdr_step2_title"
                        )
                    )
                )
                step3Title?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "ymdr_step3_title"
                        )
                    )
                )
                content1?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "ymdr_step1_msg"
                        )
                    )
                )
                content2?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "ymdr_step2_msg"
                        )
                    )
                )
                content3?.setText(
                    resources.getText(
                        ResUtils.getStringRes(
                            requireContext(),
                            "ymdr_step3_msg"
                        )
                    )
                )

            }
        }

    }

    /**
     * Only defers to super. The nine view fields are not cleared here and keep pointing at the old
     * views; they are assigned only in onFragmentFirstVisible.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
