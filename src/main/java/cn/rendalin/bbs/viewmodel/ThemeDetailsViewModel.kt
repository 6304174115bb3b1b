package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import cn.rendalin.bbs.bean.CommentBean
import cn.rendalin.bbs.bean.MoRanCallBack
import cn.rendalin.bbs.bean.ThemeDetailsBean
import cn.rendalin.bbs.constant.Constant

import com.drake.logcat.LogCat
import com.drake.net.Post
import com.hjq.gson.factory.GsonFactory

class ThemeDetailsViewModel : ViewModel() {
    val themeDetails = MutableLiveData<ThemeDetailsBean.DataBean>()
    val themeDetailsError = MutableLiveData<String>()
    val commentEmpty = MutableLiveData<List<CommentBean.Data.ListData>>()
    val commentData = MutableLiveData<List<CommentBean.Data.ListData>>()
    val RefreshcommentEmpty = MutableLiveData<List<CommentBean.Data.ListData>>()
    val RefreshcommentData = MutableLiveData<List<CommentBean.Data.ListData>>()
    val mordcommentEmpty = MutableLiveData<List<CommentBean.Data.ListData>>()
    val mordcommentData = MutableLiveData<List<CommentBean.Data.ListData>>()
    val postCommentSuccess = MutableLiveData<String>()
    val postCommentError = MutableLiveData<String>()
    val deleteCommentSuccess = MutableLiveData<Int>()
    val deleteCommentError = MutableLiveData<String>()
    val GoodSucces = MutableLiveData<Boolean>()
    val GoodCancell = MutableLiveData<Boolean>()
    val rewardThemeSucees = MutableLiveData<String>()
    val rewardThemeError = MutableLiveData<String>()
    val deleteThemeSucces = MutableLiveData<String>()
    val deleteThemeError = MutableLiveData<String>()
    /**
     * Shared page cursor for the three comment loaders. The first two reset it to 1, and the
     * "mord" loader raises it before sending, so after a first load the next call asks for page 2,
     * then 3.
     */
    var commentpage : Int = 1



    fun getThemeDetails(postid:String){
        scopeNetLife {
            val data = Post<String>(Constant.HTTP + "/api/get_post_information"){
                param("post_id",postid)
            }.await()

             val  postBean = GsonFactory.getSingletonGson().fromJson(data,ThemeDetailsBean::class.java)

            if(postBean.code==1){
                // value is assigned directly, so this block has to run on the main thread.
                themeDetails.value = postBean.data
            }else{
                themeDetailsError.value = postBean.msg
            }

        }
    }
    fun getThemeComment(postid:String,sortOrder: String ="asc"){
        scopeNetLife {
            commentpage =1
            val data1 = Post<String>(Constant.HTTP +"/api/get_list_comments"){
                param("post_id",postid)
                param("page",commentpage)
                param("sort_order",sortOrder)
            }.await()

            val commentBean = GsonFactory.getSingletonGson().fromJson(data1,CommentBean::class.java)

            // The branch depends only on the list size, not on code. An empty page goes to its own
            // LiveData so the screen can show an empty state.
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
            val data1 = Post<String>(Constant.HTTP +"/api/get_list_comments"){
                param("post_id",postid)
                param("page",commentpage)
                param("sort_order",sortOrder)
            }.await()

            val commentBean = GsonFactory.getSingletonGson().fromJson(data1,CommentBean::class.java)

            // Same split as the first load, but on separate LiveData so a pull-to-refresh can be
            // handled apart from the first load.
            if(commentBean.data.list.isEmpty()){
                RefreshcommentEmpty.value = commentBean.data.list
            }else {
                RefreshcommentData.value = commentBean.data.list
            }

        }
    }
    fun getMordThemeComment(postid:String,sortOrder: String ="asc"){
        scopeNetLife {
            // Raised before the request, so the page number moves on whatever the reply holds.
            commentpage++
            val data1 = Post<String>(Constant.HTTP +"/api/get_list_comments"){
                param("post_id",postid)
                param("page",commentpage)
                param("sort_order",sortOrder)
            }.await()

            val commentBean = GsonFactory.getSingletonGson().fromJson(data1,CommentBean::class.java)
            if(commentBean.data.list.isEmpty()){
                mordcommentEmpty.value = commentBean.data.list
            }else {
                mordcommentData.value = commentBean.data.list
            }
        }

    }
    fun addComment(postid:String,msg:String,parentid:String){
        scopeNetLife {
            val data = Post<String>(Constant.HTTP +"/api/post_comment"){
                param("post_id",postid)
                param("comment_content", msg)
                param("parent_id", parentid)
            }.await()

            val back = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)
            if(back.code==1){
                postCommentSuccess.value = back.msg
            }else{
                postCommentError.value = back.msg
            }

        }
    }
    fun deleteComment(commentid:String){
        scopeNetLife {
            val data = Post<String>(Constant.HTTP +"/api/delete_comment"){
                param("comment_id",commentid)
            }.await()

            val back = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)
            if(back.code==1){
                // Success carries the constant 1 rather than the server message.
                deleteCommentSuccess.value = 1
            }else{
                deleteCommentError.value = back.msg
            }
        }
    }

    fun good(id:String){
        scopeNetLife {
            val data = Post<String>(Constant.HTTP +"/api/like_posts"){
                param("post_id",id)
            }.await()

            val back = GsonFactory.getSingletonGson().fromJson(data,MoRanCallBack::class.java)

            // The two outcomes are told apart only by the server's message text. Any other code or
            // message updates neither LiveData, and the raw reply is logged either way.
            if(back.code==1 && back.msg =="取消点赞成功"){
                // Cancel and like go to separate LiveData, each with a fixed value, so observers
                // react to which one fires, not to the value.
                GoodCancell.value = false
            }else  if(back.code==1 && back.msg =="点赞成功") {
                GoodSucces.value = true
            }

            LogCat.d(data)
        }
    }

    /**
     * payment is sent as "0" unless given, and money is sent as the "score" parameter.
     */
    fun rewardTheme (id:String, money:Int , payment:String="0"){
        scopeNetLife {
            val data = Post<String> (Constant.HTTP +"/api/reward_posts"){
                param("post_id", id)
                param("score", money)
                param("payment", payment)
            }.await()

            val back = GsonFactory.getSingletonGson().fromJson(data,MoRanCallBack::class.java)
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
            val data = Post<String> (Constant.HTTP +"/api/delete_post"){
                param("post_id", id)
            }.await()

           val back = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)

            if(back.code==1){
               deleteThemeSucces.value = back.msg
            }else{
               deleteThemeError.value = back.msg
            }

        }
    }

}
