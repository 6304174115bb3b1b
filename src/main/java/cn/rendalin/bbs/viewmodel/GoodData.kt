/*
 * Fills a request body with the app id, the given post id and the current user's token, read when
 * the request is built.
 */
package cn.rendalin.bbs.viewmodel

import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser

import com.drake.net.request.BodyRequest

internal class GoodData(private val id: String): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("appid", Constant.APPID)
        request.param("postid",id)
        request.param("usertoken", MoRanUser.getInstance().usertoken)

    }

}
