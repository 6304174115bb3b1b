/*
 * Shows the signed-in user's message list, with a system-notice row pinned above the conversation
 * rows. lazyLoad installs the adapter and wires the observers. Both LiveData streams from
 * MessageViewModel rebuild the rows as the notice row followed by the received items, and the page
 * messenger's user-info and notice-count events trigger fresh fetches. setEvents sends taps on the
 * notice row to NoticeActivity and taps on other rows to ChatActivity, and a refresh reloads only
 * when signed in. One Noticebean instance is reused and mutated for every rebuild.
 */
package cn.rendalin.bbs.fragment

import android.view.View
import androidx.lifecycle.Observer
import cn.rendalin.bbs.R
import cn.rendalin.bbs.activity.ChatActivity
import cn.rendalin.bbs.activity.NoticeActivity
import cn.rendalin.bbs.adapter.MessageUserListAdapter
import cn.rendalin.bbs.base.AppFragment
import cn.rendalin.bbs.bean.MessageUserListBean
import cn.rendalin.bbs.databinding.FragmentMessageBinding
import cn.rendalin.bbs.viewmodel.MessageViewModel

class MessageFragment : AppFragment<FragmentMessageBinding>() {
    override fun initViewModel() {
        viewmodel = getFragmentViewModel(MessageViewModel::class.java)
    }

    override fun lazyLoad() {
        val list = ArrayList<MessageUserListBean.Data>()
        adapter = MessageUserListAdapter(list)
        binding.mRecyclerView.setAdapter(adapter)
        // The loading view is set first. When signed out it is replaced by the login prompt, so a
        // signed-out user sees that prompt instead of a spinner.
        binding.mRecyclerView.setStateView(R.layout.layout_loading_demo)
        if (!isLogin) {
            binding.mRecyclerView.setStateView(R.layout.layout_login_demo)
        }
        viewmodel.messageuserlistData.observe(
            this,
            Observer<List<MessageUserListBean.Data>> { list ->
                val rows = ArrayList<MessageUserListBean.Data>()
                // Rows are rebuilt from scratch with the notice bean first, so a list of 3 users
                // gives the adapter 4 rows, and position 0 is always the notice.
                Noticebean.nickname = "系统通知"
                Noticebean.content = "你有新消息"
                rows.add(Noticebean)
                for (data in list) {
                    rows.add(data)
                }
                listdata = rows
                adapter.setPageData(true, listdata, R.layout.layout_empty_demo)
            })
        viewmodel.messageuserlistEmpty.observe(
            this,
            Observer<List<MessageUserListBean.Data>> { list ->
                val rows = ArrayList<MessageUserListBean.Data>()
                Noticebean.nickname = "系统通知"
                Noticebean.content = "你有新消息"
                rows.add(Noticebean)
                for (data in list) {
                    rows.add(data)
                }
                listdata = rows
                adapter.setPageData(true, listdata, R.layout.layout_empty_demo)
            })
        pageMessnger.userinfo.observe(this, Observer { data -> viewmodel.getMessageUserList() })
        pageMessnger.userNoticeSize.observe(this, Observer { integer ->
            Noticebean.nickname = "系统通知"
            Noticebean.content = "你有新消息"
            // The count is force-unwrapped, so a null count throws. It sets the notice row's
            // unread badge, and then both lists are fetched again.
            Noticebean.unreadQuantity = integer!!
            viewmodel.getMessageUserList()
            viewmodel.getNoticesMessage()
        })
    }

    override fun setEvents() {
        binding.mRecyclerView.setOnItemClickListener{ view: View?, position: Int ->
            val data = adapter.getItemData(position)
            // The notice row is recognised by its nickname, not by its position, so this match
            // depends on the same string set in the observers.
            if (data.nickname.equals("系统通知")) {
                startActivity(NoticeActivity::class.java)
                return@setOnItemClickListener
            }
            ChatActivity.start(
                context,
                data.userid.toString(),
                data.nickname
            )
        }
        binding.mRecyclerView.setOnRefreshListener {
            // When signed out, the spinner is stopped at once, because no fetch follows that would
            // end it.
            if (!isLogin) {
                binding.mRecyclerView.isRefreshing = false
                return@setOnRefreshListener
            }
            viewmodel.getMessageUserList()
        }
    }

    lateinit var viewmodel: MessageViewModel

    private lateinit var adapter: MessageUserListAdapter

    private lateinit var listdata: ArrayList<MessageUserListBean.Data>

    /**
     * The same bean is shared across rebuilds, so an unreadQuantity set by the count observer is
     * kept when a later list arrives.
     */
    private var Noticebean = MessageUserListBean.Data()
}
