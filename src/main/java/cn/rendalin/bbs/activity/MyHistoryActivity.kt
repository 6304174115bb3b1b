/*
 * Lists the themes the user has browsed, reusing the collect screen's layout, with pull-to-refresh
 * and load-more. The first page is requested in initActivity. Its result creates one ThemeAdapter
 * and shows the content; later refreshes swap that adapter's data. Load-more pages are appended,
 * and an empty page ends paging.
 */
package cn.rendalin.bbs.activity

import cn.rendalin.bbs.adapter.ThemeAdapter
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivityMycollectBinding
import cn.rendalin.bbs.viewmodel.MyHistoryViewModel

class MyHistoryActivity : AppActivity<ActivityMycollectBinding>() {
    lateinit var viewModel: MyHistoryViewModel
    private var adapter: ThemeAdapter? = null
    override fun initViewModel() {
        viewModel = getActivityViewModel(MyHistoryViewModel::class.java)
    }

    override fun initActivity() {
        setTitle("历史浏览")
        binding.statelayout.showLoading()
        viewModel.getHistory()
    }

    override fun ViewModelEvents() {
        viewModel.historyEmpty.observe(this, { _ -> binding.statelayout.showEmpty() })
        // On refresh the adapter already exists, so only its data is replaced and the state layout
        // is left as it is.
        viewModel.historyData.observe(this, {data  ->
            if (adapter == null) {
                adapter = ThemeAdapter(data)
                binding.mRecyclerView.setAdapter(adapter)
                binding.statelayout.showContent()
            } else {
                adapter?.setNewData(data)
            }
        })
        // Appending needs the adapter from a first page; without one, the data is ignored but
        // load-more is still marked complete.
        viewModel.addHistoryData.observe(this, { data ->
            adapter?.addData(data)
            binding.mRecyclerView.loadMoreComplete()
        })
        viewModel.addHistoryEmpty.observe(this, { _ -> binding.mRecyclerView.loadMoreEnd() })
    }

    override fun setEvents() {
        binding.mRecyclerView.setOnLoadMoreListener {
            viewModel.addHistory()
        }
        // Refreshing reloads the first page through the same historyData observer.
        binding.mRecyclerView.setOnRefreshListener {
            viewModel.getHistory()
        }
    }
}
