/*
 * Shows the subsections of a section as buttons and keeps one of them highlighted. The selected
 * index lives in selectSize, and bindView compares each row's position with it to choose the
 * selected or unselected colours. setSelectSize changes the index and rebinds the rows, and
 * setSelectID looks up the index from a subsection id before delegating to setSelectSize.
 */
package cn.rendalin.bbs.adapter;

import androidx.core.content.ContextCompat;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.bean.PlateBean;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class SelectPlateSonAdapter extends BaseRecyclerAdapter<PlateBean.DataBean.ListBean.SubSectionBean> {
    /**
     * Holds the list passed to the constructor so setSelectSize can hand the same list back to
     * setNewData when it redraws.
     */
    private final List<PlateBean.DataBean.ListBean.SubSectionBean> bean;
    private final boolean IsCheck = true;

    /**
     * 选中项的位置，999 表示未选中
     **/
    private int selectSize = 999;

    public SelectPlateSonAdapter(List<PlateBean.DataBean.ListBean.SubSectionBean> data) {
        super(R.layout.item_plate_son, data);
        bean = data;
    }

    @Override
    protected void bindView(BaseByViewHolder<PlateBean.DataBean.ListBean.SubSectionBean> holder,
                            PlateBean.DataBean.ListBean.SubSectionBean item,
                            int position) {
        MaterialButton view = holder.getView(R.id.btPlateName);
        view.setText(item.getSectionName());
        // Every row is set to one of the two colour pairs on each bind, because recycled holders
        // would otherwise keep a previous row's highlight.
        if (selectSize == position) {
            view.setBackgroundColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.select_plate_color));
            view.setTextColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.select_plate_text));
        }else {
            view.setBackgroundColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.noselect_plate_color));
            view.setTextColor(ContextCompat.getColor(holder.getByRecyclerView().getContext(),R.color.noselect_plate_text));
        }
        // Taps on the subsection button go to the adapter's child-click listener, which is
        // expected to call setSelectSize or setSelectID to move the highlight.
        holder.addOnClickListener(R.id.btPlateName);
    }

    /** 设置选中位置并重绘item **/
    public void setSelectSize(int selectSize) {
        // Calling setNewData with the list kept at construction rebinds every row, so the old
        // highlight is cleared and the new one drawn. An index that matches no row, such as 999,
        // leaves all rows unselected.
        this.selectSize = selectSize;
        setNewData(bean);
    }
    /**
     * Scans the current data for a matching id and selects that index. With ids [3, 7, 9] and id 7
     * the index becomes 1. If none match, the selection is unchanged. If several match, each match
     * triggers a redraw and the last match wins.
     */
    public void setSelectID(int id){
        List<PlateBean.DataBean.ListBean.SubSectionBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id){
                setSelectSize(i);
            }
        }
    }
}
