/*
 * Personal centre screen that shows the signed-in user's avatar, name, signature, coin, follow and
 * fan counts, and gates each menu entry on login. lazyLoad subscribes to the page messenger's
 * user-info and logout events and to the view model's sign-in results, while setEvents attaches
 * the click handlers. Sign-in is a round trip: a click shows a wait dialog and calls sendSingin,
 * then the success or error LiveData shows a tip dialog. Some handlers read login state from the
 * MoRanUser singleton and others from the fragment's isLogin.
 */
package cn.rendalin.bbs.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import cn.rendalin.bbs.activity.LoginActivity
import cn.rendalin.bbs.activity.MineDataActivity
import cn.rendalin.bbs.activity.MyCollectActivity
import cn.rendalin.bbs.activity.MyHistoryActivity
import cn.rendalin.bbs.activity.MyMoneyActivity
import cn.rendalin.bbs.activity.MyThemeActivity
import cn.rendalin.bbs.activity.SettingActivity
import cn.rendalin.bbs.base.AppFragment
import cn.rendalin.bbs.databinding.FragmentMineBinding
import cn.rendalin.bbs.user.MoRanUser
import cn.rendalin.bbs.viewmodel.MineViewModel
import com.bumptech.glide.Glide
import com.rendalin.base.R
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 个人中心
 */
class MineFragment : AppFragment<FragmentMineBinding>() {
    override fun initViewModel() {
        mineViewModel = getFragmentViewModel(MineViewModel::class.java)
    }

    override fun lazyLoad() {
        // Each user-info delivery repaints every profile field. Numbers are shown with toString,
        // and the sign-in button label follows signToday.
        pageMessnger.userinfo.observe(this, Observer { data ->
            Glide.with(this).load(data.usertx).circleCrop().into(binding.mineAvatar)
            binding.mineUsername.text = data.nickname
            binding.minePs.text = data.signature
            binding.mineMoney.text = data.money.toString()
            binding.mineFollow.text = data.followerscount.toString()
            binding.mineFan.text = data.fanscount.toString()
            if (data.signToday) {
                binding.tvSignin.text = "已签到"
            } else {
                binding.tvSignin.text = "签到"
            }
        })
        // The event's value is ignored. The view is reset to the guest placeholder only if isLogin
        // is false when the event is delivered.
        pageMessnger.userOutLogin.observe(this, Observer { aBoolean ->
            if (!isLogin) {
                Glide.with(this).load(R.mipmap.ic_user).circleCrop()
                    .into(binding.mineAvatar)
                binding.mineUsername.text = "登录/注册"
                binding.minePs.text = "登录之后更精彩"
                binding.mineMoney.text = "0"
                binding.mineFollow.text = "0"
                binding.mineFan.text = "0"
            }
        })
        mineViewModel.singinSuccess.observe(this, Observer { s ->
            refreshUserData()
            TipDialog.show(s, WaitDialog.TYPE.SUCCESS)
            binding.tvSignin.text = "已签到"
        })
        mineViewModel.singinError.observe(this, Observer { s ->
            TipDialog.show(s, WaitDialog.TYPE.ERROR)
        })
    }

    override fun setEvents() {
        // When signed out, the avatar opens the login screen directly, whereas the menu entries
        // below show the login dialog instead.
        binding.mineAvatar.setOnClickListener { view ->
            if (MoRanUser.getInstance().isLogin()) {
                startActivity(MineDataActivity::class.java)
            } else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        // Tapping the name while already signed in only shows a toast.
        binding.mineUsername.setOnClickListener { view ->
            if (MoRanUser.getInstance().isLogin()) {
                showToastSuccess("已经登录")
            } else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        binding.llmoneyRoot.setOnClickListener { view ->
            if (MoRanUser.getInstance().isLogin()) {
                startActivity(MyMoneyActivity::class.java)
            } else {
                showLogindialog()
            }
        }
        binding.mythemeview.setOnClickListener { view ->
            if (MoRanUser.getInstance().isLogin()) {
                startActivity(MyThemeActivity::class.java)
            } else {
                showLogindialog()
            }
        }
        binding.mycollectview.setOnClickListener { view ->
            if (MoRanUser.getInstance().isLogin()) {
                startActivity(MyCollectActivity::class.java)
            } else {
                showLogindialog()
            }
        }
        binding.myhistoryview.setOnClickListener { view ->
            if (MoRanUser.getInstance().isLogin()) {
                startActivity(MyHistoryActivity::class.java)
            } else {
                showLogindialog()
            }
        }
        binding.settingview.setOnClickListener { view ->
            if (isLogin) {
                startActivity(SettingActivity::class.java)
            } else {
                showLogindialog()
            }
        }
        binding.tvSignin.setOnClickListener { view ->
            if (isLogin) {
                // The wait dialog stays up until the success or error observer in lazyLoad shows
                // its tip.
                WaitDialog.show("签到中")
                mineViewModel.sendSingin()
            } else {
                showLogindialog()
            }
        }
    }

    /**
     * Assigned in initViewModel. The observers and the sign-in click read it, so it must be set
     * before they run.
     */
    lateinit var mineViewModel: MineViewModel
}
