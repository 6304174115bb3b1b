/*
 * Shows one forum post with its comment list, and handles likes, rewards, comments, attachments
 * and the owner's menu. initViewModel must set viewmodel before initActivity, which reads postid
 * from the intent and asks for the post details and the first comment page. ViewModelEvents
 * observes LiveData results and fills two bindings: the activity binding (author bar and bottom
 * comment bar) and LayoutThemedetailsBinding, which is inflated once and added as the list header.
 * State shared across handlers is postid, sortOrder, the reward choice and mThemeData. mThemeData
 * stays null until details first arrive, and the menu, download and comment actions read it.
 */
package cn.rendalin.bbs.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.rendalin.bbs.R
import cn.rendalin.bbs.adapter.CommentAdapter
import cn.rendalin.bbs.adapter.UserRewardAdapter
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.bean.ThemeDetailsBean
import cn.rendalin.bbs.databinding.ActivityThemedetailsBinding
import cn.rendalin.bbs.databinding.LayoutThemedetailsBinding
import cn.rendalin.bbs.user.MoRanUser
import cn.rendalin.bbs.viewmodel.ThemeDetailsViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rendalin.base.activity.DownloadActivity
import com.rendalin.base.utils.CopyUtils
import com.draggable.library.extension.ImageViewerHelper
import com.drake.statelayout.StateLayout
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnBottomMenuButtonClickListener
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener
import me.simple.view.ImageAdapter
import xyz.doikki.videocontroller.StandardVideoController

class ThemeDetailsActivity : AppActivity<ActivityThemedetailsBinding>() {

    /**
     * Latest post details, replaced on every themeDetails emission. The edit and private-chat menu
     * actions dereference it with !!, so they need details to have loaded.
     */
    var mThemeData: ThemeDetailsBean.DataBean? = null
    lateinit var viewmodel: ThemeDetailsViewModel
    /**
     * Set when a comment is sent in showCommentDialog and dismissed only in the postCommentSuccess
     * observer.
     */
    var waitDialog: WaitDialog? = null

    /**
     * Header binding holding the title, body, image grid, video player and attachment row. The
     * lifecycle overrides also drive its player.
     */
    lateinit var ThemeDetailsView: LayoutThemedetailsBinding
    private var adapter: CommentAdapter? = null
    /**
     * Set to "asc" by the mbtnNews button and to "desc" by mbtnFuns. Load-more and the refreshes
     * after posting or deleting a comment pass it, so they keep the chosen order.
     */
    private var sortOrder = "asc";
    /**
     * Coin amount sent by rewardTheme. It defaults to 1, which matches menu index 0.
     */
    private var money = 1;
    /**
     * Kept across openings of the reward menu so the last choice is preselected.
     */
    private var selectMenuIndex = 0
    private var postid = ""

    override fun initViewModel() {
        viewmodel = getActivityViewModel(ThemeDetailsViewModel::class.java)
    }

    override fun initActivity() {
        // From here on postid holds this screen's post id, and every later call in this class
        // passes it. A missing extra becomes the text "null", because toString() on a null String
        // returns "null".
        postid = getIntent().getStringExtra(INTENT_KEY_IN_POSTID).toString();
        // Both requests run without waiting on each other; their results come back only through
        // the observers in ViewModelEvents.
        viewmodel.getThemeDetails(postid)
        viewmodel.getThemeComment(postid)
        ThemeDetailsView = LayoutThemedetailsBinding.inflate(layoutInflater)
        // The header stays in its loading state until the themeDetails observer reaches
        // showContent at its end.
        ThemeDetailsView.loadingview.showLoading()
        binding.run {
            mRecyclerView.setStateView(R.layout.layout_loading_demo)
            adapter = CommentAdapter()
            mRecyclerView.setAdapter(adapter)
            // Adding the post body as a header makes it scroll together with the comments.
            mRecyclerView.addHeaderView(ThemeDetailsView.root)
        }
    }


