/*
 * Builds the form for deleting a theme: it sends the theme id as "postid", along with the app id
 * and the current user's token.
 */
package cn.rendalin.bbs.viewmodel

import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser
import com.drake.net.request.BodyRequest

internal class DeleteThemeParams(
    private val id: String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.param("appid", Constant.APPID)
        // The server field is named "postid" even though the value arrives as id.
        post.param("postid", id)
        post.param("usertoken", MoRanUser.getInstance().usertoken)
    }
}
