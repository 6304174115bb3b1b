/*
 * Stand-in for the draggable image viewer (not served here): shows the images full screen in a
 * pager, starting from the tapped one.
 */
package com.draggable.library.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

object ImageViewerHelper {
    data class ImageInfo(val url: String)

    /** views are the thumbnails the images were tapped on; the pager opens at index. */
    fun showImages(context: Context, views: List<View>, images: List<ImageInfo>, index: Int) {
        /**
         * views is never read here, so this stub has none of the library viewer's opening from the
         * thumbnails or its drag-to-close.
         */
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    setOnClickListener { dialog.dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(images[position].url).into(holder.itemView as ImageView)
            }
        }
        pager.setCurrentItem(index.coerceIn(0, maxOf(images.size - 1, 0)), false)
        dialog.setContentView(pager)
        dialog.show()
    }
}
