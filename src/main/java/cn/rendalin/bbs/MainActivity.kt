/*
 * Hosts four fragment pages in a ViewPager2 driven by a five-item bottom bar. Bar item 2 opens the
 * post screen and is not a page, so bar items 3 and 4 map to pages 2 and 3. The unread count from
 * MessageViewModel sets the badge on bar item 3 and is shared through the page messenger. A change
 * in user info requests the count again, and a logout resets the shared count to zero. Startup
 * also shows the app notice from MainViewModel and runs an update check.
 */
package cn.rendalin.bbs

import androidx.fragment.app.Fragment

import cn.rendalin.bbs.activity.PostThemeActivity
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.databinding.ActivityHomeBinding
import cn.rendalin.bbs.fragment.HomeFragment
import cn.rendalin.bbs.fragment.MessageFragment
import cn.rendalin.bbs.fragment.MineFragment
import cn.rendalin.bbs.fragment.PlateFragment
import cn.rendalin.bbs.user.MoRanUser
import cn.rendalin.bbs.viewmodel.MainViewModel
import cn.rendalin.bbs.viewmodel.MessageViewModel

import com.rendalin.base.adapter.PagerAdapter2
import com.rendalin.base.utils.MediaPlayerUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.PopNotification
import com.xuexiang.xupdate.XUpdate

class MainActivity : AppActivity<ActivityHomeBinding>() {
    /**
     * Holds the last non-zero count. It is not reset on zero, so a count going 5, then 0, then 5
     * raises no second alert.
     */
    private var mIsMessageSize = 0
    private var messageViewModel: MessageViewModel? = null
    private lateinit var mainViewModel: MainViewModel
    private var mMusicUtils = MediaPlayerUtils()
    /**
     * The list order gives the pager position: Home 0, Plate 1, Message 2, Mine 3.
     */
    private val fragments = ArrayList<Fragment>()
    override fun initViewModel() {
        messageViewModel = getActivityViewModel(MessageViewModel::class.java)
        mainViewModel = getActivityViewModel(MainViewModel::class.java)
    }

    override fun initActivity() {
        setSwipeBackEnable(false)
        fragments.add(HomeFragment())
        fragments.add(PlateFragment())
        fragments.add(MessageFragment())
        fragments.add(MineFragment())
        val adapter = PagerAdapter2(supportFragmentManager, lifecycle, fragments)
        binding.mViewPager.adapter = adapter
        //预加载的page数量
        binding.mViewPager.offscreenPageLimit = fragments.size;
        //禁止左右滑动
        binding.mViewPager.isUserInputEnabled = false;
        // The stored user info is published only for a logged-in user; the userinfo observer below
        // then requests the message count.
        val login = MoRanUser.getInstance()?.isLogin()!!
        if (login) {
            getPageMessnger().userinfo.setValue(MoRanUser.getInstance()?.userInfoData)
        }
        messageViewModel?.rtMessageSize?.observe(this) {
            if (it == 0) {
                binding.oneBottomLayout.setMsgCount(3, 0)
            } else {
                getPageMessnger().userNoticeSize.setValue(it)
                binding.oneBottomLayout.setMsgCount(3, it!!)
                // The alert fires only when the count changes, for example from 2 to 3 but not
                // from 3 to 3, and only if the user's noticeState is on.
                if (mIsMessageSize != it) {
                    if (MoRanUser.getInstance()!!.noticeState) {
                        PopNotification.show("你有消息通知，快去看看").showLong()
                        mMusicUtils.setAssetsName(this, "msg.mp3")
                        refreshUserData()
                    }
                }
                mIsMessageSize = it;
            }
        }
        getPageMessnger().userinfo.observe(this) {
            messageViewModel?.getMessageSize()
        }
        getPageMessnger().userOutLogin.observe(this) {
            getPageMessnger().userNoticeSize.value = 0
        }
        mainViewModel.getAppData()
        mainViewModel.noticesData.observe(this) {
            // A notice is shown only when both its title and its content are non-empty.
            if (it.title.isNotEmpty() && it.content.isNotEmpty())
                BottomDialog.build().setTitle(it.title).setMessage(it.content).setOkButton("知道了").show()
        }
        //版本更新
        XUpdate.newBuild(this)
            .updateUrl(Constant.HTTP+"/api/update.json")
            .update();

    }

    override fun setEvents() {
        // Bar indices are offset from page indices because index 2 launches an activity instead of
        // showing a page.
        binding.oneBottomLayout.setOnItemSelectedListener { item, index ->
            when (index) {
                0 -> {
                    //首页
                    binding.mViewPager.setCurrentItem(0, false)
                }
                1 -> {
                    //版块
                    binding.mViewPager.setCurrentItem(1, false)
                }
                // Posting needs a login; guests get the login dialog instead of the post screen.
                2 -> {
                    //发起
                    val login = MoRanUser.getInstance()?.isLogin()!!
                    if (login) {
                        startActivity(PostThemeActivity::class.java)
                    } else {
                        showLogindialog()
                    }
                }
                3 -> {
                    //消息
                    binding.mViewPager.setCurrentItem(2, false)
                }
                4 -> {
                    //我的
                    binding.mViewPager.setCurrentItem(3, false)

                }
            }
            return@setOnItemSelectedListener false
        }
    }

    override fun ViewModelEvents() {

    }
}
