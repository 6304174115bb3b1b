/*
 * Lets the user pick a video and a cover image, previews the video, and returns both paths as the
 * activity result under "video" and "video_img". The radio group chooses the cover source:
 * radioButton takes the video's first frame when the user confirms and saves it as a file, while
 * radioButton2 shows addImageView so an image can be picked from the gallery. The fields video and
 * video_img are shared by the gallery callbacks, the radio listener and onRightClick, which reads
 * them last. The player follows the activity lifecycle: it pauses, resumes and is released with
 * it.
 */
package cn.rendalin.bbs.activity

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.content.Intent
import android.view.View

import cn.rendalin.bbs.R
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivitySelectVideoBinding
import cn.rendalin.bbs.utils.GlideEngine

import com.drake.logcat.LogCat
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.BufferedOutputStream
import java.io.FileOutputStream

import xyz.doikki.videocontroller.StandardVideoController

class SelectVideoActivity : AppActivity<ActivitySelectVideoBinding>() {
    /**
     * Starts from the "video" extra and is replaced by each gallery pick; onRightClick refuses to
     * return while it is null.
     */
    private var video:String? = null;
    /**
     * Null means there is no cover yet; onRightClick treats that as an error, but only after it
     * has tried the first-frame extraction.
     */
    private var video_img:String? = null;
    override fun initActivity() {
        video = intent.getStringExtra("video");
        video_img = intent.getStringExtra("video_img");

        LogCat.d(video);
        LogCat.d(video_img);
        // With no incoming cover, the first-frame option is preselected; otherwise the custom
        // image option is.
        if (video_img == null && TextUtils.isEmpty(video_img)){
            binding.radioButton.isChecked = true;
        }else{
            binding.radioButton2.isChecked = true;
        }
        // An incoming video is loaded into the player with a new controller and shown in the path
        // field, but unlike a newly picked video it is not started.
        video?.let {
            binding.player.setUrl(it)
            val videoController = StandardVideoController(context);
            videoController.addDefaultControlComponent(it,false)
            binding.player.setVideoController(videoController)
            binding.etVideoPath.setText(it);
        }
    }

    override fun setEvents() {
        binding.btSelectVideo.setOnClickListener { selectVideo() }
        // Switching to the custom image option clears the current cover, so an image has to be
        // picked again; switching back only hides the view, since the frame is taken in
        // onRightClick.
        binding.RadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioButton){
                binding.addImageView.visibility = View.GONE
            }else{
                binding.addImageView.visibility = View.VISIBLE
                video_img = null;
            }
        }
        binding.addImageView.setOnAddViewClickListener { selectImg() }
    }

    private fun selectImg(){
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).isFastSlidingSelect(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                // The image list refreshes addImageView, and the first picked image's realPath
                // becomes the cover.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val list = ArrayList<String>();
                    for (localMedia in result) {
                        list.add(localMedia.realPath);
                    }
                    binding.addImageView.setItems(list);
                    video_img = list[0];
                }

                override fun onCancel() {

                }

            })
    }

    private fun selectVideo(){
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo()).isFastSlidingSelect(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                // Since at most one video can be picked, list[0] is that video; the preview gets a
                // new controller and starts playing at once.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val list = ArrayList<String>();
                    for (localMedia in result) {
                        list.add(localMedia.realPath);
                    }
                    binding.etVideoPath.setText(list[0])
                    binding.player.setUrl(list[0])
                    val videoController = StandardVideoController(context);
                    videoController.addDefaultControlComponent(list[0],false)
                    binding.player.setVideoController(videoController)
                    binding.player.start();
                    video = list[0];
                }

                override fun onCancel() {

                }

            })
    }


    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        if ( video == null){
            showToastInfo("\u8fd8\u672a\u9009\u62e9\u89c6\u9891")
            return;
        }
        // In first-frame mode the cover is rebuilt on every confirm and overwrites video_img; if
        // no frame comes back, video_img keeps its earlier value.
        if (binding.radioButton.isChecked){
            //获取视频第一帧当封面
            val mmr = MediaMetadataRetriever();
            mmr.setDataSource(video);
            val frames = mmr.getFrameAtTime();
            // The retriever is released before the bitmap is saved; only the returned Bitmap is
            // used after this.
            mmr.release();
            frames?.let {
                saveBitmapFile(frames);
            }
        }

        // Reached in custom image mode with no picked image, or in first-frame mode when no frame
        // was extracted and no earlier cover exists.
        if (video_img == null){
            showToastInfo("\u8bf7\u6dfb\u52a0\u89c6\u9891\u5c01\u9762")
            return;
        }

        val intent = Intent();
        intent.putExtra("video",video)
        intent.putExtra("video_img",video_img)
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 保存bitmap到本地
     */
    fun saveBitmapFile(bitmap: Bitmap) {
        // The file name never changes, so each save overwrites the last extracted cover in the
        // app's external files directory.
        val path = getExternalFilesDir("")!!.path;
        video_img = "$path/1.png";
        val bos = BufferedOutputStream(FileOutputStream(video_img))
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The player gets the first chance to handle back; the activity closes only if it does
        // not.
        if (binding.player.onBackPressed()){
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        binding.player.pause();
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }

    override fun onDestroy() {
        // The player is released before the superclass tears the activity down.
        binding.player.release();
        super.onDestroy()
    }

    override fun ViewModelEvents() {

    }

    override fun initViewModel() {

    }
}
