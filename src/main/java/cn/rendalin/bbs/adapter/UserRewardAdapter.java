/*
 * Binds the rows listing users who gave a reward on a topic, each showing the giver's circular
 * avatar and the amount given.
 */
package cn.rendalin.bbs.adapter;

import android.widget.ImageView;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.ThemeDetailsBean;

import com.bumptech.glide.Glide;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class UserRewardAdapter extends BaseRecyclerAdapter<ThemeDetailsBean.DataBean.RewardUserListBean> {

    public UserRewardAdapter(List<ThemeDetailsBean.DataBean.RewardUserListBean> data) {
        super(R.layout.item_user_reward, data);
    }

    @Override
    protected void bindView(BaseByViewHolder<ThemeDetailsBean.DataBean.RewardUserListBean> holder, ThemeDetailsBean.DataBean.RewardUserListBean item, int position) {
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        Glide.with(ivAvatar).load(item.getUsertx()).circleCrop().into(ivAvatar);
        // The amount is shown after a plus sign, so an amount of 5 reads "+5".
        holder.setText(R.id.tvContent,"+" + item.getAmount());
    }
}
