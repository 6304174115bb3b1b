/*
 * Shows a paged list of forum posts filtered by values passed in through the fragment arguments,
 * with a header of a placeholder grid and an image banner above the list. start packs the filters
 * into a Bundle, receiveData copies them into the public fields, and every ThemeViewModel request
 * reuses those fields. lazyLoad starts the first banner and list loads and observes their LiveData
 * results, while setEvents wires pull-to-refresh, load-more and item clicks. Each result stream
 * drives one list state: replace, append, empty, end or error.
 */
package cn.rendalin.bbs.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import cn.rendalin.bbs.R
import cn.rendalin.bbs.activity.ThemeDetailsActivity
import cn.rendalin.bbs.adapter.ThemeAdapter
import cn.rendalin.bbs.base.AppFragment
import cn.rendalin.bbs.databinding.FragmentThemeBinding
import cn.rendalin.bbs.databinding.LayoutHeadlHomeBinding
import cn.rendalin.bbs.viewmodel.ThemeViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.rendalin.base.activity.BrowserActivity
import com.rendalin.base.utils.GlideUtils
import com.stx.xhb.androidx.transformers.Transformer

class BaseThemeFragment : AppFragment<FragmentThemeBinding>(){
    companion object {
        /**
         * Builds the fragment with every filter stored as a string argument. When a caller passes
         * nothing, sticky, popular, featured and status default to "0", and sorting defaults to
         * create_time in desc order.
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
            val fragment = BaseThemeFragment()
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

    //首页头
    private lateinit var headView: LayoutHeadlHomeBinding

    //帖子适配器
    private lateinit var adapter: ThemeAdapter

    /**
     * These fields are filled only by receiveData. A field is null when its key is missing or the
     * fragment has no arguments.
     */
    var userid: String? = null//用户ID
    var sectionid: String? = null//版块ID
    var sub_sectionid: String? = null//子版块ID
    var sticky: String? = null//置顶
    var popular: String? = null//热门
    var featured: String? = null//精华
    var status: String? = null//状态
    var keyword: String? = null//搜索关键字
    var sort: String? = null//排序字段
    var sortOrder: String? = null//排序

    /**
     * This is lateinit, so initViewModel must run before lazyLoad or setEvents touches it.
     */
    lateinit var themeViewModel: ThemeViewModel

    override fun initViewModel() {
        themeViewModel = getFragmentViewModel(ThemeViewModel::class.java)
    }

    /**
     * receiveData has to run first because getThemeList below reads the filter fields. headView
     * also has to be inflated before the observers that add it to the list or fill the banner.
     */
    override fun lazyLoad() {
        //接收数据
        receiveData()
        //头布局
        headView = LayoutHeadlHomeBinding.inflate(layoutInflater)

        // The range 0..20 is inclusive, so the list holds 21 labels, and the grid is sized from
        // list.size.
        val list: MutableList<String> = ArrayList()
        for (i in 0..20) {
            list.add("待开发$i")
        }
        // The loader uses position to index into list, so the count passed here must equal
        // list.size.
        headView.gridviewpager.setDataAllCount(list.size)
            .setImageTextLoaderInterface { imageView, textView, position ->
                GlideUtils.with(context).load(R.mipmap.applogo).transition(1000).rounded(12)
                    .into(imageView)
                textView.text = list[position]
            }.setGridItemClickListener { position ->
                showToastInfo("点击了" + position)
            }.show()
        //轮播
        themeViewModel.getBannerData()
        // Each banner emission sets the transformer, data, loader and click listener again. Both
        // lambdas capture this emission's list, so position always indexes the latest data.
        themeViewModel.bannerlist.observe(this, {
            headView.banner.setPageTransformer(Transformer.Scale)
            headView.banner.setBannerData(it)
            headView.banner.loadImage { banner, model, view, position ->
                val options = RequestOptions().transform(CenterCrop())
                Glide.with(context).asBitmap().load(it[position].img)
                    .placeholder(R.mipmap.applogo)
                    .apply(options)
                    .into(object : BitmapImageViewTarget(view as ImageView) {
                        // super shows the plain bitmap first. It is then replaced by a drawable
                        // with 12-pixel rounded corners built from the same bitmap.
                        override fun setResource(resource: Bitmap?) {
                            super.setResource(resource)
                            val circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.resources, resource)
                            circularBitmapDrawable.cornerRadius = 12f
                            (view as ImageView).setImageDrawable(circularBitmapDrawable)
                        }
                    })
            }
            headView.banner.setOnItemClickListener { banner, model, view, position ->
                BrowserActivity.start(context, it[position].url)
            }
        })
        // The loading layout stays as the list state until a result observer replaces it.
        binding.mRecyclerView.setStateView(R.layout.layout_loading_demo)
        adapter = ThemeAdapter()
        binding.mRecyclerView.setAdapter(adapter)

        // This first-page request uses the filters read by receiveData. Its outcome comes back
        // through rtThemeList, rtThemeNull or rtThemeError.
        themeViewModel.getThemeList(
            userid,
            sectionid,
            sub_sectionid,
            sticky,
            popular,
            featured,
            status,
            keyword,
            sort,
            sortOrder
        )
        // The header is attached only after page data arrives, so it never appears above the
        // loading view.
        themeViewModel.rtThemeList.observe(this, {
            adapter.setPageData(true, it, R.layout.layout_empty_demo)
            binding.mRecyclerView.addHeaderView(headView.root)
        })

        themeViewModel.rtThemeNull.observe(this, {
            //请求为空
            adapter.setPageData(true, it, R.layout.layout_empty_demo)
        })

        themeViewModel.rtThemeError.observe(this, {
            //请求错误
            binding.mRecyclerView.setStateView(R.layout.layout_error_demo)
        })

        // Load-more results pass false, while the first-load and refresh paths pass true.
        themeViewModel.rtAddThemeList.observe(this, {
            adapter.setPageData(false, it, R.layout.layout_empty_demo)
        })

        // loadMoreFail is called alongside the error toast when a load-more request fails.
        themeViewModel.rtAddThemeError.observe(this, {
            //请求错误
            showToastError("网络错误")
            binding.mRecyclerView.loadMoreFail()
        })

        // When the next page has no data, the load-more footer is ended instead of appending.
        themeViewModel.rtAddThemeNull.observe(this, {
            binding.mRecyclerView.loadMoreEnd()
        })

        // The refresh spinner is stopped, and null data with the empty layout is passed so the
        // list shows its empty state.
        themeViewModel.rtRefreshThemeNull.observe(this, {
          //刷新空错误提示
            binding.mSmartRefreshLayout.finishRefresh()
            adapter.setPageData(true, null, R.layout.layout_empty_demo)

        })

        themeViewModel.rtRefreshError.observe(this, {
            //刷新错误提示
            showToastError("网络错误")
            // The refresh indicators are stopped on failure so the spinner does not stay up.
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mRecyclerView.setRefreshing(false)

        })

        // A successful refresh passes true, like the first load, rather than appending.
        themeViewModel.rtRefreshThemeList.observe(this, {
            //刷新正常执行
            binding.mSmartRefreshLayout.finishRefresh()
            adapter.setPageData(true, it, R.layout.layout_empty_demo)

        })
    }

