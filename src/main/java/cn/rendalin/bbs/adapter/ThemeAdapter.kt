/*
 * Binds theme list entries to two kinds of RecyclerView rows. getItemViewType sorts each entry by
 * whether its videoUrl is empty, and onCreateViewHolder turns that type into a TextTheme holder
 * with a picture layout or a MoviesTheme holder with a video-cover layout. Both holders fill the
 * same author, time, title, content and count fields, then rewrite the nickname TextView as a span
 * of the name followed by badge drawables chosen by isVip. TextTheme also fills a NineGridView
 * from imgUrl and opens an image viewer when a cell or the extra cell is tapped.
 */
package cn.rendalin.bbs.adapter

import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.rendalin.bbs.R
import cn.rendalin.bbs.bean.ThemeBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.rendalin.base.bagde.BadgeDrawable
import com.rendalin.base.bagde.BadgeDrawable.Builder
import com.draggable.library.extension.ImageViewerHelper.ImageInfo
import com.draggable.library.extension.ImageViewerHelper.showImages

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import me.jingbin.library.adapter.BaseByViewHolder
import me.simple.view.ImageAdapter
import me.simple.view.NineGridView

class ThemeAdapter : BaseByRecyclerViewAdapter<ThemeBean.DataBean.ListBean, BaseByViewHolder<ThemeBean.DataBean.ListBean>> {
    constructor() : super()

    constructor(list: MutableList<out ThemeBean.DataBean.ListBean>) : super(list)

    /**
     * Any view type other than 1 falls to MoviesTheme, so only the two values from getItemViewType
     * are expected here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseByViewHolder<ThemeBean.DataBean.ListBean> =
        if (viewType == 1) {
            TextTheme(parent, R.layout.item_theme_picture)
        } else MoviesTheme(parent, R.layout.item_theme_movies)

    /**
     * TextUtils.isEmpty is true for both null and "", so an entry with videoUrl null or "" gets
     * type 1 (picture row), and one with any non-empty URL gets type 2 (video row).
     */
    override fun getItemViewType(position: Int): Int =
        if (TextUtils.isEmpty(getItemData(position).videoUrl)) 1 else 2

