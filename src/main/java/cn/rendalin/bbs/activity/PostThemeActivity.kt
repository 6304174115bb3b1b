/*
 * Provides the screen for writing a new forum post or editing an existing one, then hands the
 * result to PostThemeViewModel.sendTheme. Edit mode starts when the launching intent carries a
 * "title" extra; the saved fields are then copied into the form. The view model loads the board
 * list, which fills a parent list and a child list. The child list decides subsectionid, which
 * must be non-zero before sending. File and video choices come back from separate screens and are
 * stored in fields that are sent unchanged on submit.
 */
package cn.rendalin.bbs.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import cn.rendalin.bbs.adapter.SelectPlateHostAdapter
import cn.rendalin.bbs.adapter.SelectPlateSonAdapter
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivityPostThemeBinding
import cn.rendalin.bbs.utils.GlideEngine
import cn.rendalin.bbs.viewmodel.PostThemeViewModel
import com.drake.logcat.LogCat
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.simple.proxy.ARProxy
import demo.simple.addimageview.CustomItemView
import java.io.File
import java.util.ArrayList

class PostThemeActivity : AppActivity<ActivityPostThemeBinding>() {

    private var hostAdapter: SelectPlateHostAdapter? = null
    private var sonAdapter: SelectPlateSonAdapter? = null
    private var mTitle: String? = null
    private var mContant: String? = null
    lateinit var viewmodel: PostThemeViewModel
    /**
     * Upper limit on how many images the gallery picker lets the user pick in one pass.
     */
    private val mMaxSize = 9

    var postid = 0
    var subsectionid = 0
    var sectionId = 0
    /**
     * Fixed at 0 and passed as is to sendTheme.
     */
    val paid_reading = 0
    var file_download_method = 0
    var file_download_price = 0
    var filePath: String? = null
    var video: String? = null
    var video_img: String? = null
    private var imaglist: ArrayList<LocalMedia>? = null

    /**
     * Set only in initActivity when a title extra is present; it switches the screen title, form
     * prefill, board preselection and the flag sent with the post.
     */
    var isEdit = false

