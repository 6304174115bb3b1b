/*
 * Stand-in for ByRecyclerView (not served here): a RecyclerView (a vertical list unless its
 * layoutManager attribute says otherwise) that adds header views, a state view while the list is
 * empty, pull-to-refresh, a load-more footer, and item, long and child clicks around a
 * BaseByRecyclerViewAdapter.
 */
package me.jingbin.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * Unlike ByRecyclerView, refresh and load-more have no animated header or footer views. While
 * refreshing, position 0 is a plain text row. The load-more footer is a text row after the items;
 * it shows while a load-more listener is set and there are items, and it asks for the next page
 * each time it binds while paging is idle. Item positions given to listeners leave out the refresh
 * row and the headers.
 */
public class ByRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = -1;
    private static final int TYPE_FOOTER = -3;
    private static final int TYPE_HEADER = -100;
    private static final int LOAD_IDLE = 0, LOAD_RUNNING = 1, LOAD_END = 2, LOAD_FAIL = 3;

    private final List<View> headers = new ArrayList<>();
    private final Wrapper wrapper = new Wrapper();
    private BaseByRecyclerViewAdapter<?, ?> inner;
    private int stateLayoutId;
    private boolean refreshing;
    private int loadState = LOAD_IDLE;
    private float downY = -1;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public ByRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof BaseByRecyclerViewAdapter) {
            inner = (BaseByRecyclerViewAdapter<?, ?>) adapter;
            inner.setRecyclerView(this);
            // Every range change here becomes a full notifyDataSetChanged on the wrapper, so item
            // animations are lost; ByRecyclerView forwards each range shifted past its headers.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    wrapper.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    onChanged();
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    onChanged();
                }
            });
            super.setAdapter(wrapper);
        } else {
            super.setAdapter(adapter);
        }
    }

    public void addHeaderView(View header) {
        if (!headers.contains(header)) {
            headers.add(header);
            wrapper.notifyDataSetChanged();
        }
    }

    /** The layout shown in place of the items while the list has none. */
    public void setStateView(@LayoutRes int layoutId) {
        stateLayoutId = layoutId;
        wrapper.notifyDataSetChanged();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing != refreshing) {
            this.refreshing = refreshing;
            wrapper.notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        wrapper.notifyDataSetChanged();
    }

    /** The page came: the footer may ask for the next one. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** No more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page failed: a tap on the footer asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    /** A new first page: paging starts over and any refresh is done. */
    public void resetPaging() {
        loadState = LOAD_IDLE;
        setRefreshing(false);
    }

    private void setLoadState(int state) {
        loadState = state;
        wrapper.notifyDataSetChanged();
    }

    private void loadMore() {
        if (loadState != LOAD_RUNNING && loadMoreListener != null) {
            setLoadState(LOAD_RUNNING);
            loadMoreListener.onLoadMore();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /** The holder's position among the adapter's items, or -1 when it shows none. */
    public int dataPosition(ViewHolder holder) {
        int position = holder.getBindingAdapterPosition() - dataStart();
        return position >= 0 && inner != null && position < inner.getItemCount() ? position : -1;
    }

    /** Reports a click on a child view of an item, as BaseByViewHolder.addOnClickListener asks. */
    public void performItemChildClick(View view, ViewHolder holder) {
        int position = dataPosition(holder);
        if (itemChildClickListener != null && position >= 0) {
            itemChildClickListener.onItemChildClick(view, position);
        }
    }

    /** A downward pull from the top of the list starts a refresh. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Refresh starts only when the finger lifts more than 80dp below where it went down, and
        // only if the list was already at its top then. For example, at density 3 a pull of more
        // than 240 pixels starts it. No header follows the finger as in ByRecyclerView.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : e.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pull = downY < 0 ? 0 : e.getY() - downY;
                downY = -1;
                if (refreshListener != null && !refreshing
                        && pull > 80 * getResources().getDisplayMetrics().density) {
                    setRefreshing(true);
                    refreshListener.onRefresh();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private int dataStart() {
        return (refreshing ? 1 : 0) + headers.size();
    }

    private boolean showState() {
        return stateLayoutId != 0 && (inner == null || inner.getItemCount() == 0);
    }

    private boolean showFooter() {
        return loadMoreListener != null && inner != null && inner.getItemCount() > 0;
    }

    private static View matchWidth(View view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private class Wrapper extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            int items = showState() ? 1 : inner == null ? 0 : inner.getItemCount();
            return dataStart() + items + (showFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (refreshing && position == 0) {
                return TYPE_REFRESH;
            }
            int header = position - (refreshing ? 1 : 0);
            if (header < headers.size()) {
                return TYPE_HEADER - header;
            }
            if (showState()) {
                return position == dataStart() ? stateLayoutId : TYPE_FOOTER; // a new layout, a new holder
            }
            int item = position - dataStart();
            return item < inner.getItemCount() ? inner.getItemViewType(item) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH || viewType == TYPE_FOOTER) {
                TextView text = new TextView(getContext());
                text.setGravity(android.view.Gravity.CENTER);
                text.setPadding(0, 24, 0, 24);
                view = matchWidth(text);
            } else if (stateLayoutId != 0 && viewType == stateLayoutId) {
                view = LayoutInflater.from(getContext()).inflate(stateLayoutId, parent, false);
            } else if (viewType <= TYPE_HEADER) {
                view = headers.get(TYPE_HEADER - viewType);
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                matchWidth(view);
            } else {
                return inner.onCreateViewHolder(parent, viewType);
            }
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            if (type == TYPE_REFRESH) {
                ((TextView) holder.itemView).setText("正在刷新...");
            } else if (type == TYPE_FOOTER) {
                TextView footer = (TextView) holder.itemView;
                footer.setText(loadState == LOAD_END ? "没有更多了"
                        : loadState == LOAD_FAIL ? "加载失败，点击重试" : "正在加载...");
                footer.setOnClickListener(loadState == LOAD_FAIL ? v -> loadMore() : null);
                if (loadState == LOAD_IDLE) {
                    post(ByRecyclerView.this::loadMore);
                }
            } else if (holder instanceof BaseByViewHolder) {
                holder.itemView.setOnClickListener(v -> {
                    int item = dataPosition(holder);
                    if (itemClickListener != null && item >= 0) {
                        itemClickListener.onClick(v, item);
                    }
                });
                holder.itemView.setOnLongClickListener(v -> {
                    int item = dataPosition(holder);
                    return itemLongClickListener != null && item >= 0
                            && itemLongClickListener.onLongClick(v, item);
                });
                // bound last: a child click the item asks for wins over the item click
                ((BaseByRecyclerViewAdapter) inner).onBindViewHolder(holder, position - dataStart());
            }
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View v, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }
}
