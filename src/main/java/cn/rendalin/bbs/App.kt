/*
 * Sets up process-wide libraries once at startup, before any screen runs: theme colors, the OkGo
 * HTTP client, toasts, MMKV storage, XUpdate, DialogX, the video player and the default state-page
 * layouts. The init block registers the default refresh header as soon as the object is
 * constructed, so the header is in place before onCreate starts.
 */
package cn.rendalin.bbs

import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.head.CoffeeHeader
import cn.rendalin.bbs.service.OKHttpUpdateHttpService

import com.rendalin.base.base.BaseApp
import com.drake.statelayout.StateConfig
import com.google.android.material.color.DynamicColors
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MIUIStyle
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        //动态获取系统主题颜色
        DynamicColors.applyToActivitiesIfAvailable(this)
        //初始化网络请求
        initOKGO()
        //一行代码搞定 Toast 框架在 Android 上的使用
        Toaster.init(this);
        //腾讯 Key / Value 存储框架
        MMKV.initialize(this)
        //XUpdate 更新
        XUpdate.get()
            .isGet(true)
            .isAutoMode(false)//是否静默下载更新
            .supportSilentInstall(false)//是否静默安装
            .setIUpdateHttpService(OKHttpUpdateHttpService())
            .init(this);
        //Android组件库
        DialogX.init(this);
        // The global style is assigned after DialogX.init, so any dialog shown afterwards uses the
        // MIUI look unless it sets its own style.
        DialogX.globalStyle = MIUIStyle();
        //视频播放
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()//使用IjkPlayer解码
                .setPlayerFactory(IjkPlayerFactory.create()).build()
        )
        // These three layouts are the global defaults for the empty, loading and error pages of
        // state layouts that do not set their own.
        StateConfig.apply {
            //设置全局空页面布局，
            emptyLayout = R.layout.layout_empty_demo
        }
        //设置全局加载状页面布局，
        StateConfig.loadingLayout = R.layout.layout_loading_demo
        //设置全局错误页面布局，
        StateConfig.errorLayout = R.layout.layout_error_demo


    }

    /**
     * Runs during construction, so any SmartRefreshLayout built later without its own header gets
     * a CoffeeHeader.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            CoffeeHeader(context)
        }
    }
    //初始化OkGo
    private fun initOKGO() {
        // Common params are added to every OkGo request, so each call carries the appid without
        // adding it itself.
        val params = HttpParams()
        params.put("appid", Constant.APPID)
        OkGo.getInstance().init(this).addCommonParams(params);
    }
}
