/*
 * Fills each system-notice row with the notice's title, time and content, one row per list item.
 */
package cn.rendalin.bbs.adapter;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.NoticesBean;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class NoticesAdapter extends BaseRecyclerAdapter<NoticesBean.DataBean.ListBean> {

    public NoticesAdapter(List<NoticesBean.DataBean.ListBean> data) {
        super(R.layout.item_system_notice, data);
    }

    @Override
    protected void bindView(BaseByViewHolder<NoticesBean.DataBean.ListBean> holder, NoticesBean.DataBean.ListBean item, int position) {
        // The three getters are bound as returned, with no formatting or null fallback in this
        // adapter.
        holder.setText(R.id.tvName,item.getTitle());
        holder.setText(R.id.tvTime,item.getTime());
        holder.setText(R.id.tvContent,item.getContent());
    }
}
