/*
 * Backs a post-details screen: each public method sends one request to a path under Constant.HTTP,
 * parses the JSON reply with the shared Gson instance, and reports the outcome by setting one of
 * the LiveData fields the screen observes. Each request runs inside scopeNetLife, with the network
 * call moved onto Dispatchers.IO and the parsed result assigned after withContext returns, back on
 * the scope's own dispatcher, since LiveData.setValue needs the main thread. Comment loading
 * shares the commentpage counter: getThemeComment and RefreshThemeComment reset it to 1, and
 * getMordThemeComment raises it before asking for the next page, so a first load comes before
 * paging.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import cn.rendalin.bbs.bean.CommentBean
import cn.rendalin.bbs.bean.MoRanCallBack
import cn.rendalin.bbs.bean.ThemeDetailsBean
import cn.rendalin.bbs.constant.Constant

import com.drake.logcat.LogCat
import com.hjq.gson.factory.GsonFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemeDetailsViewModel : ViewModel() {
    val themeDetails = MutableLiveData<ThemeDetailsBean.DataBean>()
    val themeDetailsError = MutableLiveData<String>()
    /**
     * An initial comment load sets either commentEmpty or commentData in one call, never both, so
     * an observer can tell an empty result from a filled one by which LiveData fired.
     */
    val commentEmpty = MutableLiveData<List<CommentBean.Data.ListData>>()
    val commentData = MutableLiveData<List<CommentBean.Data.ListData>>()
    /**
     * The refresh and mord pairs follow the same empty-or-data split for reloads and next-page
     * results, keeping each kind of load on its own LiveData so observers can treat them
     * differently.
     */
    val refreshcommentEmpty = MutableLiveData<List<CommentBean.Data.ListData>>()
    val refreshcommentData = MutableLiveData<List<CommentBean.Data.ListData>>()
    val mordcommentEmpty = MutableLiveData<List<CommentBean.Data.ListData>>()
    val mordcommentData = MutableLiveData<List<CommentBean.Data.ListData>>()
    val postCommentSuccess = MutableLiveData<String>()
    val postCommentError = MutableLiveData<String>()
    val deleteCommentSuccess = MutableLiveData<Int>()
    val deleteCommentError = MutableLiveData<String>()
    val goodSucces = MutableLiveData<Boolean>()
    val goodCancell = MutableLiveData<Boolean>()
    val rewardThemeSucees = MutableLiveData<String>()
    val rewardThemeError = MutableLiveData<String>()
    val deleteThemeSucces = MutableLiveData<String>()
    val deleteThemeError = MutableLiveData<String>()
    /**
     * Current comment page: 1 after a first load or refresh, then one higher for each
     * more-comments request, so getThemeComment followed by two getMordThemeComment calls leaves
     * it at 3. It is a public var, and the request builders below that receive this view model can
     * read it.
     */
    var commentpage : Int = 1



    fun getThemeDetails(postid:String){
        scopeNetLife {
            val data = withContext(Dispatchers.IO) {
                postThemeDetails(Constant.HTTP + "/api/get_post_information", block = ThemeDetailsData(postid))
            }

             val  postBean = GsonFactory.getSingletonGson().fromJson(data,ThemeDetailsBean::class.java)

            // Code 1 publishes the post data; any other code publishes the server's msg to
            // themeDetailsError instead.
            if(postBean.code==1){
                themeDetails.value = postBean.data
            }else{
                themeDetailsError.value = postBean.msg
            }

        }
    }
    fun getThemeComment(postid:String,sortOrder: String ="asc"){
        scopeNetLife {
            // Reset before the request is built, so a later getMordThemeComment continues from
            // page 2.
            commentpage =1
            val data = withContext(Dispatchers.IO) {
                postThemeComment(Constant.HTTP + "/api/get_list_comments", block = ThemeCommentData(postid, this@ThemeDetailsViewModel))
            }

            val commentBean = GsonFactory.getSingletonGson().fromJson(data,CommentBean::class.java)

            // The target LiveData is chosen by the list's emptiness alone; the reply's code is not
            // consulted here.
            if(commentBean.data.list.isEmpty()){
                commentEmpty.value = commentBean.data.list
            }else {
                commentData.value = commentBean.data.list
            }

        }
    }

    fun RefreshThemeComment(postid:String,sortOrder: String ="asc"){
        scopeNetLife {
            commentpage =1
            val data = withContext(Dispatchers.IO) {
                // Unlike the first load, the refresh request block is also handed sortOrder, along
                // with this view model.
                refreshThemeCommentPost(Constant.HTTP + "/api/get_list_comments", null, RefreshThemeCommentParams(postid, this@ThemeDetailsViewModel, sortOrder))
            }

            val commentBean = GsonFactory.getSingletonGson().fromJson(data,CommentBean::class.java)

            if(commentBean.data.list.isEmpty()){
                refreshcommentEmpty.value = commentBean.data.list
            }else {
                refreshcommentData.value = commentBean.data.list
            }

        }
    }
    fun getMordThemeComment(postid:String,sortOrder: String ="asc"){
        scopeNetLife {
            // Raised before the request; a failed request steps it back, so a retry asks again.
            commentpage++
            val data = withContext(Dispatchers.IO) {
                postMordThemeComment(Constant.HTTP + "/api/get_list_comments", block = MordThemeCommentData(postid, this@ThemeDetailsViewModel, sortOrder))
            }

            val commentBean = GsonFactory.getSingletonGson().fromJson(data,CommentBean::class.java)
            if(commentBean.data.list.isEmpty()){
                mordcommentEmpty.value = commentBean.data.list
            }else {
                mordcommentData.value = commentBean.data.list
            }
        }.invokeOnCompletion { if (it != null) commentpage-- }

    }
    fun addComment(postid:String,msg:String,parentid:String){
        scopeNetLife {
            val data = withContext(Dispatchers.IO) {
                addCommentPost(Constant.HTTP + "/api/post_comment", null, AddCommentParams(postid, msg, parentid))
            }

            val back = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)
            // Code 1 sends the server's message to postCommentSuccess; any other code sends it to
            // postCommentError.
            if(back.code==1){
                postCommentSuccess.value = back.msg
            }else{
                postCommentError.value = back.msg
            }

        }
    }
    fun deleteComment(commentid:String){
        scopeNetLife {
            val data = withContext(Dispatchers.IO) {
                deleteCommentPost(Constant.HTTP + "/api/delete_comment", null, DeleteCommentParams(commentid))
            }

            val back = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)
            if(back.code==1){
                // Publishes the constant 1 rather than the message, so observers learn only that
                // the delete succeeded.
                deleteCommentSuccess.value = 1
            }else{
                deleteCommentError.value = back.msg
            }
        }
    }

    fun good(id:String){
        scopeNetLife {
            val data = withContext(Dispatchers.IO) {
                postGood(Constant.HTTP + "/api/like_posts", block = GoodData(id))
            }

            val back = GsonFactory.getSingletonGson().fromJson(data,MoRanCallBack::class.java)

            // The message text, not a flag, tells a like from an unlike: code 1 with the cancel
            // text posts false to goodCancell, code 1 with the like text posts true to goodSucces,
            // and any other reply posts nothing at all.
            if(back.code==1 && back.msg =="取消点赞成功"){
                goodCancell.value = false
            }else  if(back.code==1 && back.msg =="点赞成功") {
                goodSucces.value = true
            }

            // The raw reply is logged after either branch, including replies that matched neither
            // message.
            LogCat.d(data)
        }
    }

    /**
     * payment is sent as "0" unless given.
     */
    fun rewardTheme (id:String, money:Int , payment:String="0"){
        scopeNetLife {
            val data = withContext(Dispatchers.IO) {
                postString(Constant.HTTP + "/api/reward_posts", block = RewardRequestBlock(id, money, payment))
            }

            val back = GsonFactory.getSingletonGson().fromJson(data,MoRanCallBack::class.java)
            // money goes into the request block unchanged; code 1 reports the server's msg as
            // success, and any other code reports it as an error.
            if(back.code==1){
                rewardThemeSucees.value = back.msg
            }else{
                rewardThemeError.value = back.msg
            }
        }
    }

    fun lockTheme(){}
    fun deleteTheme(id:String){
        scopeNetLife {
            val data = withContext(Dispatchers.IO) {
                deleteThemePost(Constant.HTTP + "/api/delete_post", null, DeleteThemeParams(id))
            }

           val back = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)

            // The same code-1 rule as the other actions applies, and both outcomes carry the
            // server's msg rather than a flag.
            if(back.code==1){
               deleteThemeSucces.value = back.msg
            }else{
               deleteThemeError.value = back.msg
            }

        }
    }

}
