/*
 * Fetches a section's information from the server by its id and publishes it as LiveData.
 * Observers hold the object returned by the no-argument getter, and the String overload fills it
 * once a reply arrives.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import cn.rendalin.bbs.bean.PlateDataBean
import cn.rendalin.bbs.constant.Constant
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.hjq.gson.factory.GsonFactory

class PlateViewModel : ViewModel() {
    //版块内容
    private val PlateData = MutableLiveData<PlateDataBean.DataBean>()
    fun getPlateData(): MutableLiveData<PlateDataBean.DataBean> {
        return PlateData
    }
    //版块请求
    fun getPlateData(id:String){
        scopeNetLife {
            val postString = Post<String>(Constant.HTTP+"/api/get_section_information") {
                param("appid", Constant.APPID)
                param("sectionid", id)
            }.await()
            //解析返回数据
            val plateBean = GsonFactory.getSingletonGson().fromJson(postString,PlateDataBean::class.java)
            // Only code 1 updates the LiveData. Any other code leaves the previous value in place
            // and only logs the raw reply.
            if (plateBean.code==1){
                PlateData.value = plateBean.data
            }
            LogCat.d(postString)
        }
    }
}
