/*
 * Shows the user's collected themes in a list with pull-to-refresh and load-more. initActivity
 * shows the loading state and asks the view model for the first page. Observers on the view
 * model's LiveData then switch the state layout and feed one ThemeAdapter, which is built on the
 * first result and reused on refresh.
 */
package cn.rendalin.bbs.activity

import cn.rendalin.bbs.adapter.ThemeAdapter
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivityMycollectBinding
import cn.rendalin.bbs.viewmodel.MyCollectViewModel

class MyCollectActivity : AppActivity<ActivityMycollectBinding>() {
    private lateinit  var viewmodel: MyCollectViewModel
    /**
     * Stays null until the first collectData result, so load-more data arriving earlier is dropped
     * by the null-safe call.
     */
    private var adapter: ThemeAdapter? = null
    override fun initViewModel() {
        viewmodel = getActivityViewModel(MyCollectViewModel::class.java)
    }

    override fun initActivity() {
        binding.statelayout.showLoading()
        viewmodel.getCollect()
    }

    override fun ViewModelEvents() {
        viewmodel.collectEmpty.observe(this, { _ -> binding.statelayout.showEmpty() })
        viewmodel.collectData.observe(this,{ data ->
            if (adapter == null) {
                adapter = ThemeAdapter(data)
                binding.mRecyclerView.setAdapter(adapter)
                binding.statelayout.showContent()
            } else {
                adapter?.setNewData(data)
            }
        })
        viewmodel.addCollectData.observe(this, { data ->
            adapter?.addData(data)
            binding.mRecyclerView.loadMoreComplete()
        })
       // Tells the list that paging has ended, so it stops asking for more.
       viewmodel.addCollectEmpty.observe(this, { _ -> binding.mRecyclerView.loadMoreEnd() })
    }

    override fun setEvents() {
        binding.mRecyclerView.setOnLoadMoreListener {
            viewmodel.addCollect()
        }
        binding.mRecyclerView.setOnRefreshListener {
            viewmodel.getCollect()
        }
    }
}
