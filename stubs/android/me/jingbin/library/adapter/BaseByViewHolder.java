/* Stand-in for ByRecyclerView (not served here): an item's holder and its view helpers. */
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

/**
 * Each helper finds its view with findViewById on every call, where ByRecyclerView's own holder
 * keeps found views in a cache. addOnClickListener reports through the ByRecyclerView the holder
 * was inflated into.
 */
public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {
    private ByRecyclerView byRecyclerView;

    public BaseByViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        if (parent instanceof ByRecyclerView) {
            byRecyclerView = (ByRecyclerView) parent;
        }
    }

    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);

    public ByRecyclerView getByRecyclerView() {
        return byRecyclerView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    public BaseByViewHolder<T> setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseByViewHolder<T> setTextColor(@IdRes int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseByViewHolder<T> setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseByViewHolder<T> setProgress(@IdRes int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    /** A click on this child view reaches the list's OnItemChildClickListener. */
    public BaseByViewHolder<T> addOnClickListener(@IdRes int viewId) {
        getView(viewId).setOnClickListener(v -> byRecyclerView.performItemChildClick(v, this));
        return this;
    }
}
