/*
 * Stand-in for AddImageView (not served here): a grid of the chosen image paths, drawn by the
 * registered item view delegate, followed by an add cell while fewer than nine are chosen.
 */
package me.simple.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Chosen paths fill a three-column grid of square cells, each a third of the list's width, or of
 * the screen's width before the list has one. The delegate draws the path cells and must be
 * registered before any path is shown. The trailing add cell calls the add-click listener.
 */
class AddImageView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val paths = mutableListOf<String>()
    private var delegate: ItemViewDelegate? = null
    private var onAddViewClick: (() -> Unit)? = null

    /** The chosen paths, in order. */
    val items: List<String> get() = paths

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = Cells()
    }

    fun setItems(items: List<String>) {
        paths.clear()
        paths.addAll(items)
        adapter?.notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        paths.removeAt(position)
        adapter?.notifyDataSetChanged()
    }

    fun registerItemViewDelegate(delegate: ItemViewDelegate) {
        this.delegate = delegate
        adapter?.notifyDataSetChanged()
    }

    fun setOnAddViewClickListener(click: () -> Unit) {
        onAddViewClick = click
    }

    /** Draws one chosen image. */
    interface ItemViewDelegate {
        fun onCreateView(parent: ViewGroup): View
        fun onBindView(view: View, item: String, position: Int, addImageView: AddImageView)
    }

    private inner class Cells : Adapter<ViewHolder>() {
        override fun getItemCount() = paths.size + if (paths.size < 9) 1 else 0

        override fun getItemViewType(position: Int) = if (position < paths.size) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = if (viewType == 1) delegate!!.onCreateView(parent) else TextView(context).apply {
                text = "+"
                textSize = 32f
                gravity = Gravity.CENTER
                setTextColor(Color.DKGRAY)
                setBackgroundColor(Color.LTGRAY)
            }
            val width = if (parent.width > 0) parent.width else resources.displayMetrics.widthPixels
            view.layoutParams = LayoutParams(width / 3, width / 3)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position < paths.size) {
                delegate!!.onBindView(holder.itemView, paths[position], position, this@AddImageView)
            } else {
                holder.itemView.setOnClickListener { onAddViewClick?.invoke() }
            }
        }
    }
}
