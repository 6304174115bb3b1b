/*
 * Supplies body parameters for loading a post's details.
 */
package cn.rendalin.bbs.viewmodel

import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser

import com.drake.net.request.BodyRequest

internal class ThemeDetailsData(private val postid: String):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("appid",Constant.APPID)
        request.param("postid",postid)
        // The token is added only for a logged-in user, so an anonymous request carries just the
        // app id and post id.
        if (MoRanUser.getInstance().isLogin){
            request.param("usertoken",MoRanUser.getInstance().usertoken)
        }
    }

}
