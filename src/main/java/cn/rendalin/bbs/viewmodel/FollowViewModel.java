/*
 * Requests the user's followed posts one page at a time, posting the app id, the stored user token
 * and the current page. The response body is only logged. addPage and restPage move the counter
 * that the next getFollowData call sends.
 */
package cn.rendalin.bbs.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.rendalin.bbs.constant.Constant;
import cn.rendalin.bbs.user.MoRanUser;

import com.drake.logcat.LogCat;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class FollowViewModel extends ViewModel {

    /**
     * Starts at 1. For example, two addPage calls followed by getFollowData send page 3.
     */
    private int page = 1;
    public void getFollowData(){
        // The token is read from MoRanUser when this call runs, and the reply arrives
        // asynchronously in the callback.
        OkGo.<String>post(Constant.INSTANCE.getHTTP() + "/api/get_my_following_posts")
                .params("appid", Constant.INSTANCE.getAPPID())
                .params("usertoken", MoRanUser.getInstance().getUsertoken())
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogCat.d(response.body());
                    }
                });

    }

    public void addPage() {
        page++;
    }

    public void restPage(){
        page = 1;
    }
}
