/*
 * A title bar for the home screen that inflates its own layout and forwards clicks on the avatar,
 * search card, notification badge and download icon to handler objects supplied through setter
 * methods. The two-argument constructor inflates the layout, then onFinishInflate finds the child
 * views and attaches the listeners. Callers can also change the avatar image and the badge count,
 * or open the download screen directly.
 */
package com.rendalin.base.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.rendalin.base.R;
import com.rendalin.base.activity.DownloadActivity;
import com.rendalin.base.bagde.BadgeDrawable;

public class HomeTitleView extends FrameLayout {


    private ImageView iconview;
    private CardView searchview;
    private BadgeImageView notificationview;
    private ImageView ivDownloadView;


    private BadgeDrawable drawable;

    /**
     * This constructor inflates no layout, so a view built with it has no children for initView to
     * find.
     */
    public HomeTitleView(Context context) {
        super(context);
    }

    public HomeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating here, before onFinishInflate runs, lets the ids looked up in initView resolve
        // to views inside this container.
        inflate(context, R.layout.widget_home_titleview, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        iconview = findViewById(R.id.ivIcon);
        searchview = findViewById(R.id.searchview);
        notificationview = findViewById(R.id.notificationview);
        ivDownloadView = findViewById(R.id.ivdownload);
        // Each listener reads its handler field when the click happens, not when it is attached,
        // so handlers can be set after inflation. A click before its matching setter has been
        // called meets a null field.
        ivDownloadView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadHdd.ImageViewOnClickListener(v);
            }
        });
        iconview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sataHdd.IconOnclickListener(v);
            }
        });
        searchview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                seteHdd.SearchOnClickListener(v);
            }
        });
        notificationview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                imagHdd.ImageViewOnClickListener(v);
            }
        });
    }

    /**
     * 用户头像
     *
     * @param icon
     */
    public void setIcon(String icon) {
        // A null path leaves the current avatar in place rather than clearing it.
        if (icon != null) { //如果路径不为空，则根据路径设置用户头像
            Glide.with(HomeTitleView.this)
                    .load(icon)
                    .circleCrop()
                    .into(iconview);
        }
    }


    /**
     * 恢复默认头像
     */
    public void restoreAvatar() {
        // This loads the bundled default image with the same circular crop as setIcon, so both
        // avatars look alike.
        Glide.with(HomeTitleView.this)
                .load(R.mipmap.ic_user)
                .circleCrop()
                .into(iconview);
    }

    /**
     * 通知
     *
     * @param size
     */
    public void setNoticeSize(int size) {
        notificationview.setBadgeValue(size);

    }


    /**
     * 跳到下载页面
     */
    public void uigo() {
        // This uses the view's own context to start the download screen, and no click handler here
        // calls it.
        Intent intent = new Intent(getContext(), DownloadActivity.class);
        getContext().startActivity(intent);
    }

    private SataHdd sataHdd;


    private ImagHdd imagHdd;

    private SeteHdd seteHdd;

    private DownloadHdd downloadHdd;

    public void setIconOnClick(SataHdd sataHdd) {
        this.sataHdd = sataHdd;
    }

    public void setImageViewOnClickListener(ImagHdd imagHdd) {
        this.imagHdd = imagHdd;
    }


    public void setSearchOnCLickListener(SeteHdd seteHdd) {
        this.seteHdd = seteHdd;
    }

    public void setdownloadOnclickListener(DownloadHdd downloadHdd) {
        this.downloadHdd = downloadHdd;
    }

    public interface SataHdd {
        public void IconOnclickListener(View view);
    }

    public interface ImagHdd {
        public void ImageViewOnClickListener(View view);
    }

    public interface SeteHdd {
        public void SearchOnClickListener(View view);
    }

    /**
     * This has the same method name as ImagHdd but is a separate type, so the download handler and
     * the notification handler stay distinct.
     */
    public interface DownloadHdd {
        public void ImageViewOnClickListener(View view);
    }

}
