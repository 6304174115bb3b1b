/*
 * Binds the rows of the section picker, each with a rounded icon, a name, a description and a
 * choose button. Taps on the button are passed out through the adapter's child-click mechanism, so
 * the screen that owns this adapter decides what choosing does.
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

/**
 * <pre>
 *     Description :  选择板块列表的适配器
 * </pre>
 */
public class SelectPlateAdapter extends BaseRecyclerAdapter<PlateBean.DataBean.ListBean> {

    public SelectPlateAdapter(List<PlateBean.DataBean.ListBean> data) {
        super(R.layout.item_select_plate, data);
    }

    @Override
    protected void bindView(BaseByViewHolder<PlateBean.DataBean.ListBean> holder, PlateBean.DataBean.ListBean item, int position) {
        ImageView icon = holder.getView(R.id.ivicon);
        // CenterCrop is applied before rounding the corners with radius 8. No placeholder is set,
        // so the view stays empty until the load finishes.
        Glide.with(icon).load(item.getSectionIcon()).transform(new CenterCrop(), new RoundedCorners(8)).into(icon);

        holder.setText(R.id.tv_topic_name, item.getSectionName());
        holder.setText(R.id.tv_topic_desc, item.getSectionDescription());
        // Registering the button lets the adapter's child-click listener receive taps on it along
        // with the row position, and the caller maps that position back to a section.
        holder.addOnClickListener(R.id.btn_choose);
    }
}
