/*
 * Shows two ThemeFragment pages for the logged-in user's id in a ViewPager2 tied to a TabLayout.
 * The first page uses the default status and the second passes status "1". Titles are set by
 * position.
 */
package cn.rendalin.bbs.activity

import androidx.fragment.app.Fragment
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivityMythemeBinding
import cn.rendalin.bbs.fragment.ThemeFragment
import cn.rendalin.bbs.user.MoRanUser
import com.rendalin.base.adapter.PagerAdapter2
import com.google.android.material.tabs.TabLayoutMediator

class MyThemeActivity : AppActivity<ActivityMythemeBinding>() {
    override fun initViewModel() {}
    override fun initActivity() {
        val list: MutableList<Fragment> = ArrayList()
        list.add(ThemeFragment.start(MoRanUser.getInstance().userInfoData.id.toString()))
        list.add(ThemeFragment.start(MoRanUser.getInstance().userInfoData.id.toString(), status = "1"))
        val adapter = PagerAdapter2(supportFragmentManager, lifecycle, list)
        binding.mViewPager.setAdapter(adapter)
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // rebuild them.
        binding.mViewPager.setOffscreenPageLimit(list.size)
        binding.mViewPager.setUserInputEnabled(true)
        // The true argument makes the tabs rebuild when the adapter's data changes; any position
        // above 1 would get no title.
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager, true, { tab, position ->
            if (position == 0) {
                tab.setText("已审核")
            } else if (position == 1) {
                tab.setText("文章锁定")
            }
        }).attach()
    }

    override fun ViewModelEvents() {}
    override fun setEvents() {}
}
