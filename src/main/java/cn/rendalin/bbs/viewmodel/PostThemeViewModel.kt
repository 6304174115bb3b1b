/*
 * Publishes a new forum post or edits an existing one, and loads the list of sections, reporting
 * results through LiveData fields the screen observes. sendTheme splits the image entries into
 * local files and remote URLs and sends one Post request. It then parses the reply as
 * MoRanCallBack and routes msg by code. getPlate fetches the sections and separates empty,
 * non-empty and failed results. Both run in a scopeNetLife coroutine.
 */
package cn.rendalin.bbs.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import cn.rendalin.bbs.bean.MoRanCallBack
import cn.rendalin.bbs.bean.PlateBean
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser
import com.drake.net.Post
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.Toaster
import java.io.File

class PostThemeViewModel : ViewModel() {
    /**
     * Receives the server msg when the reply code is 1; sendThemeError receives it for any other
     * code.
     */
    val sendThemeSuccess = MutableLiveData<String>()
    val sendThemeError = MutableLiveData<String>()

    /**
     * Set only when the code is 1 and the list is empty, so observers can show an empty state
     * apart from real data.
     */
    val plateDataEmpty = MutableLiveData<MutableList<PlateBean.DataBean.ListBean>>()
    val plateData = MutableLiveData<MutableList<PlateBean.DataBean.ListBean>>()
    val plateDataError = MutableLiveData<String>()

    fun sendTheme(title: String, constant: String, img: MutableList<String>, subsectionid: Int, paid_reading: Int = 0, file_download_method: Int = 0, file_download_price: Int = 0, filePath: String? = null, video: String? = null, video_img: String? = null, postid: Int = 0, isEdit: Boolean) {
        scopeNetLife {
            val imglist = arrayListOf<File>()
            val imgnetlist = arrayListOf<String>()
            var url = "${Constant.HTTP}/api/post"
            // For a new post every entry becomes a File, even one containing "http".
            if (!isEdit) {
                img.forEach {
                    imglist.add(File(it))
                }
            } else {
                url = "${Constant.HTTP}/api/edit_post"
                // When editing, already uploaded images are kept as URLs, new ones are uploaded as files
                img.forEach {
                    // This is a substring test, so any entry containing "http" anywhere is treated
                    // as remote.
                    if (it.contains("http")) {
                        imgnetlist.add(it)
                    } else {
                        imglist.add(File(it))
                    }
                }
            }
            val send = Post<String>(url) {
                param("appid", Constant.APPID)
                param("usertoken", MoRanUser.getInstance().usertoken)
                param("title", title)
                param("content", constant)
                // The guard checks img, not imglist, so an edit with only URL entries still sends
                // img[] with an empty file list.
                if (img.isNotEmpty()) param("img[]", imglist)

                param("subsectionid", subsectionid)
                param("paid_reading", paid_reading)
                param("file_download_method", file_download_method)
                param("file_download_price", file_download_price)
                if (isEdit) {
                    param("postid", postid)
                }
                // As with images, a value containing "http" is sent as text and any other value is
                // uploaded as a File; null or empty values are omitted.
                if (filePath != null && !TextUtils.isEmpty(filePath)) {
                    if (filePath.contains("http")) param("file", filePath)
                    else param("file", File(filePath))
                }
                if (video != null && !TextUtils.isEmpty(video)) {
                    if (video.contains("http")) param("video", video)
                    else param("video", File(video))
                }
                if (video_img != null && !TextUtils.isEmpty(video_img)) {
                    if (video_img.contains("http")) param("video_img", video_img)
                    else param("video_img", File(video_img))
                }
                // Kept image URLs go out as one comma-joined network_picture value, beside any new
                // local images uploaded in img[].
                if (imgnetlist.isNotEmpty()) {
                    param("network_picture", imgnetlist.joinToString(","))
                }
            }.await()
            val fromJson = GsonFactory.getSingletonGson().fromJson(send, MoRanCallBack::class.java)
            if (1 == fromJson.code) {
                sendThemeSuccess.value = fromJson.msg
            } else {
                sendThemeError.value = fromJson.msg
            }
        }
    }

    fun getPlate() {
        scopeNetLife {
            val url = "${Constant.HTTP}/api/get_section_list"
            val sendTheme = Post<String>(url) {
                param("appid", Constant.APPID)
            }.await()
            val fromJson = GsonFactory.getSingletonGson().fromJson(sendTheme, PlateBean::class.java)
            // A code of 1 splits on list emptiness; every other code falls to the toast branch.
            if (1 == fromJson.code && fromJson.data.list.isEmpty()) {
                plateDataEmpty.value = fromJson.data.list
            } else if (1 == fromJson.code && fromJson.data.list.isNotEmpty()) {
                plateData.value = fromJson.data.list
            } else {
                // On failure only the server msg is shown as a toast, and no LiveData field
                // changes.
                Toaster.show(fromJson.msg)
            }
        }
    }
}
