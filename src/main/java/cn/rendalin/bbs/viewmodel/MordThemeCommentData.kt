/*
 * Supplies body parameters for fetching one page of a post's comments in a sort order chosen by
 * the caller.
 */
package cn.rendalin.bbs.viewmodel

import cn.rendalin.bbs.constant.Constant

import com.drake.net.request.BodyRequest

internal class MordThemeCommentData(private val postid: String,private val model: ThemeDetailsViewModel,private val sortOrder:String):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("appid",Constant.APPID)
        request.param("postid",postid)
        // The page is read from the view model on each invoke, so a change to commentpage applies
        // to the next request.
        request.param("page",model.commentpage)
        request.param("sortOrder",sortOrder)
    }

}
