/*
 * Gives typed access to the fourteen required views of the fragment_mine layout under a
 * RelativeLayout root. The views are two LinearLayoutCompat containers, an avatar image, several
 * TextViews, four SettingBar rows and a ShapeTextView. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each view by id in a fixed order. It returns a binding only
 * when every view is found; otherwise it throws a NullPointerException naming the first missing
 * id. The fields are final, so the binding always points at the tree it was created from.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;

/**
 * A view binding class for the layout: fragment_mine.xml.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout, which matches the cast done in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The two LinearLayoutCompat fields, llmoneyRoot and mineStatisticsRoot, are looked up the
     * same way as the leaf views, so each must carry its own id in the layout.
     */
    @NonNull
    public final LinearLayoutCompat llmoneyRoot;

    @NonNull
    public final ImageView mineAvatar;

    /**
     * mineExp, mineFan, mineFollow, mineMoney, minePs and mineUsername are all plain TextViews
     * bound from the matching mine_ ids.
     */
    @NonNull
    public final TextView mineExp;

    @NonNull
    public final TextView mineFan;

    @NonNull
    public final TextView mineFollow;

    @NonNull
    public final TextView mineMoney;

    @NonNull
    public final TextView minePs;

    @NonNull
    public final LinearLayoutCompat mineStatisticsRoot;

    @NonNull
    public final TextView mineUsername;

    /**
     * The four SettingBar fields share one type and are bound from ids that match their field
     * names exactly.
     */
    @NonNull
    public final SettingBar mycollectview;

    @NonNull
    public final SettingBar myhistoryview;

    @NonNull
    public final SettingBar mythemeview;

    @NonNull
    public final SettingBar settingview;

    /**
     * Typed as ShapeTextView, so the view under id tvSignin in the layout must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ShapeTextView tvSignin;

    /**
     * Only bind calls this. Seven TextViews and four SettingBars appear in the parameter list, so
     * swapping two arguments of the same type would compile yet bind fields to the wrong views.
     * The order must stay in step with the field list.
     */
    private FragmentMineBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat llmoneyRoot, @NonNull ImageView mineAvatar,
            @NonNull TextView mineExp, @NonNull TextView mineFan, @NonNull TextView mineFollow,
            @NonNull TextView mineMoney, @NonNull TextView minePs,
            @NonNull LinearLayoutCompat mineStatisticsRoot, @NonNull TextView mineUsername,
            @NonNull SettingBar mycollectview, @NonNull SettingBar myhistoryview,
            @NonNull SettingBar mythemeview, @NonNull SettingBar settingview,
            @NonNull ShapeTextView tvSignin) {
        this.rootView = rootView;
        this.llmoneyRoot = llmoneyRoot;
        this.mineAvatar = mineAvatar;
        this.mineExp = mineExp;
        this.mineFan = mineFan;
        this.mineFollow = mineFollow;
        this.mineMoney = mineMoney;
        this.minePs = minePs;
        this.mineStatisticsRoot = mineStatisticsRoot;
        this.mineUsername = mineUsername;
        this.mycollectview = mycollectview;
        this.myhistoryview = myhistoryview;
        this.mythemeview = mythemeview;
        this.settingview = settingview;
        this.tvSignin = tvSignin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind receives the RelativeLayout
        // root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each of the fourteen steps sets id before its search, so a null result breaks out naming
        // that view. If llmoneyRoot, mine_avatar and mine_exp are found but mine_fan is not, id
        // holds R.id.mine_fan, the remaining ten searches are skipped, and the message names
        // mine_fan.
        missingId: {
            id = R.id.llmoneyRoot;
            LinearLayoutCompat llmoneyRoot = ViewBindings.findChildViewById(rootView, id);
            if (llmoneyRoot == null) {
                break missingId;
            }

            // Most ids here are snake_case while the fields are camelCase. llmoneyRoot,
            // mycollectview, myhistoryview, mythemeview, settingview and tvSignin keep the same
            // spelling in both.
            id = R.id.mine_avatar;
            ImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mineAvatar == null) {
                break missingId;
            }

            id = R.id.mine_exp;
            TextView mineExp = ViewBindings.findChildViewById(rootView, id);
            if (mineExp == null) {
                break missingId;
            }

            id = R.id.mine_fan;
            TextView mineFan = ViewBindings.findChildViewById(rootView, id);
            if (mineFan == null) {
                break missingId;
            }

            id = R.id.mine_follow;
            TextView mineFollow = ViewBindings.findChildViewById(rootView, id);
            if (mineFollow == null) {
                break missingId;
            }

            id = R.id.mine_money;
            TextView mineMoney = ViewBindings.findChildViewById(rootView, id);
            if (mineMoney == null) {
                break missingId;
            }

            id = R.id.mine_ps;
            TextView minePs = ViewBindings.findChildViewById(rootView, id);
            if (minePs == null) {
                break missingId;
            }

            id = R.id.mine_statistics_root;
            LinearLayoutCompat mineStatisticsRoot = ViewBindings.findChildViewById(rootView, id);
            if (mineStatisticsRoot == null) {
                break missingId;
            }

            id = R.id.mine_username;
            TextView mineUsername = ViewBindings.findChildViewById(rootView, id);
            if (mineUsername == null) {
                break missingId;
            }

            id = R.id.mycollectview;
            SettingBar mycollectview = ViewBindings.findChildViewById(rootView, id);
            if (mycollectview == null) {
                break missingId;
            }

            id = R.id.myhistoryview;
            SettingBar myhistoryview = ViewBindings.findChildViewById(rootView, id);
            if (myhistoryview == null) {
                break missingId;
            }

            id = R.id.mythemeview;
            SettingBar mythemeview = ViewBindings.findChildViewById(rootView, id);
            if (mythemeview == null) {
                break missingId;
            }

            id = R.id.settingview;
            SettingBar settingview = ViewBindings.findChildViewById(rootView, id);
            if (settingview == null) {
                break missingId;
            }

            id = R.id.tvSignin;
            ShapeTextView tvSignin = ViewBindings.findChildViewById(rootView, id);
            if (tvSignin == null) {
                break missingId;
            }

            // Reached only when all fourteen views exist. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new FragmentMineBinding((RelativeLayout) rootView, llmoneyRoot, mineAvatar,
                    mineExp, mineFan, mineFollow, mineMoney, minePs, mineStatisticsRoot,
                    mineUsername, mycollectview, myhistoryview, mythemeview, settingview, tvSignin);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
