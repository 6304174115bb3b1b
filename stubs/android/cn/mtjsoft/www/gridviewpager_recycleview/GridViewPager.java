/*
 * Stand-in for GridViewPager (not served here): a horizontally scrolling grid, two rows high, of
 * image + text cells that the app fills and whose clicks it hears.
 */
package cn.mtjsoft.www.gridviewpager_recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Here there are always two rows and each cell is a fifth of the width, with no indicator; the
 * library's GridViewPager lets rows, columns and indicator dots be set.
 */
public class GridViewPager extends RecyclerView {
    private int count;
    private ImageTextLoaderInterface loader;
    private GridItemClickListener clickListener;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
    }

    public GridViewPager setDataAllCount(int count) {
        this.count = count;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) {
        this.loader = loader;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public void show() {
        setAdapter(new Cells());
    }

    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    private class Cells extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int width = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            cell.setLayoutParams(new ViewGroup.LayoutParams(width / 5, -2));
            cell.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(size, size));
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            cell.addView(text);
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout cell = (LinearLayout) holder.itemView;
            loader.displayImageText((ImageView) cell.getChildAt(0), (TextView) cell.getChildAt(1), position);
            cell.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.click(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
