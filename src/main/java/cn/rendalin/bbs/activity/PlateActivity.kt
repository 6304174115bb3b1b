/*
 * Shows one forum section. start() passes the section id in the intent, initActivity reads it and
 * asks PlateViewModel to load the section, and the LiveData observer fills the header and builds
 * one ThemeFragment page per sub-section in a ViewPager2 linked to a TabLayout. setEvents fades
 * the title bar and switches the status bar and icon colours as the app bar scrolls. The id extra
 * must be present, or initActivity throws at its non-null assertion.
 */
package cn.rendalin.bbs.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.rendalin.bbs.R
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivityPlateBinding
import cn.rendalin.bbs.fragment.ThemeFragment
import cn.rendalin.bbs.viewmodel.PlateViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.rendalin.base.adapter.PagerAdapter2
import com.rendalin.base.utils.ColorUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

import ysn.com.behavior.scalelayout.AppBarStateChangeListener
import ysn.com.statusbar.StatusBarUtils

/**
 *描述：版块
 */
class PlateActivity : AppActivity<ActivityPlateBinding>() {
    /**
     * 面板
     */
    private var viewModel: PlateViewModel? = null

    /**
     * 传参id
     */
    private var INTENT_KEY_ID = "INTENT_KEY_ID"

    /**
     * Returns the opposite of the base class setting, because initActivity sets up this screen's
     * status bar itself through StatusBarUtils and ImmersionBar.
     */
    override fun isStatusBarEnabled(): Boolean {
        return !super.isStatusBarEnabled()
    }

    companion object {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, PlateActivity::class.java)
            // This literal key must equal the starting value of the INTENT_KEY_ID field, which
            // initActivity uses to read the extra back.
            intent.putExtra("INTENT_KEY_ID", id)
            context.startActivity(intent)
        }
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(PlateViewModel::class.java)
    }

    /**
     * The INTENT_KEY_ID field first holds the extra's key and is then overwritten with the section
     * id that it looks up.
     */
    override fun initActivity() {

        //获取Intent及相关参数
        INTENT_KEY_ID = intent.getStringExtra(INTENT_KEY_ID)!!

        //请求服务器
        viewModel!!.getPlateData(INTENT_KEY_ID)
        StatusBarUtils.setTransparentForWindow(this)
        ImmersionBar.setTitleBar(this, binding!!.sToolbar)
        //设置状态栏高度
        val mLayoutParams = binding!!.title.root.layoutParams as ViewGroup.MarginLayoutParams
        // The window is transparent behind the status bar, so the title gets a top margin equal to
        // the status bar height and sits just below it.
        mLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
    }

    override fun ViewModelEvents() {

        viewModel!!.getPlateData().observe(this) {
            // TextUtils.isEmpty is true for null or "", so a section without a background shows
            // its icon as the banner.
            if (TextUtils.isEmpty(it.sectionBackground))
                Glide.with(context)
                    .load(it.sectionIcon)
                    .into(binding!!.scale.ivBanner)
            else
                Glide.with(context)
                    .load(it.sectionBackground)
                    .into(binding!!.scale.ivBanner)
            binding!!.title.mainActivityTitle.text = it.sectionName
            val fragments = ArrayList<Fragment>()
            Glide.with(context)
                .load(it.sectionIcon)
                .transform(CenterCrop(), RoundedCorners(12))
                .placeholder(R.mipmap.applogo)
                .into(binding!!.scale.ivSection)
            binding!!.scale.tvName.text = it.sectionName
            // Builds text such as "帖子数：12  评论数：30" from the post and comment counts.
            binding!!.scale.tvThemeSize.text = "帖子数：" + it.postnum + "  评论数：" + it.commentnum
            binding!!.scale.tvDescription.text = it.sectionDescription
            var i = 0
            // Pages follow the order of subSection, so tab position i later takes the name of
            // subSection[i].
            while (i < it.subSection.size) {
                //创建Fragment，只传子版块id，其余参数取默认值
                val fragment =
                    ThemeFragment.start(sub_sectionid = it.subSection[i].id.toString())
                fragments.add(fragment)
                i++
            }
            //实例化适配器
            val adapter = PagerAdapter2(supportFragmentManager, lifecycle, fragments)
            binding!!.content.mViewPager.adapter = adapter
            //设置缓存页面（ViewPager2 不接受 0）
            if (fragments.isNotEmpty()) {
                // All pages are kept alive; for example, 3 sub-sections give a limit of 3.
                binding!!.content.mViewPager.setOffscreenPageLimit(fragments.size)
            }
            //绑定
            TabLayoutMediator(
                binding!!.content.mTabLayout,
                binding!!.content.mViewPager, true
            ) { tab, position -> tab.text = it.subSection[position].sectionName }.attach()

        }

    }

    override fun setEvents() {
        binding!!.barlayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun getThreshold(): Int {
                // Collapse is measured against the title background height plus the status bar
                // height.
                return binding!!.title.mainActivityTitleBg.height + StatusBarUtils.getStatusBarHeight(context)
            }

            override fun onExpanded() {
                StatusBarUtils.setLightMode(this@PlateActivity)
            }

            override fun onCollapsed() {
                StatusBarUtils.setDarkMode(this@PlateActivity)
            }

            override fun onAlphaChanged(alpha: Float) {
                // At alpha 0 the back and edit icons are white and fully opaque, and the title
                // background, title text and status bar colour are fully transparent.
                if (alpha == 0f) {
                    binding!!.title.mainActivityBack.setColorFilter(Color.WHITE)
                    binding!!.title.mainActivityEdit.setColorFilter(Color.WHITE)
                    binding!!.title.mainActivityBack.alpha = 1f
                    binding!!.title.mainActivityEdit.alpha = 1f
                } else {
                    // Values above 0 and below 0.02 return early, so the icons, title and status
                    // bar keep their previous state.
                    if (alpha < 0.02f)
                        return
                    binding!!.title.mainActivityBack.setColorFilter(Color.BLACK)
                    binding!!.title.mainActivityEdit.setColorFilter(Color.BLACK)
                    binding!!.title.mainActivityBack.alpha = alpha
                    binding!!.title.mainActivityEdit.alpha = alpha
                }
                // The title background, the title text and the white status bar colour all use the
                // same alpha, so they fade together.
                binding!!.title.mainActivityTitleBg.alpha = alpha
                binding!!.title.mainActivityTitle.alpha = alpha
                StatusBarUtils.setColor(
                    this@PlateActivity,
                    ColorUtils.getColorWithAlpha(alpha, Color.WHITE)
                )
            }
        })
        binding!!.title.mainActivityBack.setOnClickListener {
            finish()
        }
        binding!!.title.mainActivityEdit.setOnClickListener {
            // The edit button opens PostThemeActivity without passing this section's id.
            PostThemeActivity.start(context)
        }
    }
}
