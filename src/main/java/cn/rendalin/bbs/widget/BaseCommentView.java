/*
 * Compound view that inflates layout_comment into itself to show an avatar, a like count with its
 * tint, and a reward amount. Clicks on the root, like and reward containers are forwarded to three
 * callback interfaces supplied by the owner. The shown like count is mirrored in mGoodSize so that
 * setGoodState can step it up or down.
 */
package cn.rendalin.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.rendalin.bbs.R;

import com.bumptech.glide.Glide;

public class BaseCommentView extends FrameLayout {


    private ImageView ivAvatar;
    private ImageView ivGoodView;
    private TextView tvGoodView;
    private TextView tvRewardView;
    private LinearLayout llroot, llGood, llReward;
    private SataHdd sataHdd;
    private GoodHdd goodHdd;
    private RewardHdd rewardHdd;
    /**
     * Mirrors the number shown in tvGood, so like toggles count from the displayed value.
     */
    private int mGoodSize = 0;


    /**
     * Only the XML constructor exists. inflate with this as the root attaches the layout's
     * children directly to this FrameLayout.
     */
    public BaseCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_comment, this);
    }

    /**
     * Runs once XML inflation of this view ends; the constructor has already added the children by
     * then, so findViewById finds them here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {

        llroot = findViewById(R.id.llCommentRoot);
        llReward = findViewById(R.id.llReward);
        llGood = findViewById(R.id.llGood);

        ivAvatar = findViewById(R.id.ivIcon);

        ivGoodView = findViewById(R.id.ivGood);

        tvGoodView = findViewById(R.id.tvGood);
        tvRewardView = findViewById(R.id.tvmoney);
        // Each handler reads its callback field at click time, so callbacks set later through the
        // setters still receive clicks.
        llroot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sataHdd.IconOnclickListener(view);
            }
        });
        llReward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rewardHdd.IconOnclickListener(view);
            }
        });
        llGood.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goodHdd.IconOnclickListener(view);
            }
        });

    }

    public void setGoodSize(int size) {
        tvGoodView.setText(size + "");
        mGoodSize = size;
    }

    public void setRewardSize(String size) {
        tvRewardView.setText(size);
    }

    public void setIcon(String iconurl) {
        Glide.with(this).load(iconurl).circleCrop().into(ivAvatar);
    }

    /**
     * Loads the bundled user mipmap from the base module, circle-cropped like setIcon.
     */
    public void restoreAvatar() {
        Glide.with(this).load(com.rendalin.base.R.mipmap.ic_user).circleCrop().into(ivAvatar);
    }

    /**
     * Every call also changes the count by one. For example, a count of 5 becomes 6 with a seed
     * tint on true, then 5 again with a black tint on false. Two true calls in a row give 7.
     */
    public void setGoodState(boolean isGood) {
        if (isGood) {
            ivGoodView.setColorFilter(ContextCompat.getColor(getContext(), R.color.seed));
            setGoodSize(++mGoodSize);
        } else {
            ivGoodView.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
            setGoodSize(--mGoodSize);
        }
    }


    /**
     * Changes only the tint and leaves the count alone, for showing a known like state without
     * counting it.
     */
    public void GoodState(boolean isGood) {
        if (isGood) {
            ivGoodView.setColorFilter(ContextCompat.getColor(getContext(), R.color.seed));
        } else {
            ivGoodView.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    public void setCommentViewOnclickListener(SataHdd sataHdd) {

        this.sataHdd = sataHdd;
    }

    public void setGoodViewOnClickListener(GoodHdd goodHdd) {

        this.goodHdd = goodHdd;
    }

    public void setRewardViewOnClickListener(RewardHdd rewardHdd) {

        this.rewardHdd = rewardHdd;
    }

    /**
     * All three interfaces have the same single method. Each one receives the container view that
     * was clicked.
     */
    public interface SataHdd {
        public void IconOnclickListener(View v);
    }

    public interface GoodHdd {
        public void IconOnclickListener(View v);
    }

    public interface RewardHdd {
        public void IconOnclickListener(View v);
    }


}
