/*
 * Lists comments and replies in one RecyclerView, using the parentid of each item to pick between
 * a plain comment row and a reply row. getItemViewType returns the type tag and onCreateViewHolder
 * maps it to one of two holders. The reply holder binds the same avatar, nickname, content and
 * relative time as the comment holder, and also binds the parent comment's author and text.
 */
package cn.rendalin.bbs.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.CommentBean;

import com.bumptech.glide.Glide;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class CommentAdapter extends BaseByRecyclerViewAdapter<CommentBean.Data.ListData, BaseByViewHolder<CommentBean.Data.ListData>> {

    public CommentAdapter(List<CommentBean.Data.ListData> data) {
        super(data);
    }

    public CommentAdapter() {
        super();
    }

    /**
     * Any nonzero parentid, including a negative one, is treated as a reply, so only exactly 0
     * selects the comment layout.
     */
    @Override
    public int getItemViewType(int position) {
        // 顶层评论为 1，回复为 2
        if (getItemData(position).parentid == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public BaseByViewHolder<CommentBean.Data.ListData> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 maps to the comment layout and every other value maps to the reply layout,
        // matching the two values getItemViewType can return.
        if (viewType == 1) {
            return new CommentTyleOne(parent, R.layout.item_comment);
        }else {
            return new CommentTyleTow(parent, R.layout.item_comment_reply);
        }
    }

    class CommentTyleOne extends BaseByViewHolder<CommentBean.Data.ListData> {
        public CommentTyleOne(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<CommentBean.Data.ListData> holder, CommentBean.Data.ListData item, int position) {
            final ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            // Passing the ImageView to Glide.with ties the image request to that view, and the
            // avatar is cropped to a circle.
            Glide.with(ivAvatar).load(item.usertx).circleCrop().into(ivAvatar);
            holder.setText(R.id.tvUsername, item.nickname);
            holder.setText(R.id.tv_constant, item.content);
            holder.setText(R.id.tvTime, item.timeAgo);
        }
    }

    class CommentTyleTow extends BaseByViewHolder<CommentBean.Data.ListData> {
        public CommentTyleTow(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<CommentBean.Data.ListData> holder, CommentBean.Data.ListData item, int position) {
            final ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            Glide.with(ivAvatar).load(item.usertx).circleCrop().into(ivAvatar);
            // The Chinese prefix for "reply" is placed before the parent author's name, so a
            // parentnickname of "Tom" is shown as "回复 Tom".
            holder.setText(R.id.comment_item_parentnickname, "回复 " + item.parentnickname);
            holder.setText(R.id.comment_item_parentcontent, item.parentcontent);
            holder.setText(R.id.tvUsername, item.nickname);
            holder.setText(R.id.tv_constant, item.content);
            holder.setText(R.id.tvTime, item.timeAgo);
        }
    }
}
