/*
 * Shows one literature title and its text, chosen by currentId, which ARouter fills from the
 * "currentId" argument. HwHomeFragment supplies that value from the id of the list item that was
 * tapped. On first visibility the views are looked up and cached, the back button is wired to the
 * router, and both texts are set from string resources named by the id.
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
import kotlin.jvm.JvmField
import utils.ResUtils

@Route(path = "/module_flavor/literature")
class HwLiteratureFragment : BaseFragment() {

    @Autowired
    @JvmField
    var currentId :Int = 0

    /**
     * These views are looked up once in onFragmentFirstVisible and stay null until then, which is
     * why each use is null-safe.
     */
    private var backButton : AppCompatImageView? = null
    private var titleView : AppCompatTextView? = null
    private var contentView : AppCompatTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            ResUtils.getLayoutRes(context, "fragment_hw_literature"),
            container, false
        )
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        backButton = view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "ivBack"))
        titleView = view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tvTitle"))
        contentView = view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tvContent"))
        backButton?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                router.back()
            }

        })
        // Ids 1 to 4 pick the numbered literature_title and literature_content strings by name.
        // Any other id leaves both views showing what the layout already contains.
        when(currentId){
            1 ->{
                titleView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_title1")))
                contentView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_content1")))
            }
            2 ->{
                titleView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_title2")))
                contentView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_content2")))
            }
            3 ->{
                titleView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_title3")))
                contentView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_content3")))
            }
            4 ->{
                titleView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_title4")))
                contentView?.setText(resources.getText(ResUtils.getStringRes(requireContext(), "literature_content4")))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
