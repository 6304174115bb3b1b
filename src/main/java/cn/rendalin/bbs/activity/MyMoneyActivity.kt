/*
 * Shows the money value from the shared userinfo LiveData on pageMessnger and opens the recharge
 * or withdrawal screen; it has no view model of its own.
 */
package cn.rendalin.bbs.activity

import com.hjq.bar.TitleBar
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivityMymoneyBinding

class MyMoneyActivity : AppActivity<ActivityMymoneyBinding>() {
    override fun initViewModel() {
    }

    override fun initActivity() {
        // The text is rewritten on each userinfo emission while the activity is active.
        pageMessnger.userinfo.observe(this, { data -> binding.tvmoney.text=data.money.toString() })
    }

    override fun setEvents() {
        binding.btKami.setOnClickListener { startActivity(RechargeActivity::class.java) }
        binding.btTixian.setOnClickListener {
            startActivity(ReflectActivity::class.java)
        }
    }

    /**
     * The right title-bar button only shows an error toast.
     */
    override fun onRightClick(titleBar: TitleBar?) {
        showToastError("未开发")
    }

    override fun ViewModelEvents() {}
}