    override fun ViewModelEvents() {
        viewmodel.themeDetailsError.observe(this) {
            showToastError(it)
        }
        // This runs again for every getThemeDetails call (pull-to-refresh, after a reward), so all
        // the click listeners below are set again each time with the fresh post.
        viewmodel.themeDetails.observe(this) { it ->
            mThemeData = it
            Glide.with(this)
                .load(it?.usertx)
                .circleCrop()
                .into(binding.ivAvatar)
            binding.tvUsername.text = it?.nickname
            binding.tvTime.text = it?.createTimeAgo
            binding.btBankuai.text = it?.sectionName
            ThemeDetailsView.tvTitle.text = it?.title
            ThemeDetailsView.tvConstant.text = it?.content
            // The image grid is only given an adapter when the post has at least one image URL.
            if (it?.imgUrl?.size!! > 0) {
                val adapter = ImageAdapter(it.imgUrl) { iv, item, pos ->
                    Glide.with(iv)
                        .load(item)
                        .transform(CenterCrop(), RoundedCorners(8))
                        .placeholder(R.mipmap.applogo)
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                        .into(iv)
                }
                ThemeDetailsView.mNineGridView.adapter = (adapter)
                // Tapping a grid cell opens the full-screen viewer over all of the post's images.
                adapter.setOnItemViewClick { item, index ->
                    // 传递列表数据源
                    val imageInfoList: MutableList<ImageViewerHelper.ImageInfo> = ArrayList()
                    val views = ArrayList<View>()
                    // Every URL is added, including those beyond the cells the grid shows.
                    for (url in it.imgUrl) {
                        imageInfoList.add(ImageViewerHelper.ImageInfo(url))
                    }
                    // views and imageInfoList must line up by index: one grid child per URL in
                    // imgUrl order, the last ("+N") cell for images past it. The viewer opens at
                    // the tapped index.
                    for (i in 0 until it.imgUrl.size) {
                        // minOf clamps the child index. For example, with 12 URLs and 9 grid
                        // children, indices 8 through 11 all use child 8 as their source view.
                        views.add(ThemeDetailsView.mNineGridView.getChildAt(minOf(i, ThemeDetailsView.mNineGridView.childCount - 1)))
                    }
                    ImageViewerHelper.showImages(context, views, imageInfoList, index)
                }
            }
            // A non-empty video URL shows the player and starts it at once, with the post title
            // passed to the default controls.
            if (!TextUtils.isEmpty(it?.videoUrl)) {
                ThemeDetailsView.player.visibility = View.VISIBLE
                ThemeDetailsView.player.setUrl(it.videoUrl)
                val controller = StandardVideoController(this)
                controller.addDefaultControlComponent(it.title, false)
                ThemeDetailsView.player.setVideoController(controller)
                ThemeDetailsView.player.start()
            } else {
                ThemeDetailsView.player.visibility = View.GONE
            }

            // Attachment label: when isFilePay is 1 the file string is shown. Otherwise
            // fileDownloadMethod picks the label: 0 shows the file, 1 asks for a comment, 2 shows
            // a coin price and 3 a points price. Any other value leaves the label unchanged.
            if (!TextUtils.isEmpty(it?.file)) {
                if (it?.isFilePay == 1) {
                    ThemeDetailsView.tvFileName.text = it?.file
                } else {
                    if (it?.fileDownloadMethod == 0) {
                        ThemeDetailsView.tvFileName.text = it?.file
                    } else if (it?.fileDownloadMethod == 1) {
                        ThemeDetailsView.tvFileName.text = "评论查看"
                    } else if (it?.fileDownloadMethod == 2) {
                        ThemeDetailsView.tvFileName.text = "需支付${it?.fileDownloadPrice}硬币"
                    } else if (it?.fileDownloadMethod == 3) {
                        ThemeDetailsView.tvFileName.text = "需支付${it?.fileDownloadPrice}积分"
                    }
                }
            } else {
                // With no attachment the whole file row is hidden.
                ThemeDetailsView.llFileRoot.visibility = View.GONE
            }
            // Each sort button puts the list back into its loading state and reloads the comments
            // in the chosen order.
            ThemeDetailsView.mbtnNews.setOnClickListener {
                binding.mRecyclerView.setStateView(R.layout.layout_loading_demo)
                sortOrder = "asc"
                viewmodel.RefreshThemeComment(postid, sortOrder)
            }
            ThemeDetailsView.mbtnFuns.setOnClickListener {
                binding.mRecyclerView.setStateView(R.layout.layout_loading_demo)
                sortOrder = "desc"
                viewmodel.RefreshThemeComment(postid, sortOrder)
            }
            // Offers two ways to fetch the attachment: the in-app downloader (index 0) or an
            // external app via ACTION_VIEW.
            ThemeDetailsView.llFileRoot.setOnClickListener {
                val globalList: MutableList<CharSequence> = mutableListOf()
                globalList.add("内置下载器")
                globalList.add("外置浏览器")
                BottomMenu.show("附件下载方式", globalList)
                    .setCancelButton("取消")
                    .setOnMenuItemClickListener { menu, text, index ->
                        if (index == 0) {
                            // The extension is the text after the last dot, e.g. "x/setup.apk"
                            // gives "apk". With no dot, lastIndexOf returns -1, so substring(0)
                            // keeps the whole string.
                            val format = mThemeData?.file?.substring(mThemeData?.file!!.lastIndexOf(".") + 1)
                            // The saved file name is the current milliseconds plus that extension,
                            // e.g. "<millis>.apk".
                            val timeInMillis: Long = System.currentTimeMillis()
                            // The download starts only inside onGranted; no denial handler is
                            // overridden, so a refusal does nothing here.
                            XXPermissions.with(this)
                                .permission(Permission.Group.STORAGE)
                                .unchecked()
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        DownloadActivity.start(
                                            context,
                                            mThemeData?.file,
                                            "$timeInMillis.$format"
                                        );
                                    }
                                })
                        } else {
                            // The attachment string is parsed as a URI and handed to whatever app
                            // handles ACTION_VIEW for it.
                            val uri: Uri = Uri.parse(mThemeData?.file)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            context.startActivity(intent)
                        }
                        false
                    }
            }
            // The like count and like state come from the post details; a nonzero isThumbs counts
            // as liked.
            binding.baseCommentView.setGoodSize(it.thumbs)
            if (it?.isThumbs == 0) {
                binding.baseCommentView.GoodState(false)
            } else {
                binding.baseCommentView.GoodState(true)
            }
            // Shows the reward total with a leading "+" and lists the rewarding users.
            ThemeDetailsView.tvmoney.text = "+" + it?.reward
            val adapter = UserRewardAdapter(it.rewardUserList)
            ThemeDetailsView.RvUserReward.setAdapter(adapter)
            ThemeDetailsView.loadingview.showContent()
        }

        // Empty and non-empty first pages are handled the same way: stop the pull-to-refresh
        // spinner and reset the list, using the empty layout when there are no items.
        viewmodel.commentEmpty.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            adapter!!.setPageData(true, it, R.layout.layout_comment_empty)
        }
        viewmodel.commentData.observe(this) {
            binding.mSmartRefreshLayout.finishRefresh()
            adapter!!.setPageData(true, it, R.layout.layout_comment_empty)
        }
        // Load-more either marks the end of the list or appends the next page.
        viewmodel.mordcommentEmpty.observe(this) {
            binding.mRecyclerView.loadMoreEnd()
        }
        viewmodel.mordcommentData.observe(this) {
            adapter!!.addData(it)
            binding.mRecyclerView.loadMoreComplete()
        }
        //添加评论成功
        viewmodel.postCommentSuccess.observe(this) {
            waitDialog?.doDismiss()
            showToastSuccess(it)
            // After a comment is posted the list reloads in the current order. For comment-to-view
            // attachments (method 1) the file name is revealed locally without reloading the
            // details.
            viewmodel.RefreshThemeComment(postid, sortOrder)
            if (mThemeData != null && mThemeData?.fileDownloadMethod == 1) {
                ThemeDetailsView.tvFileName.text = mThemeData?.file
            }
        }
        viewmodel.postCommentError.observe(this) {
            showToastError(it)
        }
        // Refresh results replace the list but do not touch the pull-to-refresh layout.
        viewmodel.refreshcommentData.observe(this) {
            adapter!!.setPageData(true, it, R.layout.layout_comment_empty)
        }
        viewmodel.refreshcommentEmpty.observe(this) {
            adapter!!.setPageData(true, it, R.layout.layout_comment_empty)
        }
        //删除评论成功
        viewmodel.deleteCommentSuccess.observe(this) {
            showToastSuccess("删除成功")
            // After a delete the list reloads in the current order.
            viewmodel.RefreshThemeComment(postid, sortOrder)
        }
        viewmodel.deleteCommentError.observe(this) {
            showToastError(it)
        }
        // These observers keep the comment bar avatar in step with the shared login state: set it
        // on user info, restore it after logout.
        pageMessnger.userinfo.observe(this) {
            binding.baseCommentView.setIcon(it.usertx)
        }
        pageMessnger.userOutLogin.observe(this) {
            if (!isLogin())
                binding.baseCommentView.restoreAvatar()
        }
        // viewmodel.good reports back either as goodSucces or goodCancell, which set the like icon
        // on or off.
        viewmodel.goodSucces.observe(this) {
            TipDialog.show(
                "点赞成功",
                WaitDialog.TYPE.SUCCESS
            )
            binding.baseCommentView.setGoodState(true)
        }
        viewmodel.goodCancell.observe(this) {
            TipDialog.show(
                "取消点赞成功",
                WaitDialog.TYPE.SUCCESS
            )
            binding.baseCommentView.setGoodState(false)
        }
        viewmodel.rewardThemeSucees.observe(this) {
            // A reward changes the user's coin balance and the post's reward list, so both the
            // user data and the post details are reloaded.
            refreshUserData()
            TipDialog.show(
                it,
                WaitDialog.TYPE.SUCCESS
            )
            viewmodel.getThemeDetails(postid)
        }
        viewmodel.rewardThemeError.observe(this) {
            TipDialog.show(
                it,
                WaitDialog.TYPE.WARNING
            )
        }
        viewmodel.deleteThemeSucces.observe(this) {
            TipDialog.show(
                it,
                WaitDialog.TYPE.SUCCESS
            ).setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog?>() {
                // The screen closes only after the success tip is dismissed.
                override fun onDismiss(dialog: WaitDialog?) {
                    super.onDismiss(dialog)
                    finish()
                }
            })
        }
        viewmodel.deleteThemeError.observe(this) {
            TipDialog.show(
                it,
                WaitDialog.TYPE.ERROR
            )
        }
    }


    override fun setEvents() {
        // Pull-to-refresh reloads the details and calls getThemeComment, which takes only postid.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewmodel.getThemeDetails(postid)
            viewmodel.getThemeComment(postid)
        }
        binding.baseCommentView.setCommentViewOnclickListener {
            if (MoRanUser.getInstance().isLogin) {
                // Parent id "0" marks a reply to the post itself rather than to a comment.
                showCommentDialog(postid, "0", "回复 ${mThemeData?.nickname}")
            } else {
                showLogindialog()
            }
        }
        binding.mRecyclerView.setOnLoadMoreListener {
            // Next page in the current sortOrder.
            viewmodel.getMordThemeComment(
                postid, sortOrder
            )
        }
        // For a logged-in user, a tapped comment opens a menu. "Delete" appears only when the
        // comment's username equals the current user's username.
        binding.mRecyclerView.setOnItemClickListener { _, position ->
            var commentBean = adapter!!.getItemData(position)
            if (MoRanUser.getInstance().isLogin) {
                val globalList: MutableList<CharSequence> = mutableListOf()
                if (MoRanUser.getInstance().username == commentBean.username) {
                    globalList.add("回复评论")
                    globalList.add("删除评论")
                    globalList.add("复制评论")

                } else {
                    globalList.add("回复评论")
                    globalList.add("复制评论")
                }
                BottomMenu.show(globalList)
                    .setOnIconChangeCallBack(object : OnIconChangeCallBack<BottomMenu?>(true) {
                        override fun getIcon(
                            dialog: BottomMenu?,
                            index: Int,
                            menuText: String?
                        ): Int {
                            // Icons are chosen by menu text; 0 for any other text.
                            return when (menuText) {
                                "回复评论" -> R.mipmap.img_dialogx_demo_comment
                                "删除评论" -> R.mipmap.img_dialogx_demo_delete
                                "复制评论" -> R.mipmap.img_dialogx_demo_album
                                else -> 0
                            }
                        }
                    })
                    .setOnMenuItemClickListener { dialog, text, index ->
                        if (text == "回复评论") {
                            // A reply to a comment passes that comment's id as the parent id.
                            showCommentDialog(
                                postid,
                                commentBean.id.toString(),
                                "回复 ${commentBean.nickname}"
                            )
                        } else if (text == "删除评论") {
                            viewmodel.deleteComment(commentBean.id.toString())
                        } else if (text == "复制评论") {
                            CopyUtils.write(context, commentBean.content);
                            showToastSuccess("复制成功")
                        }
                        false
                    }
            } else {
                showLogindialog()
            }
        }
        binding.btBankuai.setOnClickListener {
            // Opens the post's section using its id as a string; a null id becomes "null".
            PlateActivity.start(context, mThemeData?.sectionId.toString())
        }
        binding.baseCommentView.setRewardViewOnClickListener {
            if (MoRanUser.getInstance().isLogin) {
                showRewardDialog()
            } else {
                showLogindialog()
            }
        }
        binding.baseCommentView.setGoodViewOnClickListener {
            if (MoRanUser.getInstance().isLogin)
                viewmodel.good(postid)
            else
                showLogindialog()
        }
    }

    /**
     * The reward menu shows the coin balance and six amounts. Picking an item stores its amount
     * and index, and the cancel button, labelled as confirm, sends the reward. For example,
     * picking "20枚硬币" (index 3) sets money to 20, and confirming calls rewardTheme(postid, 20).
     */
    fun showRewardDialog() {
        val globalList: MutableList<CharSequence> = mutableListOf()
        globalList.add("1枚硬币")
        globalList.add("5枚硬币")
        globalList.add("10枚硬币")
        globalList.add("20枚硬币")
        globalList.add("50枚硬币")
        globalList.add("100枚硬币")

        BottomMenu.show(globalList)
            .setTitle("赞赏文章")
            .setMessage("我的硬币余额：" + MoRanUser.getInstance().userInfoData.money)
            .setSelection(selectMenuIndex)
            .setOnMenuItemClickListener(object : OnMenuItemSelectListener<BottomMenu>() {
                override fun onOneItemSelect(
                    dialog: BottomMenu,
                    text: CharSequence?,
                    index: Int,
                    select: Boolean
                ) {
                    // The index maps to coins in menu order: 0→1, 1→5, 2→10, 3→20, 4→50, 5→100.
                    when (index) {
                        0 -> money = 1
                        1 -> money = 5
                        2 -> money = 10
                        3 -> money = 20
                        4 -> money = 50
                        5 -> money = 100
                    }
                    selectMenuIndex = index
                }
            })
            .setCancelButton("确认打赏",
                object : OnBottomMenuButtonClickListener<BottomMenu> {
                    override fun onClick(dialog: BottomMenu, v: View): Boolean {
                        viewmodel.rewardTheme(postid, money)
                        return false
                    }
                })


    }

    /**
     * The username argument is used only as the input hint. The comment is sent against
     * mThemeData's id with the given parent id. Empty text is ignored, and the dialog stays open.
     */
    fun showCommentDialog(postid: String, parentid: String, username: String = "请输入内容...") {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_comment) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val btn: TextView = v.findViewById(R.id.btn_reply_commit) // 发送按钮
                val editText: EditText = v.findViewById(R.id.edit_reply_commit) // 发送输入文本框
                editText.hint = username
                btn.setOnClickListener {
                    val replyContent = editText.text.toString()
                    if (!TextUtils.isEmpty(replyContent)) {
                        waitDialog = WaitDialog.show("发布中");
                        viewmodel.addComment(mThemeData?.id.toString(), replyContent, parentid)
                        dialog.dismiss()
                    }
                }
            }
        })
    }

    override fun onRightClick(titleBar: TitleBar?) {
        // Ownership is a string comparison of usernames; the template turns a null username into
        // "null". Owners get edit and delete; others get private chat.
        if ("${mThemeData?.username}".equals(MoRanUser.getInstance().username)) {//本人帖子
            showMenuDialog(
                arrayListOf("修改帖子", "删除帖子", "复制内容", "分享帖子")
            )
        } else {//友人帖子
            showMenuDialog(
                arrayListOf("复制内容", "分享帖子", "私聊对方")
            )
        }
    }

    /**
     * Menu actions are chosen by matching the item text, so labels here must match the lists built
     * in onRightClick.
     */
    private fun showMenuDialog(arrayList: ArrayList<CharSequence>) {
        BottomMenu.show(arrayList)
            .setOnMenuItemClickListener { dialog, text, index ->
                if (text == "删除帖子") {
                    // The wait dialog is left open; the delete result arrives through
                    // deleteThemeSucces or deleteThemeError.
                    WaitDialog.show("正在删除")
                    viewmodel.deleteTheme(postid)
                } else if (text == "私聊对方") {
                    if (MoRanUser.getInstance().isLogin)
                        ChatActivity.start(
                            context,
                            "${mThemeData!!.userid}",
                            mThemeData!!.nickname
                        )
                    else
                        showLogindialog()
                } else if (text == "复制内容") {
                    // Copies the post body, or an empty string when the body is absent.
                    Copy(mThemeData?.content ?: "")
                } else if (text == "修改帖子") {
                    // Opens the editor prefilled from every field of the loaded post. The image
                    // list is cast to ArrayList.
                    PostThemeActivity.editStart(
                        context,
                        mThemeData!!.id,
                        mThemeData?.title!!,
                        mThemeData?.content!!,
                        mThemeData!!.sectionId,
                        mThemeData!!.subSectionId,
                        mThemeData!!.imgUrl as ArrayList<String>,
                        mThemeData!!.videoUrl,
                        mThemeData!!.videoImg,
                        mThemeData!!.file,
                        mThemeData!!.fileDownloadMethod,
                        mThemeData!!.fileDownloadPrice


                    )
                }
                false
            }.setOnIconChangeCallBack(object : OnIconChangeCallBack<BottomMenu>() {
                override fun getIcon(dialog: BottomMenu?, index: Int, menuText: String?): Int {
                    return when (menuText) {
                        "修改帖子" -> R.mipmap.img_dialogx_demo_edit
                        "删除帖子" -> R.mipmap.img_dialogx_demo_delete
                        "复制内容" -> R.mipmap.img_dialogx_demo_album
                        "分享帖子" -> R.mipmap.img_dialogx_demo_share
                        "私聊对方" -> R.mipmap.siliao
                        else -> 0
                    }
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // the player handles back first, e.g. to leave full screen
        if (!ThemeDetailsView.player.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // The header's video player follows the activity lifecycle: pause on pause, resume on
        // resume, release on destroy.
        ThemeDetailsView.player.pause()
    }

    override fun onResume() {
        super.onResume()
        ThemeDetailsView.player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeDetailsView.player.release()
    }

    companion object {
        /**
         * Intent extra key read in initActivity.
         */
        var INTENT_KEY_IN_POSTID: String = "postid"

        fun start(context: Context, postid: String) {
            val intent = Intent(context, ThemeDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_POSTID, postid)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
