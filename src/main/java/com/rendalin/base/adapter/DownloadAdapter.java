/*
 * Binds each Aria download entity to a list row: the file name, a status line of downloaded size
 * over total size with a state label, a type icon picked from the file name, and a percent
 * progress bar.
 */
package com.rendalin.base.adapter;

import android.widget.ImageView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.bumptech.glide.Glide;
import com.rendalin.base.R;
import com.rendalin.base.utils.ByteTombUtils;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class DownloadAdapter extends BaseRecyclerAdapter<DownloadEntity> {

    public DownloadAdapter(List<DownloadEntity> list) {
        // Every row uses the item_download layout, and the list passed in becomes the adapter's
        // data.
        super(R.layout.item_download, list);
    }

    @Override
    protected void bindView(BaseByViewHolder<DownloadEntity> holder, DownloadEntity data, int position) {
        holder.setText(R.id.tvName, data.getFileName());
        // The status line is the current progress formatted by ByteTombUtils, then "/", the
        // entity's converted total size, then "·" and the state label; only a complete task hides
        // the progress bar.
        if (data.getState() == DownloadEntity.STATE_FAIL) {
            holder.setText(R.id.tvSpeed, ByteTombUtils.getNetFileSizeDescription(data.getCurrentProgress()) + "/" + data.getConvertFileSize() + "·下载失败");
            holder.setVisible(R.id.mProgressBar, true);
        } else if (data.getState() == DownloadEntity.STATE_COMPLETE) {
            holder.setText(R.id.tvSpeed, ByteTombUtils.getNetFileSizeDescription(data.getCurrentProgress()) + "/" + data.getConvertFileSize() + "·已完成");
            holder.setVisible(R.id.mProgressBar, false);
        } else if (data.getState() == DownloadEntity.STATE_STOP) {
            holder.setText(R.id.tvSpeed, ByteTombUtils.getNetFileSizeDescription(data.getCurrentProgress()) + "/" + data.getConvertFileSize() + "·下载停止");
            holder.setVisible(R.id.mProgressBar, true);
        } else if (data.getState() == DownloadEntity.STATE_WAIT) {
            holder.setText(R.id.tvSpeed, ByteTombUtils.getNetFileSizeDescription(data.getCurrentProgress()) + "/" + data.getConvertFileSize() + "·等待下载");
            holder.setVisible(R.id.mProgressBar, true);
        } else if (data.getState() == DownloadEntity.STATE_RUNNING) {
            holder.setText(R.id.tvSpeed, ByteTombUtils.getNetFileSizeDescription(data.getCurrentProgress()) + "/" + data.getConvertFileSize() + "·正在下载");
            holder.setVisible(R.id.mProgressBar, true);
        }

        // The icon is chosen by substring, checked in the order apk, zip, mp4, jpg, png, else the
        // plain attachment icon. So "a.apk.zip" gets the apk icon.
        ImageView view = holder.getView(R.id.itemdownloadImageView1);
        if (data.getFileName().contains(".apk")){
            Glide.with(view).load(R.mipmap.ic_apk).into(view);
        }else if (data.getFileName().contains(".zip")){
            Glide.with(view).load(R.mipmap.ic_zip).into(view);
        }else if (data.getFileName().contains(".mp4")){
            Glide.with(view).load(R.mipmap.ic_mp4).into(view);
        }else if (data.getFileName().contains(".jpg")){
            Glide.with(view).load(R.mipmap.ic_jpg).into(view);
        }else if (data.getFileName().contains(".png")){
            Glide.with(view).load(R.mipmap.ic_png).into(view);
        }else {
            Glide.with(view).load(R.mipmap.fujian).into(view);
        }

        // The percent comes straight from the entity and is applied in every state, including
        // complete, where the bar is hidden.
        holder.setProgress(R.id.mProgressBar, data.getPercent());
    }
}
