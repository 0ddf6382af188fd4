/*
 * Shows a home screen with a four-column grid and a vertical list, both filled from the bundled
 * asset "voicedata.json", and routes taps to other screens. The work happens on first visibility:
 * the views are looked up, the JSON is read and parsed, and the adapters and click listeners are
 * set. The first JSON entry fills the grid and the second fills the list. A grid tap stores its
 * position in the shared selectedIndex and swaps the description text; tvClick later sends that
 * item's id to "/module_flavor/daren". A list tap sends its item's id to
 * "/module_flavor/literature".
 */
package com.zm.king

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zm.common.BaseFragment
import com.zm.common.router.KueRouter
import com.zm.common.util.LogUtils
import com.zm.king.adapter.HwHomeAdapter
import com.zm.king.adapter.HwHomeBottomAdapter
import com.zm.king.bean.HwVoiceEntity
import com.zm.king.bean.TypeListEntity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import utils.ResUtils

@Route(path = "/module_flavors/home")
class HwHomeFragment : BaseFragment() {

    /**
     * selectedIndex lives in the companion, so it is shared by all instances and keeps its value
     * after this fragment is destroyed. It starts at 0, so the first grid item counts as chosen
     * until a tap changes it.
     */
    companion object {
        var selectedIndex = 0
    }

    /**
     * The adapter is built lazily, so requireActivity() runs on first use in
     * onFragmentFirstVisible, when the fragment is attached.
     */
    private val homeAdapter: HwHomeAdapter by lazy {
        HwHomeAdapter(requireActivity())
    }

    private val homeBottomAdapter: HwHomeBottomAdapter by lazy {
        HwHomeBottomAdapter(requireActivity())
    }

    /**
     * Both lists start empty and are replaced once the JSON is parsed; the click handlers index
     * into them by position.
     */
    private var homeTypeList: List<TypeListEntity> = emptyList()
    private var bottomTypeList: List<TypeListEntity> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is resolved by name through ResUtils rather than by an R constant;
        // attachToRoot is false so the fragment manager adds the view itself.
        return inflater.inflate(
            ResUtils.getLayoutRes(context, "fragment_hw_home"),
            container, false
        )
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        view?.findViewById<RecyclerView>(ResUtils.getIdRes(context, "rvHome"))?.apply {
            setHasFixedSize(true)
            // The grid shows four items per row.
            layoutManager = GridLayoutManager(context, 4)
            // Nested scrolling is turned off for both lists, so neither one passes its scroll
            // gestures to a scrolling parent.
            isNestedScrollingEnabled = false
            adapter = homeAdapter
        }
        view?.findViewById<RecyclerView>(ResUtils.getIdRes(context, "rvHomeBottom"))?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = homeBottomAdapter
        }
        view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tvClick"))?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The id comes from the grid item at selectedIndex, so this needs at least
                    // selectedIndex + 1 entries in homeTypeList; with the default 0 it sends the
                    // first item's id.
                    KueRouter.push("/module_flavor/daren", mapOf("currentId" to homeTypeList.get(
                        selectedIndex).id))
                }

            })
        }
        // 读取 JSON 文件
        val jsonString = readAssetFile( "voicedata.json")
        // 使用 Gson 解析 JSON 数据
        val gson = Gson()
        // The TypeToken keeps the generic List<HwVoiceEntity> type at runtime so Gson builds
        // entities rather than plain maps.
        val item = gson.fromJson<List<HwVoiceEntity>>(jsonString, object :TypeToken<List<HwVoiceEntity>>(){}.type)
        LogUtils.debug("VoiceTag", "item="+item)
        // Index 0 feeds the grid and index 1 feeds the bottom list, so the JSON array must hold at
        // least two entries.
        homeTypeList = item.get(0).typelist
        homeAdapter.setList(homeTypeList)
        bottomTypeList = item.get(1).typelist
        homeBottomAdapter.setList(bottomTypeList)
        homeAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                mView: View,
                position: Int
            ) {
                // selectedIndex is set before the redraw so that the rebound rows read the new
                // value.
                selectedIndex = position
                adapter.notifyDataSetChanged()
                // Only positions 0 to 3 have a description string; a tap at any other position
                // updates selectedIndex but leaves tvDes as it was.
                when(position){
                    0 ->{
                        view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tvDes"))?.apply {
                            setText(this@HwHomeFragment.resources.getText(ResUtils.getStringRes(requireContext(), "szdr_des")))
                        }
                    }
                    1 ->{
                        view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tvDes"))?.apply {
                            setText(this@HwHomeFragment.resources.getText(ResUtils.getStringRes(requireContext(), "sndr_des")))
                        }
                    }
                    2 ->{
                        view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tvDes"))?.apply {
                            setText(this@HwHomeFragment.resources.getText(ResUtils.getStringRes(requireContext(), "msdr_des")))
                        }
                    }
                    3 ->{
                        view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tvDes"))?.apply {
                            setText(this@HwHomeFragment.resources.getText(ResUtils.getStringRes(requireContext(), "ymdr_des")))
                        }
                    }
                }
            }
        })
        homeBottomAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The tapped item's id becomes the "currentId" argument that HwLiteratureFragment
                // receives.
                KueRouter.push("/module_flavor/literature", mapOf("currentId" to bottomTypeList.get(position).id))
            }

        })
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so line breaks are
     * dropped; JSON parsing ignores them.
     */
    private fun readAssetFile(fileName: String):String{
        val stringBuilder = StringBuilder()
        try {
            val assetManager = activity?.assets
            val inputStream = assetManager?.open(fileName)
            val inputStreamReader = InputStreamReader(inputStream , "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)
            var line : String?

            while (bufferedReader.readLine().also {line=it}!=null){
                stringBuilder.append(line)
            }
            bufferedReader.close()
            inputStreamReader.close()
        }catch (e:IOException){
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