    override fun initViewModel() {
        viewmodel = getActivityViewModel(PostThemeViewModel::class.java)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PostThemeActivity::class.java))
        }

        /**
         * Builds the edit-mode launch: the "title" extra is what initActivity later uses to detect
         * editing, so a null title opens the screen as a new post.
         */
        fun editStart(
            context: Context,
            postid: Int?,
            title: String?,
            content: String?,
            sectionId: Int?,
            subsectionid: Int?,
            img: ArrayList<String>?,
            video: String?,
            videoimg: String?,
            filePath: String?,
            file_download_method: Int?,
            file_download_price: Int?,
        ) {
            val it = Intent(context, PostThemeActivity::class.java)
            it.putExtra("title", title)
            it.putExtra("content", content)
            it.putExtra("postid", postid)
            it.putExtra("sectionId", sectionId)
            it.putExtra("subsectionid", subsectionid)
            it.putExtra("img", img)
            it.putExtra("video", video)
            it.putExtra("videoimg", videoimg)
            it.putExtra("filePath", filePath)
            it.putExtra("file_download_method", file_download_method)
            it.putExtra("file_download_price", file_download_price)
            context.startActivity(it)
        }
    }

    override fun initActivity() {
        mTitle = intent.getStringExtra("title")
        if (mTitle != null) {
            mContant = intent.getStringExtra("content")
            postid = intent.getIntExtra("postid", 0)
            sectionId = intent.getIntExtra("sectionId", 0)
            subsectionid = intent.getIntExtra("subsectionid", 0)
            // Falls back to the current list when no "img" extra was sent, so imgNetlist is never
            // null.
            imgNetlist = intent.getStringArrayListExtra("img") ?: imgNetlist
            video = intent.getStringExtra("video")
            video_img = intent.getStringExtra("videoimg")
            filePath = intent.getStringExtra("filePath")
            file_download_method = intent.getIntExtra("file_download_method", 0)
            file_download_price = intent.getIntExtra("file_download_price", 0)
            isEdit = true
        }


        // Prefills the form only in edit mode; the image view is given the saved image paths or
        // URLs as its items.
        if (isEdit) {
            title = "编辑文章"
            binding.mEtTitleView.setText(mTitle)
            binding.mEtContentView.setText(mContant)
            binding.addImageView.setItems(imgNetlist)
            LogCat.d(imgNetlist)
        }

        binding.addImageView.registerItemViewDelegate(CustomItemView())
        // Starts the board load; the list is shown when plateData emits in ViewModelEvents.
        viewmodel.getPlate()
    }

    override fun ViewModelEvents() {

        // Each emission builds a new parent adapter; in edit mode the saved section is preselected
        // and its subSection list builds the child adapter with the saved subsectionid selected.
        viewmodel.plateData.observe(this, { data ->

            hostAdapter = SelectPlateHostAdapter(data)
            binding.mHostRecyclerView.adapter = hostAdapter
            if (isEdit) {
                val data = hostAdapter?.setSelectID(sectionId)
                sonAdapter = SelectPlateSonAdapter(data?.subSection)
                binding.mSonRecyclerView.adapter = sonAdapter
                sonAdapter?.setSelectID(subsectionid)
            }
        })


        // On success the tip dialog is shown and the activity closes only when that dialog is
        // dismissed.
        viewmodel.sendThemeSuccess.observe(this, Observer {
            TipDialog.show(it, WaitDialog.TYPE.SUCCESS)
                .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog?>() {
                    override fun onDismiss(dialog: WaitDialog?) {
                        super.onDismiss(dialog)
                        finish()
                    }
                })

        })
        // On error only the message is shown, so the form stays open and can be sent again.
        viewmodel.sendThemeError.observe(this, Observer {
            TipDialog.show(it, WaitDialog.TYPE.ERROR)


        })
    }

    override fun setEvents() {


        // Picking a parent board rebuilds the child list from that board's subSection.
        binding.mHostRecyclerView.setOnItemChildClickListener { v, position ->
            val data = hostAdapter?.getItemData(position)
            hostAdapter?.setSelectSize(position)
            sonAdapter = SelectPlateSonAdapter(data?.subSection)
            binding.mSonRecyclerView.adapter = sonAdapter
            // Clears the child choice so a child board from the previously picked parent cannot be
            // submitted.
            subsectionid = 0

        }


        // The tapped child's id becomes subsectionid, which onRightClick sends and requires to be
        // non-zero.
        binding.mSonRecyclerView.setOnItemChildClickListener { v, position ->
            var data = sonAdapter?.getItemData(position)
            if (data != null) {
                subsectionid = (data.id)
            }
            sonAdapter?.setSelectSize(position)
        }

        binding.addImageView.setOnAddViewClickListener {
            seleImg()
        }

        // Opens the file picker with the current choices so it can show them; the result is read
        // only for request code 88 with RESULT_OK and non-null data, otherwise the old values
        // stay.
        binding.selectFile.setOnClickListener {
            ARProxy.navTo(
                this@PostThemeActivity,
                SelectFileActivity::class.java
            ).putExtra("filePath", filePath)
                .putExtra("file_download_method", file_download_method)
                .putExtra("file_download_price", file_download_price)
                .startActivityForResult(88) { requestCode, resultCode, resultData ->
                    if (requestCode == 88 && resultCode == Activity.RESULT_OK && resultData != null) {
                        // A missing int extra in the result falls back to 0 for both the download
                        // method and the price.
                        filePath = resultData.getStringExtra("filePath")
                        file_download_method = resultData.getIntExtra("file_download_method", 0)
                        file_download_price = resultData.getIntExtra("file_download_price", 0)
                    }
                }
        }
        // Same pattern as the file picker, with request code 100; cancelling keeps the current
        // video and cover.
        binding.selectVideo.setOnClickListener {
            ARProxy.navTo(
                this@PostThemeActivity, SelectVideoActivity::class.java
            ).putExtra("video", video).putExtra("video_img", video_img)
                .startActivityForResult(100) { requestCode, resultCode, resultData ->
                    if (requestCode == 100 && resultCode == Activity.RESULT_OK && resultData != null) {
                        video = resultData.getStringExtra("video")
                        video_img = resultData.getStringExtra("video_img")

                    }
                }
        }

    }

    /**
     * Opens the image gallery through PictureSelector, loading images with Glide and capping the
     * pick at mMaxSize.
     */
    private fun seleImg() {


        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).isFastSlidingSelect(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(mMaxSize).forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    // Each picked item's realPath is collected, and this path list is what
                    // addImageView gets as its items.
                    val flist = mutableListOf<String>()
                    for (media in result!!) {
                        flist.add(media.realPath)
                    }
                    binding.addImageView.setItems(flist)
                    imaglist = result

                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Adds keyboard handling to the parent status bar setup so the soft keyboard does not hide the
     * input fields.
     */
    override fun getStatusBarConfig(): ImmersionBar {
        val immersionBar = super.getStatusBarConfig()
            .keyboardEnable(true)
        return immersionBar
    }

    /**
     * The title bar's right button is the submit action; the checks run in order title, content,
     * board, and the first one that fails shows a toast and stops.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        mTitle = binding.mEtTitleView.text.toString()
        mContant = binding.mEtContentView.text.toString()
        if (TextUtils.isEmpty(mTitle)) {
            showToastInfo("请填写标题")
            return
        }
        if (TextUtils.isEmpty(mContant)) {
            showToastInfo("请填写内容")
            return
        }

        // subsectionid is 0 until a child board is chosen, and a parent tap resets it to 0.
        if (subsectionid == 0) {
            showToastInfo("请选择板块")
            return
        }

        // The wait dialog stays up until the success or error observer shows a tip dialog.
        WaitDialog.show("发布中")

        //判断是否有文件
        imgNetlist.clear()
        // imgNetlist is cleared and rebuilt from the image view's current items, so the upload
        // list matches what is shown, such as saved entries kept from edit mode plus any new
        // picks.
        if (!binding.addImageView.items.isEmpty()) {
            for (filePath in binding.addImageView.items) {
                LogCat.d(filePath)
                imgFileList.add(File(filePath))
                imgNetlist.add(filePath)

            }
        }

        // mTitle and mContant cannot be null here because they were just read from the text fields
        // and checked as non-empty.
        viewmodel.sendTheme(
            mTitle!!,
            mContant!!,
            imgNetlist,
            subsectionid,
            paid_reading,
            file_download_method,
            file_download_price,
            filePath,
            video,
            video_img,
            postid,
            isEdit
        )
    }

    /**
     * Created with the activity, so it already exists when initActivity and onRightClick use it,
     * even though it is declared last.
     */
    var imgNetlist = arrayListOf<String>()
    val imgFileList = arrayListOf<File>()
}
