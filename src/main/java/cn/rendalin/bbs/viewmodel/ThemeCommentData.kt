/*
 * Supplies body parameters for one page of a post's comments, with the sort order fixed to
 * ascending.
 */
package cn.rendalin.bbs.viewmodel

import cn.rendalin.bbs.constant.Constant

import com.drake.net.request.BodyRequest

internal class ThemeCommentData(private val postid: String,private val model: ThemeDetailsViewModel):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("appid",Constant.APPID)
        request.param("postid",postid)
        // The page number comes from the shared view model when invoked, not when the object is
        // constructed.
        request.param("page",model.commentpage)
        request.param("sortOrder","asc")
    }

}
