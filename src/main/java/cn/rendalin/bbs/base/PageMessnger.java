/*
 * Holds one shared set of LiveData fields that screens post to and observe, created the first time
 * getInstance is called. Because LiveData keeps its last value, an observer added later gets the
 * latest user, logout flag or unread count at once.
 */
package cn.rendalin.bbs.base;

import androidx.lifecycle.MutableLiveData;

import cn.rendalin.bbs.bean.UserInfoBean;

/**
 * One instance for the whole app: what one screen posts here reaches every screen observing it.
 */
public final class PageMessnger {
    private static PageMessnger instance;

    /** The logged-in user's details, after a login or a refresh. */
    public final MutableLiveData<UserInfoBean.Data> userinfo = new MutableLiveData<>();
    /** Posted when the user logs out. */
    public final MutableLiveData<Boolean> userOutLogin = new MutableLiveData<>();
    /** The count of unread messages and notices. */
    public final MutableLiveData<Integer> userNoticeSize = new MutableLiveData<>();

    private PageMessnger() {
    }

    /**
     * synchronized, so two threads calling at the same moment still share one instance.
     */
    public static synchronized PageMessnger getInstance() {
        if (instance == null) {
            instance = new PageMessnger();
        }
        return instance;
    }
}