    /**
     * Refresh and load-more both send the same filter fields as the first load, so every page
     * comes from the same query.
     */
    override fun setEvents() {
        binding.mSmartRefreshLayout.setOnRefreshListener {
            themeViewModel.refreshThemeList(
                userid,
                sectionid,
                sub_sectionid,
                sticky,
                popular,
                featured,
                status,
                keyword,
                sort,
                sortOrder
            )
        }
        binding.mRecyclerView.setOnLoadMoreListener {
            themeViewModel.AddThemeList(
                userid,
                sectionid,
                sub_sectionid,
                sticky,
                popular,
                featured,
                status,
                keyword,
                sort,
                sortOrder
            )
        }
        // The tapped row's postid is converted to a string because ThemeDetailsActivity.start
        // takes it as a string.
        binding.mRecyclerView.setOnItemClickListener { view, position ->
            val itemData = adapter.getItemData(position)
            ThemeDetailsActivity.start(context,itemData.postid.toString())
        }
    }

    /**
     * Each key is read with a null-safe call, so missing arguments leave the field null instead of
     * throwing.
     */
    private fun receiveData() {
        userid = getArguments()?.getString("userid")

        sectionid = getArguments()?.getString("sectionid")

        sub_sectionid = getArguments()?.getString("sub_sectionid")

        sticky = getArguments()?.getString("sticky")

        popular = getArguments()?.getString("popular")

        featured = getArguments()?.getString("featured")

        status = getArguments()?.getString("status")

        keyword = getArguments()?.getString("keyword")

        sort = getArguments()?.getString("sort")

        sortOrder = getArguments()?.getString("sortOrder")
    }
}
