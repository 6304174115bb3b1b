/*
 * Supplies the form for fetching one page of a theme's comments, sending the post id, a sort order
 * and the page number taken from the view model.
 */
package cn.rendalin.bbs.viewmodel

import cn.rendalin.bbs.constant.Constant
import com.drake.net.request.BodyRequest

internal class RefreshThemeCommentParams(
    private val postid: String,
    private val viewModel: ThemeDetailsViewModel,
    private val sortOrder: String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.param("appid", Constant.APPID)
        post.param("postid", postid)
        // The page is read from the view model when invoke runs, so changing commentpage
        // beforehand selects which page is fetched.
        post.param("page", viewModel.commentpage)
        post.param("sortOrder", sortOrder)
    }
}
