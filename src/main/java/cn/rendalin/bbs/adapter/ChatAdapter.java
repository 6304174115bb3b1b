/*
 * Shows a chat conversation as a RecyclerView list with two row layouts, picked per message by
 * whether the sender is the logged-in user. getItemViewType compares the sender's username with
 * the current user's and returns a type tag, and onCreateViewHolder turns that tag into the
 * matching holder. Both holders bind the avatar, nickname and message text in the same way and
 * differ only in the layout they inflate, so a change to what a chat row shows has to be made in
 * both.
 */
package cn.rendalin.bbs.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.ChatBean;
import cn.rendalin.bbs.user.MoRanUser;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class ChatAdapter extends BaseByRecyclerViewAdapter<ChatBean.DataBean.ListBean, BaseByViewHolder<ChatBean.DataBean.ListBean>> {
    public ChatAdapter(List<ChatBean.DataBean.ListBean> data) {
        super(data);
    }

    @Override
    public BaseByViewHolder<ChatBean.DataBean.ListBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the receiver layout and any other value falls through to the mine
        // layout, so these branches must stay in step with the values getItemViewType returns.
        if (viewType == 1) {
            return new receiver(parent, R.layout.item_chat_receiver);
        } else {
            return new mine(parent, R.layout.item_chat_mine);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Objects.equals tolerates null on either side, and two null usernames compare equal, so
        // that message is drawn as your own. For example, sender "alice" with current user "alice"
        // gives 2, the mine layout.
        if (Objects.equals(getItemData(position).getFromUser().getUsername(), MoRanUser.getInstance().getUsername())) {
            return 2;
        } else {
            return 1;
        }
    }

    class receiver extends BaseByViewHolder<ChatBean.DataBean.ListBean> {
        public receiver(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ChatBean.DataBean.ListBean> holder, ChatBean.DataBean.ListBean item, int position) {
            ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            // The avatar URL is loaded and cropped to a circle, using the context of the
            // RecyclerView that owns this holder.
            Glide.with(holder.getByRecyclerView().getContext()).load(item.getFromUser().getUsertx()).circleCrop().into(ivAvatar);

            holder.setText(R.id.tvUsername, item.getFromUser().getNickname());
            holder.setText(R.id.tvConstant, item.getMessage().getContent());
        }
    }

    class mine extends BaseByViewHolder<ChatBean.DataBean.ListBean> {
        public mine(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ChatBean.DataBean.ListBean> holder, ChatBean.DataBean.ListBean item, int position) {
            ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            Glide.with(holder.getByRecyclerView().getContext()).load(item.getFromUser().getUsertx()).circleCrop().into(ivAvatar);

            holder.setText(R.id.tvUsername, item.getFromUser().getNickname());
            holder.setText(R.id.tvConstant, item.getMessage().getContent());
        }
    }
}
