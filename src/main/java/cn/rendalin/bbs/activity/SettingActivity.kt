/*
 * Shows and changes the user's settings: the cache size with a tap to clear it, a notice switch
 * tied to MoRanUser's noticeState, and a logout entry. Logout clears MoRanUser, sets
 * pageMessnger's userOutLogin to true, and closes the screen.
 */
package cn.rendalin.bbs.activity

import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivitySettingBinding
import cn.rendalin.bbs.user.MoRanUser

import com.rendalin.base.manager.CacheDataManager

class SettingActivity : AppActivity<ActivitySettingBinding>() {
    override fun initActivity() {
        binding.sbSettingCache.setRightText(CacheDataManager.getTotalCacheSize(context));
        binding.sbSettingSwitch.isChecked = MoRanUser.getInstance().noticeState;
    }

    override fun setEvents() {
        binding.sbSettingCache.setOnClickListener {
            CacheDataManager.clearAllCache(context);
            // The label is set straight to "0kb" instead of measuring the cache again.
            binding.sbSettingCache.setRightText("0kb");
        }

        binding.sbSettingExit.setOnClickListener {
            MoRanUser.getInstance().clearAll()
            pageMessnger.userOutLogin.value = true;
            finish();
        }

        // Each toggle writes to noticeState at once; there is no separate save step.
        binding.sbSettingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MoRanUser.getInstance().noticeState=isChecked;
        }
    }

    override fun ViewModelEvents() {

    }

    override fun initViewModel() {

    }
}
