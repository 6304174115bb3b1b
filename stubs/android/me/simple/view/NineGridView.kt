/*
 * Stand-in for NineGridView (not served here): up to nine square images in rows of three; with
 * more, the ninth shows "+N" and its tap goes to onExtraViewClick.
 */
package me.simple.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Up to nine children are measured as squares a third of the width less two 4dp gaps. At 1080px
 * width and density 3, the gap is 12 and a cell is 352. Seven images then take three rows, 3*352 +
 * 2*12 = 1080 pixels high. The image views are built once, when the adapter is set.
 */
class NineGridView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val gap = (4 * resources.displayMetrics.density).toInt()

    var adapter: ImageAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            val items = value?.items ?: return
            val shown = minOf(items.size, 9)
            for (i in 0 until shown) {
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                value.onDisplay(image, items[i], i)
                if (i == 8 && items.size > 9) {
                    val cell = FrameLayout(context)
                    cell.addView(image)
                    cell.addView(TextView(context).apply {
                        text = "+${items.size - 9}"
                        textSize = 20f
                        gravity = Gravity.CENTER
                        setTextColor(Color.WHITE)
                        setBackgroundColor(0x66000000)
                    })
                    cell.setOnClickListener { value.onExtraViewClick?.invoke(i) }
                    addView(cell)
                } else {
                    image.setOnClickListener { value.onItemViewClick?.invoke(items[i], i) }
                    addView(image)
                }
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = (width - 2 * gap) / 3
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        val rows = (childCount + 2) / 3
        setMeasuredDimension(width, if (rows == 0) 0 else rows * cell + (rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = (width - 2 * gap) / 3
        for (i in 0 until childCount) {
            val x = (i % 3) * (cell + gap)
            val y = (i / 3) * (cell + gap)
            getChildAt(i).layout(x, y, x + cell, y + cell)
        }
    }
}
