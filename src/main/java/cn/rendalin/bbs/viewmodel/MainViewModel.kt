/*
 * Fetches app info from the server and keeps only its announcement configuration in noticesData
 * for observers.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.rendalin.bbs.bean.AppInfoBean
import cn.rendalin.bbs.constant.Constant

import com.hjq.gson.factory.GsonFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class MainViewModel : ViewModel() {
    val noticesData = MutableLiveData<AppInfoBean.DataBean.AnnouncementConfigurationBean>()
    /**
     * Each call sends a fresh request and replaces noticesData rather than merging.
     */
    fun getAppData(){
        OkGo.post<String>(Constant.HTTP+"/api/get_app_info")
            .execute(object :StringCallback(){
                override fun onSuccess(response: Response<String>) {
                    // Without an onError override, a failed request leaves the previous
                    // noticesData in place; every field of AppInfoBean except
                    // announcementConfiguration is dropped.
                    val bean: AppInfoBean = GsonFactory.getSingletonGson().fromJson(response.body(),AppInfoBean::class.java)
                    noticesData.value = bean.data.announcementConfiguration
                }
            })

    }
}
