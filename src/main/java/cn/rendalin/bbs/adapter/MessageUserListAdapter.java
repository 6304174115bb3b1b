/*
 * Binds the message-list rows, one row per conversation partner, each with an avatar, a nickname,
 * a text line and an unread badge. A missing avatar URL falls back to a bundled icon. The badge is
 * shown or hidden based on the unread count.
 */
package cn.rendalin.bbs.adapter;

import android.widget.ImageView;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.MessageUserListBean;

import com.bumptech.glide.Glide;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class MessageUserListAdapter extends BaseRecyclerAdapter<MessageUserListBean.Data> {

    public MessageUserListAdapter(List<MessageUserListBean.Data> data) {
        super(R.layout.item_message_user, data);
    }

    @Override
    protected void bindView(BaseByViewHolder<MessageUserListBean.Data> holder, MessageUserListBean.Data item, int position) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // A null usertx loads a bundled mipmap instead of a URL. An empty but non-null string
        // still goes down the URL branch.
        if (item.usertx == null){
            Glide.with(holder.getByRecyclerView().getContext()).load(R.mipmap.ic_notices).circleCrop().into(ivAvatar);
        }else{
            Glide.with(holder.getByRecyclerView().getContext()).load(item.usertx).circleCrop().into(ivAvatar);
        }

        holder.setText(R.id.tv_nikename, item.nickname);
        holder.setText(R.id.tv_time, item.content);

        // The badge container is hidden only when the count is exactly 0, so any nonzero value,
        // including a negative one, keeps it visible.
        if (item.getUnreadQuantity() == 0){
            holder.setVisible(R.id.cvSize,false);
        }else{
            holder.setVisible(R.id.cvSize,true);
        }
        // The count text is set even when the badge is hidden, so a hidden badge still holds "0".
        holder.setText(R.id.tvMessageSize, "" +item.getUnreadQuantity());
    }

}
