/* Stand-in for ByRecyclerView (not served here): an adapter over a list of items, page by page. */
package me.jingbin.library.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {
    private List<T> data = new ArrayList<>();
    private ByRecyclerView recyclerView;

    public BaseByRecyclerViewAdapter() {
    }

    public BaseByRecyclerViewAdapter(List<T> data) {
        if (data != null) {
            this.data = new ArrayList<>(data);
        }
    }

    public void setRecyclerView(ByRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.onBaseBindView(holder, data.get(position), position);
    }

    public List<T> getData() {
        return data;
    }

    /** The item at position, or null when there is none. */
    public T getItemData(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (recyclerView != null) {
            recyclerView.resetPaging();
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void removeData(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * A first page replaces the items, and shows emptyLayoutId when it has none; a later page is
     * appended, and an empty one ends paging.
     */
    public void setPageData(boolean isFirstPage, List<T> list, @LayoutRes int emptyLayoutId) {
        boolean empty = list == null || list.isEmpty();
        if (isFirstPage) {
            if (empty && recyclerView != null) {
                recyclerView.setStateView(emptyLayoutId);
            }
            setNewData(list);
        } else if (empty) {
            if (recyclerView != null) {
                recyclerView.loadMoreEnd();
            }
        } else {
            addData(list);
            if (recyclerView != null) {
                recyclerView.loadMoreComplete();
            }
        }
    }
}
