/*
 * Shows a filtered, paged list of themes from ThemeViewModel in a recycler view. start packs the
 * filter values into the fragment arguments. lazyLoad copies them into fields through receiveData,
 * shows a loading view, asks for the first page and observes the view model's LiveData results.
 * setEvents sends pull-to-refresh and load-more to the view model with the same ten filter fields,
 * so every request uses the same query. Each result either fills the adapter, shows an error or
 * empty state, or stops a refresh or load-more indicator.
 */
package cn.rendalin.bbs.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.rendalin.bbs.R
import cn.rendalin.bbs.activity.ThemeDetailsActivity
import cn.rendalin.bbs.adapter.ThemeAdapter
import cn.rendalin.bbs.base.AppFragment
import cn.rendalin.bbs.databinding.FragmentThemeBinding
import cn.rendalin.bbs.viewmodel.ThemeViewModel

class ThemeFragment : AppFragment<FragmentThemeBinding>() {

    /**
     * Null until initViewModel runs, and every use goes through ?., so calls made before then do
     * nothing.
     */
    private var viewmodel: ThemeViewModel? = null

    /**
     * Filter values copied from the arguments by receiveData; a value is null when its argument
     * was never put.
     */
    var userid: String? = null
    var sectionid: String? = null
    var sub_sectionid: String? = null
    var sticky: String? = null
    var popular: String? = null
    var featured: String? = null
    var status: String? = null
    var keyword: String? = null
    var sort: String? = null
    var sortOrder: String? = null

    /**
     * Assigned in lazyLoad; the item click listener reads it, so a click must not arrive before
     * lazyLoad has run.
     */
    private lateinit var adapter: ThemeAdapter

    companion object {
        /**
         * With no arguments this asks for sticky, popular, featured and status "0", sorted by
         * create_time in desc order; the nullable filters are stored as null.
         */
        fun start(
            userid: String? = null,
            sectionid: String? = null,
            sub_sectionid: String? = null,
            sticky: String = "0",
            popular: String = "0",
            featured: String = "0",
            status: String = "0",
            keyword: String? = null,
            sort: String = "create_time",
            sortOrder: String = "desc",
            timestamp: String? = null
        ): Fragment {
            val fragment = ThemeFragment()
            val bundle = Bundle()
            bundle.putString("userid", userid)
            bundle.putString("sectionid", sectionid)
            bundle.putString("sub_sectionid", sub_sectionid)
            bundle.putString("sticky", sticky)
            bundle.putString("popular", popular)
            bundle.putString("featured", featured)
            bundle.putString("status", status)
            bundle.putString("keyword", keyword)
            bundle.putString("sort", sort)
            bundle.putString("sortOrder", sortOrder)
            bundle.putString("timestamp", timestamp)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewModel() {
        viewmodel = getFragmentViewModel(ThemeViewModel::class.java)
    }

    override fun lazyLoad() {
        // Must come before getThemeList, which reads the fields this fills.
        receiveData()
        binding.mRecyclerView.setStateView(R.layout.layout_loading_demo) // 设置自定义状态布局，loading状态布局
        adapter = ThemeAdapter()
        binding.mRecyclerView.adapter = adapter

        viewmodel?.getThemeList(
            userid, sectionid,
            sub_sectionid, sticky, popular,
            featured, status, keyword,
            sort, sortOrder
        )
        viewmodel?.rtThemeList?.observe(this) {
            // true is passed for first-page and refresh results, false for load-more pages.
            adapter.setPageData(true, it, R.layout.layout_empty_demo)
        }
        // A null first page takes the same adapter path as a list result.
        viewmodel?.rtThemeNull?.observe(this) {
            adapter.setPageData(true, it, R.layout.layout_empty_demo)
        }
        viewmodel?.rtThemeError?.observe(this) {
            // Replaces the list with the error layout, and nothing here retries.
            binding.mRecyclerView.setStateView(R.layout.layout_error_demo)
        }
        viewmodel?.rtAddThemeList?.observe(this) {
            adapter.setPageData(false, it, R.layout.layout_empty_demo)
        }
        viewmodel?.rtAddThemeError?.observe(this) {
            showToastError("网络错误")
            // loadMoreFail marks a failed page, while loadMoreEnd below marks that no more data
            // came back.
            binding.mRecyclerView.loadMoreFail()
        }
        viewmodel?.rtAddThemeNull?.observe(this) {
            binding.mRecyclerView.loadMoreEnd()
        }
        viewmodel?.rtRefreshThemeNull?.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            // An empty refresh clears the page by passing null data.
            adapter.setPageData(true, null, R.layout.layout_empty_demo)
        }
        viewmodel?.rtRefreshError?.observe(this) {
            showToastError("网络错误")
            binding.mSmartRefreshLayout.finishRefresh()
            // Stops both the refresh layout and the recycler view's own refreshing state.
            binding.mRecyclerView.setRefreshing(false)
        }
        viewmodel?.rtRefreshThemeList?.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            adapter.setPageData(true, it, R.layout.layout_empty_demo)
        }
    }

    override fun setEvents() {
        // Sends the same ten fields as the first load, so the refreshed list keeps the same
        // filter.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewmodel?.refreshThemeList(
                userid, sectionid,
                sub_sectionid, sticky, popular,
                featured, status, keyword,
                sort, sortOrder
            )

        }
        binding.mRecyclerView.setOnLoadMoreListener {
            viewmodel?.AddThemeList(
                userid,
                sectionid, sub_sectionid, sticky, popular,
                featured, status, keyword, sort, sortOrder
            )
        }
        binding.mRecyclerView.setOnItemClickListener { view, position ->
            val item = adapter.getItemData(position)
            // postid is converted to a string for ThemeDetailsActivity.start.
            ThemeDetailsActivity.start(context, item.postid.toString())
        }
    }

    private fun receiveData() {
        // If arguments is null, every field becomes null, including sort and sortOrder, which
        // start would otherwise have set.
        userid = arguments?.getString("userid")
        sectionid = arguments?.getString("sectionid")
        sub_sectionid = arguments?.getString("sub_sectionid")
        sticky = arguments?.getString("sticky")
        popular = arguments?.getString("popular")
        featured = arguments?.getString("featured")
        status = arguments?.getString("status")
        keyword = arguments?.getString("keyword")
        sort = arguments?.getString("sort")
        sortOrder = arguments?.getString("sortOrder")
    }

}
