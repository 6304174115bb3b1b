/*
 * Lets the user choose an attachment file path, a download method and a price, then hands them
 * back to the calling screen as an activity result. initViewModel fills the path field, radio
 * group and price field from the launching intent's "filePath", "file_download_method" and
 * "file_download_price" extras. setEvents keeps file_download_method and the price view's enabled
 * state in step with the radio choice, and opens a path picker that writes the chosen path into
 * the path field. onRightClick checks the path and returns all three values under the same keys.
 * selector is kept so back presses reach the open picker before the activity.
 */
package cn.rendalin.bbs.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import cn.rendalin.bbs.R
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.databinding.ActivitySelectFileBinding

import com.hjq.bar.TitleBar
import com.molihuan.pathselector.PathSelector
import com.molihuan.pathselector.entity.FileBean
import com.molihuan.pathselector.fragment.BasePathSelectFragment
import com.molihuan.pathselector.fragment.impl.PathSelectFragment
import com.molihuan.pathselector.listener.CommonItemListener

class SelectFileActivity : AppActivity<ActivitySelectFileBinding>() {
    /**
     * Download method code 0 to 3, matching radioButton to radioButton4 in that order; set first
     * from the intent, then by the radio listener.
     */
    var file_download_method = 0;
    /**
     * Used only to prefill filePrice in initViewModel; the price that is returned is read back
     * from the field.
     */
    var file_download_price = 0;
    var filePath:String? = null;
    /**
     * Null until btFile is first tapped; each tap builds a new picker and replaces it.
     */
    private var selector: PathSelectFragment? = null;
    override fun initActivity() {

    }

    override fun setEvents() {
        // Method 0 disables the price view and resets the price text to "0", so a free download
        // goes back with price 0; the other methods re-enable it and keep whatever price was
        // typed.
        binding.RadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioButton){
                binding.fileDownloadPrice.isEnabled = false;
                file_download_method = 0;
                binding.filePrice.setText("0");
            }else if (checkedId == R.id.radioButton2){
                binding.fileDownloadPrice.isEnabled = true;
                file_download_method = 1;
            }else if(checkedId == R.id.radioButton3){
                binding.fileDownloadPrice.isEnabled = true;
                file_download_method = 2;
            }else if (checkedId == R.id.radioButton4){
                binding.fileDownloadPrice.isEnabled = true;
                file_download_method = 3;
            }
        }
        binding.btFile.setOnClickListener { dialogSelectShow() }
    }

    override fun onRightClick(titleBar: TitleBar?) {
        // An empty path shows a toast and leaves the screen open with nothing returned.
        if(binding.etFilePath.text.toString().length == 0){
            showToastInfo("\u8bf7\u586b\u5199\u9644\u4ef6\u8def\u5f84");
            return;
        }
        // The result uses the keys that initViewModel reads, so a caller can pass a previous
        // result back in to reopen this screen in the same state.
        val intent = Intent();
        intent.putExtra("filePath",binding.etFilePath.text.toString())
        intent.putExtra("file_download_method",file_download_method)
        // The returned price is parsed from the text field, not taken from file_download_price, so
        // edits made on this screen are what the caller receives. A cleared field gives 0.
        intent.putExtra("file_download_price",binding.filePrice.text.toString().toIntOrNull() ?: 0)
        setResult(RESULT_OK,intent);
        finish();
    }

    private fun dialogSelectShow() {
        selector = PathSelector.build(context, 2)
            .setHandleItemListeners(
                object : CommonItemListener("\u9009\u62e9") { //底部按钮1的文字
                    override fun onClick(
                        v: View,
                        tv: TextView,
                        selectedFiles: MutableList<FileBean>,
                        currentPath: String,
                        pathSelectFragment: BasePathSelectFragment
                    ): Boolean {
                        // Only the first selected entry's path is used; with none the picker
                        // stays open.
                        if (selectedFiles.isEmpty()) return false
                        binding.etFilePath.setText(selectedFiles[0].path)
                        pathSelectFragment.close();
                        return false
                    }
                },
                object : CommonItemListener("\u53d6\u6d88") {//底部按钮2的文字
                    override fun onClick(
                        v: View,
                        tv: TextView,
                        selectedFiles: MutableList<FileBean>,
                        currentPath: String,
                        pathSelectFragment: BasePathSelectFragment
                    ): Boolean {
                        // The second button only turns off multiple selection; the picker stays
                        // open and the path field is unchanged.
                        pathSelectFragment.openCloseMultipleMode(false)
                        return false
                    }
                }
            ) //按钮的监听器
            .show()
    }

    override fun ViewModelEvents() {

    }

    override fun initViewModel() {
        // A missing extra gives null, which leaves the path field empty.
        filePath = intent.getStringExtra("filePath");
        file_download_method = intent.getIntExtra("file_download_method",0);
        file_download_price = intent.getIntExtra("file_download_price",0);
        binding.etFilePath.setText(filePath);
        // A value outside 0 to 3 matches no branch, so no radio button is checked and
        // file_download_method keeps that value until the user picks one.
        when(file_download_method){
            0->{
                binding.radioButton.isChecked = true;
                file_download_method = 0;
                binding.fileDownloadPrice.isEnabled = false;
            }
            1->{
                binding.radioButton2.isChecked = true;
                file_download_method = 1;
                binding.fileDownloadPrice.isEnabled = true;
            }
            2->{
                binding.radioButton3.isChecked = true;
                file_download_method = 2;
                binding.fileDownloadPrice.isEnabled = true;
            }
            3->{
                binding.radioButton4.isChecked = true;
                file_download_method = 3;
                binding.fileDownloadPrice.isEnabled = true;
            }
        }
        // A price of 0 leaves the field's current text as it is instead of writing "0" into it.
        if (file_download_price != 0){
            binding.filePrice.setText(file_download_price.toString())
        }
    }

    override fun onBackPressed() {
        if (selector != null){
            // A true return means the picker handled the back press, so the activity stays open.
            if (selector!!.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }
}