    /**
     * Holder for entries without a video URL, inflated from the picture layout.
     */
    class TextTheme(viewGroup: ViewGroup?, layoutId: Int) : BaseByViewHolder<ThemeBean.DataBean.ListBean>(viewGroup, layoutId) {
        override fun onBaseBindView(holder: BaseByViewHolder<ThemeBean.DataBean.ListBean>, bean: ThemeBean.DataBean.ListBean, position: Int) {
            holder.getView<ImageView>(R.id.iv_avatar)?.let {
                // The avatar is cropped to a circle and fades in over 1000 ms.
                Glide.with(it).load(bean.usertx).circleCrop().transition(withCrossFade(1000)).into(it)
            }
            // The plain nickname set here is replaced further down by the badged span built for
            // the same TextView.
            holder.setText(R.id.tv_nikename, bean.nickname)
            holder.setText(R.id.tv_time, bean.createTimeAgo)
            holder.setText(R.id.tv_title, bean.title)
            holder.setText(R.id.tv_constant, bean.content)
            holder.getView<NineGridView>(R.id.mNineGridView)
                .apply {
                    // Rows are recycled, so visibility is set in both branches; otherwise a reused
                    // row could keep a grid, or a hidden grid, from the entry it showed before.
                    if (bean.imgUrl.size > 0) {
                        visibility = View.VISIBLE
                        // onDisplay is called per cell with its ImageView and URL; each image is
                        // center-cropped first and then given 8 px rounded corners, showing the
                        // app logo until it loads.
                        val adapter = ImageAdapter(bean.imgUrl, onDisplay = { iv, item, i ->
                            Glide.with(iv).load(item).transform(CenterCrop(), RoundedCorners(8)).placeholder(R.mipmap.applogo).transition(withCrossFade(1000)).into(iv)
                        })
                        this.adapter = adapter
                        // Opens the viewer over every URL in imgUrl, starting at the tapped index
                        // i.
                        adapter.onItemViewClick = { item, i ->
                            showImages(this.context, mutableListOf<View>().also {
                                // One child view per image URL, in imgUrl order, so index i here
                                // matches ImageInfo i and the viewer's start position. Images past
                                // the grid's last cell (the "+N" one) take that cell.
                                for (index in 0..bean.imgUrl.size - 1) {
                                    it.add(getChildAt(minOf(index, childCount - 1)))
                                }
                            }, mutableListOf<ImageInfo>().also { list ->
                                bean.imgUrl.forEach { url ->
                                    list.add(ImageInfo(url))
                                }
                            }, i)
                        }
                        // Builds the same view and image lists as the cell click, but starts the
                        // viewer one position before the value the grid passes in.
                        adapter.onExtraViewClick = {
                            showImages(this.context, mutableListOf<View>().also {
                                for (index in 0..bean.imgUrl.size - 1) {
                                    it.add(getChildAt(minOf(index, childCount - 1)))
                                }
                            }, mutableListOf<ImageInfo>().also { list ->
                                bean.imgUrl.forEach { url ->
                                    list.add(ImageInfo(url))
                                }
                            }, it - 1)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            holder.setText(R.id.tv_share, bean.view.toString())
            holder.setText(R.id.tv_comment, bean.comment.toString())
            holder.setText(R.id.tv_great, bean.thumbs.toString())
            holder.getView<TextView>(R.id.tv_nikename).let {
                // The VIP badge uses the seed color; the level badge pairs the fixed text "Lv"
                // with the entry's hierarchy value.
                val vip = Builder().type(BadgeDrawable.TYPE_ONLY_ONE_TEXT).badgeColor(holder.byRecyclerView.context.getColor(R.color.seed))
                    .text1("VIP")
                    .build()
                // The ARGB literal exceeds Int range so it is written as a Long; toInt keeps the
                // same 32 bits, giving an opaque color.
                val vip_num = Builder().type(BadgeDrawable.TYPE_WITH_TWO_TEXT_COMPLEMENTARY).badgeColor(0xFFCC9933.toInt())
                    .text1("Lv")
                    .text2(bean.hierarchy)
                    .build()
                val ip = Builder().type(BadgeDrawable.TYPE_ONLY_ONE_TEXT).badgeColor(0xFF336699.toInt())
                    .text1(bean.ipAddress)
                    .build()
                // A VIP entry named "Ann" yields "Ann " + VIP badge + " " + level badge + " " with
                // the nickname in the seed color; a non-VIP entry yields "Ann " + level badge in
                // the usernovip color. The color is set in both branches for the same recycling
                // reason as the grid.
                val badge = if (bean.isVip) {
                    holder.setTextColor(R.id.tv_nikename, holder.byRecyclerView.context.getColor(R.color.seed))
                    SpannableString(TextUtils.concat(bean.nickname + " ", vip.toSpannable(), " ", vip_num.toSpannable(), " "))
                } else {
                    holder.setTextColor(R.id.tv_nikename, holder.byRecyclerView.context.getColor(R.color.usernovip))
                    SpannableString(TextUtils.concat(bean.nickname + " ", vip_num.toSpannable()))
                }
                it.setText(badge)
            }
        }

    }

    /**
     * Holder for entries with a non-empty video URL, inflated from the video layout.
     */
    class MoviesTheme(viewGroup: ViewGroup?, layoutId: Int) :
        BaseByViewHolder<ThemeBean.DataBean.ListBean>(viewGroup, layoutId) {
        override fun onBaseBindView(holder: BaseByViewHolder<ThemeBean.DataBean.ListBean>, bean: ThemeBean.DataBean.ListBean, position: Int) {
            // Unlike TextTheme, the avatar here loads without a cross-fade.
            holder.getView<ImageView>(R.id.iv_avatar).let { Glide.with(it).load(bean.usertx).circleCrop().into(it) }
            holder.setText(R.id.tv_nikename, bean.nickname)
            holder.setText(R.id.tv_time, bean.createTimeAgo)
            holder.setText(R.id.tv_title, bean.title)
            holder.setText(R.id.tv_constant, bean.content)
            // Only the cover image from videoImg is shown; this holder does not read videoUrl.
            holder.getView<ImageView>(R.id.iv_video_cover).let { Glide.with(it).load(bean.videoImg).into(it) }
            holder.setText(R.id.tv_share, bean.view.toString())
            holder.setText(R.id.tv_comment, bean.comment.toString())
            holder.setText(R.id.tv_great, bean.thumbs.toString())
            // The nickname span is built exactly as in TextTheme, so a change to badge text or
            // colors has to be made in both holders.
            holder.getView<TextView>(R.id.tv_nikename).let {
                val vip = Builder().type(BadgeDrawable.TYPE_ONLY_ONE_TEXT).badgeColor(holder.byRecyclerView.context.getColor(R.color.seed))
                    .text1("VIP")
                    .build()
                val vip_num = Builder().type(BadgeDrawable.TYPE_WITH_TWO_TEXT_COMPLEMENTARY).badgeColor(0xFFCC9933.toInt())
                    .text1("Lv")
                    .text2(bean.hierarchy)
                    .build()
                val ip = Builder().type(BadgeDrawable.TYPE_ONLY_ONE_TEXT).badgeColor(0xFF336699.toInt())
                    .text1(bean.ipAddress)
                    .build()
                val badge = if (bean.isVip) {
                    holder.setTextColor(R.id.tv_nikename, holder.byRecyclerView.context.getColor(R.color.seed))
                    SpannableString(TextUtils.concat(bean.nickname + " ", vip.toSpannable(), " ", vip_num.toSpannable(), " "))
                } else {
                    holder.setTextColor(R.id.tv_nikename, holder.byRecyclerView.context.getColor(R.color.usernovip))
                    SpannableString(TextUtils.concat(bean.nickname + " ", vip_num.toSpannable()))
                }
                it.setText(badge)
            }
        }

    }
}
