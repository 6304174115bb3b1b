/*
 * Builds the home tabs once in lazyLoad and keeps the title bar in step with the shared
 * PageMessnger data. The avatar follows the user info, resets on logout, and the badge shows the
 * unread count. setEvents routes the title-bar taps by login state and sends logged-out users
 * toward login.
 */
package cn.rendalin.bbs.fragment

import cn.rendalin.bbs.activity.LoginActivity
import cn.rendalin.bbs.activity.MineDataActivity
import cn.rendalin.bbs.activity.NoticeActivity
import cn.rendalin.bbs.base.AppFragment
import cn.rendalin.bbs.databinding.FragmentHomeBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.rendalin.base.adapter.PagerAdapter2

/**
 * 首页: the title bar over tabs of post lists. The first tab is the only one with the banner and
 * grid header; the others are the same list under other filters.
 */
class HomeFragment : AppFragment<FragmentHomeBinding>() {
    override fun initViewModel() {}

    override fun lazyLoad() {
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length. The mediator below looks up titles[position].
        val titles = listOf("最新", "热门", "精华")
        val fragments = listOf(
            BaseThemeFragment.start(),
            ThemeFragment.start(sort = "view"),
            ThemeFragment.start(featured = "1")
        )
        binding.mViewPager.adapter = PagerAdapter2(this, fragments)
        // With the limit equal to the page count, 3, every tab stays created once visited, so
        // switching back does not rebuild its list.
        binding.mViewPager.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Observed with this fragment as owner, so updates stop when it is destroyed and the
        // latest value arrives as soon as it starts.
        pageMessnger.userinfo.observe(this) { binding.mHomeTitleView.setIcon(it.usertx) }
        pageMessnger.userOutLogin.observe(this) {
            // The flag's own value is ignored; the avatar is reset only if isLogin is false when
            // the post arrives.
            if (!isLogin) binding.mHomeTitleView.restoreAvatar()
        }
        pageMessnger.userNoticeSize.observe(this) { binding.mHomeTitleView.setNoticeSize(it) }
    }

    override fun setEvents() {
        // The avatar opens the profile when logged in and the login screen otherwise. The notice
        // icon shows the login dialog instead of opening notices.
        binding.mHomeTitleView.setIconOnClick {
            startActivity(if (isLogin) MineDataActivity::class.java else LoginActivity::class.java)
        }
        binding.mHomeTitleView.setImageViewOnClickListener {
            if (isLogin) startActivity(NoticeActivity::class.java) else showLogindialog()
        }
        binding.mHomeTitleView.setSearchOnCLickListener { showToastInfo("未开发") }
        binding.mHomeTitleView.setdownloadOnclickListener { binding.mHomeTitleView.uigo() }
    }
}
