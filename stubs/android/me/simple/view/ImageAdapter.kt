/*
 * Stand-in for NineGridView's ImageAdapter (not served here): the image urls a NineGridView shows,
 * how each is drawn, and what a tap on an image or on the "+N" cell does.
 */
package me.simple.view

import android.widget.ImageView

class ImageAdapter(
    val items: List<String>,
    val onDisplay: (imageView: ImageView, item: String, position: Int) -> Unit
) {
    var onItemViewClick: ((item: String, position: Int) -> Unit)? = null
    var onExtraViewClick: ((position: Int) -> Unit)? = null

    @JvmName("setItemViewClick")
    fun setOnItemViewClick(click: (item: String, position: Int) -> Unit) {
        onItemViewClick = click
    }
}
