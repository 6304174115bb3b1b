/*
 * Shows plates as a list of buttons and paints at most one of them as selected. The selected
 * position lives in selectSize, which bindView reads for every row. setSelectSize and setSelectID
 * change it and then reload the stored list so that all rows repaint.
 */
package cn.rendalin.bbs.adapter;

import androidx.core.content.ContextCompat;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.PlateBean;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 * <pre>
 *     Description :  选择板块按钮列表的适配器
 * </pre>
 */
public class SelectPlateHostAdapter extends BaseRecyclerAdapter<PlateBean.DataBean.ListBean> {
    /**
     * Kept so setSelectSize can reload the same list that was passed to the constructor.
     */
    private final List<PlateBean.DataBean.ListBean> bean;
    private final boolean IsCheck = true;

    /**
     * 选中项的位置，999 表示未选中
     **/
    private int selectSize = 999;

    /**
     * selectSize starts at 999, so until setSelectSize or setSelectID runs, no row below position
     * 999 is shown as selected.
     */
    public SelectPlateHostAdapter(List<PlateBean.DataBean.ListBean> data) {
        super(R.layout.item_plate_host, data);
        bean = data;
    }

    @Override
    protected void bindView(BaseByViewHolder<PlateBean.DataBean.ListBean> holder, PlateBean.DataBean.ListBean item, int position) {
        MaterialButton view = holder.getView(R.id.btPlateName);
        view.setText(item.getSectionName());
        // Both branches set both colors because a recycled row may still carry the selected look.
        if (selectSize == position) {
            view.setBackgroundColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.select_plate_color));
            view.setTextColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.select_plate_text));
        }else {
            view.setBackgroundColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.noselect_plate_color));
            view.setTextColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.noselect_plate_text));
        }
        // Registers the button on the holder for click handling.
        holder.addOnClickListener(R.id.btPlateName);
    }
    /** 设置选中位置并重绘item **/
    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
        // Reloading the list rebinds every row, repainting both the old and the new selected
        // button.
        setNewData(bean);
    }
    /** 通过id选中 **/
    public PlateBean.DataBean.ListBean setSelectID(int id){
        // Selects and returns the first plate with this id; returns null and leaves the selection
        // unchanged if none matches.
        List<PlateBean.DataBean.ListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id){
                setSelectSize(i);
                return data.get(i);
            }
        }
        return null;
    }
}
