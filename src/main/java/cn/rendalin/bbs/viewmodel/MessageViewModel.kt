/*
 * Each fetch runs in a scopeNetLife coroutine: it posts to the server with appid and the current
 * token, parses the answer with the shared Gson and sets the result into LiveData. Empty results
 * go to separate LiveData fields, so a screen can tell "nothing more" apart from data. Paging
 * keeps two counters: noticesPage, which callers move with addNoticePage and reduceNoticePage, and
 * chatPage, which getChatMessage resets and mordChatMessage advances.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import cn.rendalin.bbs.bean.ChatBean
import cn.rendalin.bbs.bean.MessageUserListBean
import cn.rendalin.bbs.bean.MoRanCallBack
import cn.rendalin.bbs.bean.NoticesBean
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser

import com.drake.net.Post
import com.google.gson.JsonObject
import com.hjq.gson.factory.GsonFactory

/**
 * The user's messages: the unread count, the chat partners, the system notices (paged) and the
 * chat with one user (paged). Every request carries appid and the user's token.
 */
class MessageViewModel : ViewModel() {
    val rtMessageSize = MutableLiveData<Int>()
    val messageuserlistData = MutableLiveData<List<MessageUserListBean.Data>>()
    val messageuserlistEmpty = MutableLiveData<List<MessageUserListBean.Data>>()
    val noticesListData = MutableLiveData<List<NoticesBean.DataBean.ListBean>>()
    val noticesListDataEmtiy = MutableLiveData<List<NoticesBean.DataBean.ListBean>>()
    val chatdata = MutableLiveData<List<ChatBean.DataBean.ListBean>>()
    val mordchatdata = MutableLiveData<List<ChatBean.DataBean.ListBean>>()
    val mordchatdataEmty = MutableLiveData<List<ChatBean.DataBean.ListBean>>()
    val sendMessageSuccess = MutableLiveData<String>()
    val sendMessageError = MutableLiveData<String>()

    /** The notices page the next getNoticesMessage asks for. */
    var noticesPage = 1
    private var chatPage = 1

    /** Unread chat messages and notices together. */
    fun getMessageSize() {
        scopeNetLife {
            val data = Post<String>(Constant.HTTP + "/api/get_message_count") {
                param("appid", Constant.APPID)
                param("usertoken", MoRanUser.getInstance().usertoken)
            }.await()
            // The answer is read as a raw JsonObject. Only code 1 sets rtMessageSize, so on any
            // other code observers keep the previous count.
            val bean = GsonFactory.getSingletonGson().fromJson(data, JsonObject::class.java)
            if (bean.get("code").asInt == 1) {
                rtMessageSize.value = bean.get("data").asInt
            }
        }
    }

    fun getMessageUserList() {
        scopeNetLife {
            val data = Post<String>(Constant.HTTP + "/api/get_message_user_list") {
                param("appid", Constant.APPID)
                param("usertoken", MoRanUser.getInstance().usertoken)
            }.await()
            val bean = GsonFactory.getSingletonGson().fromJson(data, MessageUserListBean::class.java)
            // Code 1 with at least one partner fills messageuserlistData. Any other answer sends
            // the server's list, or an empty one when it sent none, to messageuserlistEmpty.
            if (bean.code == 1 && bean.data.isNotEmpty()) {
                messageuserlistData.value = bean.data
            } else {
                messageuserlistEmpty.value = bean.data ?: emptyList()
            }
        }
    }

    fun addNoticePage() {
        noticesPage++
    }

    /** One page back, never before the first. */
    fun reduceNoticePage() {
        if (noticesPage > 1) noticesPage--
    }

    fun getNoticesMessage() {
        scopeNetLife {
            val data = Post<String>(Constant.HTTP + "/api/get_notices_list") {
                param("appid", Constant.APPID)
                param("usertoken", MoRanUser.getInstance().usertoken)
                // The page is read when the request is built, so callers set noticesPage first:
                // after one addNoticePage from 1, this asks for page 2.
                param("page", noticesPage)
            }.await()
            val bean = GsonFactory.getSingletonGson().fromJson(data, NoticesBean::class.java)
            // A missing data or list counts as an empty page and goes to noticesListDataEmtiy
            // instead of noticesListData.
            val list = bean.data?.list ?: emptyList()
            if (list.isEmpty()) {
                noticesListDataEmtiy.value = list
            } else {
                noticesListData.value = list
            }
        }
    }

    fun getChatMessage(userid: String) {
        // chatPage is reset before the coroutine starts, so this request always asks for page 1
        // and the next mordChatMessage asks for 2.
        chatPage = 1
        scopeNetLife {
            chatdata.value = chatList(userid)
        }
    }

    fun mordChatMessage(userid: String) {
        // The page advances inside the coroutine, just before chatList reads it. The completion
        // handler below steps it back when the coroutine fails or is cancelled: from page 1, a
        // failed call leaves 1, so a retry asks for page 2 again.
        scopeNetLife {
            chatPage++
            val list = chatList(userid)
            // An empty page goes to mordchatdataEmty, and chatPage stays advanced.
            if (list.isEmpty()) {
                mordchatdataEmty.value = list
            } else {
                mordchatdata.value = list
            }
        }.invokeOnCompletion { if (it != null) chatPage-- }
    }

    /** The messages with that user, newest first, on the current page; reading marks them read. */
    private suspend fun kotlinx.coroutines.CoroutineScope.chatList(userid: String): List<ChatBean.DataBean.ListBean> {
        // Runs in the caller's scope, the receiver this function is declared on, and sends
        // chatPage as it stands at that moment.
        val data = Post<String>(Constant.HTTP + "/api/get_chat_list") {
            param("appid", Constant.APPID)
            param("usertoken", MoRanUser.getInstance().usertoken)
            param("userid", userid)
            param("page", chatPage)
        }.await()
        val bean = GsonFactory.getSingletonGson().fromJson(data, ChatBean::class.java)
        // A missing data or list yields an empty list, never null.
        return bean.data?.list ?: emptyList()
    }

    fun sendMessage(userid: String, message: String) {
        scopeNetLife {
            val data = Post<String>(Constant.HTTP + "/api/send_message") {
                param("appid", Constant.APPID)
                param("usertoken", MoRanUser.getInstance().usertoken)
                param("userid", userid)
                param("content", message)
            }.await()
            // Code 1 sends the server's msg to sendMessageSuccess, and any other code sends it to
            // sendMessageError, so the screen can show the server's own text either way.
            val back = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)
            if (back.code == 1) {
                sendMessageSuccess.value = back.msg
            } else {
                sendMessageError.value = back.msg
            }
        }
    }
}
