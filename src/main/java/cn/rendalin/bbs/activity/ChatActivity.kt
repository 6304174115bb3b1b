/*
 * Shows a one-to-one chat screen and sends messages to the user whose id and nickname arrive as
 * intent extras. The activity only issues MessageViewModel requests: first page on open,
 * pull-to-refresh and after each successful send, next page on load-more, and a send from the
 * input box. Results come back through LiveData observers, which refill or extend the adapter and
 * close the list's load-more state.
 */
package cn.rendalin.bbs.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.drake.softinput.setWindowSoftInput
import com.gyf.immersionbar.ImmersionBar
import cn.rendalin.bbs.R
import cn.rendalin.bbs.adapter.ChatAdapter
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.bean.ChatBean
import cn.rendalin.bbs.databinding.ActivityChatBinding
import cn.rendalin.bbs.viewmodel.MessageViewModel

class ChatActivity : AppActivity<ActivityChatBinding>() {

    private var adapter: ChatAdapter? = null
    private var viewModel: MessageViewModel? = null
    private var userid: String = ""
    private var username: String = ""

    companion object {
        var INTENT_KEY_IN_USERID: String = "userid"
        var INTENT_KEY_IN_USERNIKENAME: String = "username"
        fun start(context: Context, userid: String,username:String) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_USERID, userid)
            intent.putExtra(INTENT_KEY_IN_USERNIKENAME, username)
            // NEW_TASK lets start() be called with a non-activity Context such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    override fun initViewModel() {
        viewModel = getActivityViewModel(MessageViewModel::class.java)
    }

    override fun initActivity() {
        setWindowSoftInput(binding.llinput,editText = binding.etConstant)
        // This chat's user id and nickname, kept per screen so the keys stay unchanged
        userid = "${intent.getStringExtra(INTENT_KEY_IN_USERID)}"
        username = "${intent.getStringExtra(INTENT_KEY_IN_USERNIKENAME)}"
        setTitle(username)

        // The answer is delivered through the chatdata observer, which fills the adapter created
        // just below.
        viewModel?.getChatMessage(userid)
        val data: MutableList<ChatBean.DataBean.ListBean> = ArrayList()
        adapter = ChatAdapter(data)
        binding.mRecyclerView.adapter=adapter
        binding.mRecyclerView.setStateView(R.layout.layout_loading_demo)
    }

    override fun setEvents() {
        binding.btSending.setOnClickListener{
            val message=binding.etConstant.text.toString()
            // Only a zero-length message is rejected; whitespace-only text is still sent.
            if(!TextUtils.isEmpty(message)){
                viewModel?.sendMessage(userid,message)
            }else{
                showToastInfo("请输入消息")
            }
        }
        binding.mRecyclerView.setOnLoadMoreListener {
            // The next page comes back through mordchatdata, or through mordchatdataEmty once
            // there are no more pages.
            viewModel?.mordChatMessage(userid)
        }
        binding.mRecyclerView.setOnRefreshListener {
            viewModel?.getChatMessage(userid)
        }

    }

    override fun ViewModelEvents() {
        viewModel?.apply {
            sendMessageSuccess?.observe(this@ChatActivity){
                binding.etConstant.setText("")
                showToastSuccess("发送成功")
                // Reloads the first page so the sent message appears in the list.
                viewModel?.getChatMessage(userid)
            }
            sendMessageError?.observe(this@ChatActivity){
                showToastInfo(it)
            }
            chatdata?.observe(this@ChatActivity){
                // true marks a first-page result, in contrast to the false used for appended
                // load-more pages.
                adapter!!.setPageData(true,it,R.layout.layout_empty_demo)
            }
            mordchatdata?.observe(this@ChatActivity){
                adapter!!.setPageData(false,it,R.layout.layout_empty_demo)
                binding.mRecyclerView.loadMoreComplete()
            }
            mordchatdataEmty?.observe(this@ChatActivity){
                binding.mRecyclerView.loadMoreEnd()
            }
        }

    }
    override fun getStatusBarConfig(): ImmersionBar {
        // Lets ImmersionBar adjust the layout when the soft keyboard opens, so the input row stays
        // visible.
        return super.getStatusBarConfig()
            .keyboardEnable(true)

    }


}
