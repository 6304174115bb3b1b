/*
 * Object form of a request block that adds the app id, post id, current user token, money and
 * payment fields to a BodyRequest.
 */
package cn.rendalin.bbs.viewmodel

import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser
import com.drake.net.request.BodyRequest

class RewardRequestBlock(
    private val id: String,
    private val money: Int,
    private val payment: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("appid", Constant.APPID)
        request.param("postid", id)
        // The token is read when the block is invoked, not when it is constructed.
        request.param("usertoken", MoRanUser.getInstance().usertoken)
        request.param("money", money)
        request.param("payment", payment)
    }
}
