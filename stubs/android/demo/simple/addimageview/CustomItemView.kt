/*
 * Stand-in for AddImageView's sample item view (not served here): the chosen image as a cover
 * with a delete mark, on the app's custom_item_view layout.
 */
package demo.simple.addimageview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.rendalin.bbs.databinding.CustomItemViewBinding
import com.bumptech.glide.Glide
import me.simple.view.AddImageView

class CustomItemView : AddImageView.ItemViewDelegate {
    override fun onCreateView(parent: ViewGroup): View =
        CustomItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun onBindView(view: View, item: String, position: Int, addImageView: AddImageView) {
        val binding = CustomItemViewBinding.bind(view)
        Glide.with(binding.ivCover).load(item).centerCrop().into(binding.ivCover)
        binding.ivDel.setOnClickListener { addImageView.removeItem(position) }
    }
}
