/*
 * Binds each forum section row with a rounded icon, the section name and a popularity line, using
 * a single row layout for every item.
 */
package cn.rendalin.bbs.adapter;

import android.widget.ImageView;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.PlateBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class PlateAdapter extends BaseRecyclerAdapter<PlateBean.DataBean.ListBean> {

    public PlateAdapter(List<PlateBean.DataBean.ListBean> data) {
        super(R.layout.item_plate, data);
    }

    @Override
    protected void bindView(BaseByViewHolder<PlateBean.DataBean.ListBean> holder, PlateBean.DataBean.ListBean item, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // CenterCrop runs before RoundedCorners(8) so the corners are rounded on the final filled
        // frame and not on the uncropped image. The app logo is shown while the icon loads.
        Glide.with(ivIcon).load(item.getSectionIcon())
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.applogo)
                .into(ivIcon);
        holder.setText(R.id.tv_section, item.getSectionName());
        // The view count is shown after the Chinese label for popularity, so a viewnum of 120
        // reads "热度: 120".
        holder.setText(R.id.tv_topic_desc, "热度: " + item.getViewnum());
    }
}
