/*
 * Sends profile changes and QQ binding requests to the forum server and reports the outcomes
 * through LiveData fields. Each method starts a coroutine with scopeNetLife, which ties it to this
 * ViewModel. It posts a form carrying the app id and the current user's token, then waits for the
 * response as a string. The response is parsed into MoRanCallBack, where code 1 means success.
 * Setting `.value` on LiveData must happen on the main thread, so these coroutines have to run
 * there.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import cn.rendalin.bbs.bean.MoRanCallBack
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser

import com.drake.logcat.LogCat
import com.drake.net.Post
import com.hjq.gson.factory.GsonFactory

import java.io.File

class MineDataViewModel : ViewModel() {
    val AvatarUploadSucces: MutableLiveData<Boolean> = MutableLiveData()
    val BgUploadSucces: MutableLiveData<Boolean> = MutableLiveData()
    val updateDataSucces:MutableLiveData<String> = MutableLiveData()
    val qqbindSucees:MutableLiveData<String> = MutableLiveData()
    val qqbindError:MutableLiveData<String> = MutableLiveData()

    fun updateAvater(filepath:String){
            scopeNetLife{
                // The path is wrapped in File without any check, so filepath must point to a
                // readable image.
                val data = Post<String>(Constant.HTTP+"/api/upload_avatar",){
                    param("appid",Constant.APPID)
                    param("usertoken", MoRanUser.getInstance().usertoken)
                    param("file", File(filepath))
                }.await()
                val finaldata = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)
                // Observers get true only when the code is 1, and false for every other code.
                AvatarUploadSucces.value =finaldata.code==1
                LogCat.d(data)
            }
    }

    fun updateBg(filepath:String){

            scopeNetLife{
                val data = Post<String>(Constant.HTTP+"/api/upload_background",){
                    param("appid",Constant.APPID)
                    param("usertoken", MoRanUser.getInstance().usertoken)
                    param("file", File(filepath))
                }.await()
                val finaldata = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)
                // This follows the same true or false rule as the avatar upload.
                BgUploadSucces.value =finaldata.code==1
                LogCat.d(data)
            }
    }

   /**
    * Only the arguments that are not null are sent. For example, updateData("Tom") changes just
    * the nickname.
    */
   fun updateData(nickname: String?, sex: Int?=null, signature: String?=null){
        scopeNetLife{
       val data =     Post<String>(Constant.HTTP+"/api/modify_user_information"){
        param("appid",Constant.APPID)
        param("usertoken", MoRanUser.getInstance().usertoken)
            if (nickname!=null)
            param("nickname",nickname)
            if (sex!=null)
            param("sex",sex)
            if (signature!=null)
            param("signature",signature)

    }.await()
            val finalData = GsonFactory.getSingletonGson().fromJson(data, MoRanCallBack::class.java)

            // On failure nothing is posted, so observers of updateDataSucces never hear about a
            // rejected change.
            if (finalData.code==1){
                updateDataSucces.value="修改成功,请等待审核"
            }

        }
    }

    fun bindQQ(openid:String,access_token:String,qq_appid:String,state:Int){
        scopeNetLife{
       val data = Post<String>(Constant.HTTP+"/api/bind_qq") {
            param("appid", Constant.APPID)
            param("usertoken", MoRanUser.getInstance().usertoken)
           param("openid",openid)
           param("access_token",access_token)
           param("qq_appid",qq_appid)
           param("state",state)
        }.await()
            val back = GsonFactory.getSingletonGson().fromJson(data,MoRanCallBack::class.java)

            // Exactly one of qqbindSucees or qqbindError is set for each response, and either way
            // it carries the server's msg.
            if (back.code==1){
                qqbindSucees.value=back.msg
            }else{
                qqbindError.value=back.msg
            }

        }
    }


}
