/*
 * Shows a list of plates fetched through the view model, switches the load view between loading,
 * content and empty states, and opens a plate's screen by its id when an item is tapped.
 */
package cn.rendalin.bbs.fragment

import cn.rendalin.bbs.activity.PlateActivity
import cn.rendalin.bbs.adapter.PlateAdapter
import cn.rendalin.bbs.base.AppFragment
import cn.rendalin.bbs.databinding.FragmentPlateBinding
import cn.rendalin.bbs.viewmodel.PostThemeViewModel
import com.gyf.immersionbar.ImmersionBar

class PlateFragment : AppFragment<FragmentPlateBinding>() {
    lateinit var viewModel: PostThemeViewModel

    private var adapter: PlateAdapter? = null

    override fun initViewModel() {
        viewModel = getFragmentViewModel(PostThemeViewModel::class.java)
    }

    override fun lazyLoad() {
        ImmersionBar.setTitleBar(this, binding.titleBar)

        binding.loadview.showLoading()
        viewModel.getPlate()
        viewModel.plateData.observe(this){
            // Each emission replaces the adapter with a new one built from that data.
            adapter = PlateAdapter(it)
            binding.mRecyclerView.adapter = adapter
            binding.loadview.showContent()
        }
        viewModel.plateDataEmpty.observe(this){
            binding.loadview.showEmpty()
        }
    }

    override fun setEvents() {
        binding.mRecyclerView.setOnItemClickListener { _, position ->

            adapter?.getItemData(position)?.let {
                PlateActivity.start(context, it.id.toString())
            }
        }
    }
}
