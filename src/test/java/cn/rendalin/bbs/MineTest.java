/*
 * Tests the "mine" tab and the screens reached from it against the test server. Each test logs in
 * through loginAs, opens a screen and waits for asynchronous loads. It then checks both the
 * displayed text and the server's stored user record, which user() looks up by name. Sign-in,
 * card-key recharge, withdrawal, my posts, collections, history and profile edits are covered. The
 * money checks follow one ledger: sign-in adds 10 coins, withdrawals subtract, and refusals leave
 * the balance unchanged.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendalin.bbs.activity.MineDataActivity;
import cn.rendalin.bbs.activity.MyCollectActivity;
import cn.rendalin.bbs.activity.MyHistoryActivity;
import cn.rendalin.bbs.activity.MyMoneyActivity;
import cn.rendalin.bbs.activity.MyThemeActivity;
import cn.rendalin.bbs.activity.RechargeActivity;
import cn.rendalin.bbs.activity.ReflectActivity;
import cn.rendalin.bbs.activity.SettingActivity;
import cn.rendalin.bbs.fragment.MineFragment;
import cn.rendalin.bbs.fragment.ThemeFragment;
import cn.rendalin.bbs.viewmodel.MineDataViewModel;

import forum.ForumServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs: the mine page and sign-in, money, my posts / collections / history, profile. */
public class MineTest extends AppTest {

    /**
     * Throws NoSuchElementException when the name is absent, so it is only used after the account
     * exists.
     */
    private static ForumServer.User user(String name) {
        return server.state.users.stream().filter(u -> u.username.equals(name)).findFirst().get();
    }

    /**
     * Throws ClassCastException if the id does not name a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Switches to the "我的" tab through the bottom bar; the fragment lookup then confirms
     * MineFragment is attached before views are read.
     */
    private MainActivity openMine() {
        MainActivity main = launch(MainActivity.class);
        click(withText(main.findViewById(R.id.oneBottomLayout), "我的"));
        fragment(main, MineFragment.class);
        return main;
    }

    @Test
    public void minePageShowsTheUserThenTheLoggedOutTexts() {
        String token = account("alice");
        // The profile is changed through the API before login, so the app's first load must show
        // the new nickname and signature.
        api("modify_user_information", "usertoken", token, "nickname", "爱丽丝", "signature", "你好世界");
        loginAs("alice");
        MainActivity main = openMine();
        waitFor("the user", () -> text(main, R.id.mine_username).equals("爱丽丝"));
        assertEquals("你好世界", text(main, R.id.mine_ps));
        // A fresh account starts with 0 coins.
        assertEquals("0", text(main, R.id.mine_money));

        // Logging out from a separate SettingActivity must also reset the mine tab in the
        // MainActivity still open beneath it.
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.sb_setting_exit));
        // Lets the logout's updates reach main's views before they are read.
        idle();
        assertEquals("登录/注册", text(main, R.id.mine_username));
        assertEquals("登录之后更精彩", text(main, R.id.mine_ps));
    }

    @Test
    public void signInOncePerDay() {
        loginAs("alice");
        MainActivity main = openMine();
        waitFor("the user", () -> text(main, R.id.mine_username).equals("alice"));
        click(main.findViewById(R.id.tvSignin));
        // One sign-in adds 10 coins, shown on screen and stored on the server.
        waitFor("the coins", () -> text(main, R.id.mine_money).equals("10"));
        assertEquals("已签到", text(main, R.id.tvSignin));
        assertEquals(10, user("alice").money);
        // The success tip must be gone before the second click, so the next waited-for message
        // cannot be the old tip.
        waitFor("the tip to close", () -> !screen(main).contains("签到成功，获得10硬币"));

        click(main.findViewById(R.id.tvSignin));
        // A second sign-in the same day is refused and the balance stays at 10.
        waitForText(main, "今天已经签到过了");
        assertEquals(10, user("alice").money);
    }

    @Test
    public void cardKeysAreRefused() {
        loginAs("alice");
        MyMoneyActivity money = launch(MyMoneyActivity.class);
        click(money.findViewById(R.id.bt_kami));
        RechargeActivity recharge = (RechargeActivity) follow(money);
        click(recharge.findViewById(R.id.btkm));
        // An empty key is rejected on the spot with a toast.
        assertEquals("请输入卡密", ShadowToast.getTextOfLatestToast());
        ((EditText) recharge.findViewById(R.id.edKey)).setText("ABCD-1234");
        click(recharge.findViewById(R.id.btkm));
        // The server knows no card keys, so any key is refused and the balance stays 0.
        waitForText(recharge, "卡密不存在或已被使用");
        assertEquals(0, user("alice").money);
    }

    @Test
    public void withdrawalsNeedEveryFieldAndTheBalance() {
        String token = loginAs("alice");
        // Signing in through the API gives the starting balance of 10 coins.
        api("user_sign_in", "usertoken", token);
        ReflectActivity reflect = launch(ReflectActivity.class);
        // Each step holds the toast expected while a field is missing, that field's id name, and
        // the value to fill; since each click reports only the first missing field, the order
        // matters.
        String[][] steps = {{"请填写收款人姓名", "edName", "爱丽丝"}, {"请填写收款账户", "edIphone", "alice@pay"},
                {"请填写提现金额", "edSize", "4"}, {"请填写备注", "edText", "谢谢"}};
        for (String[] step : steps) {
            click(reflect.findViewById(R.id.bt));
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // Resolves the view id from its name; getIdentifier returns 0 for an unknown name, and
            // findViewById then finds nothing.
            int id = reflect.getResources().getIdentifier(step[1], "id", reflect.getPackageName());
            ((EditText) reflect.findViewById(id)).setText(step[2]);
        }
        click(reflect.findViewById(R.id.bt));
        // Withdrawing 4 from 10 leaves 6 on the server.
        waitFor("the withdrawal", () -> user("alice").money == 6);
        assertEquals(1, server.state.withdrawals.size());
        // The app's own cached user data must also drop to 6, not just the server's record.
        waitFor("the new balance", () -> cn.rendalin.bbs.user.MoRanUser.getInstance().getUserInfoData().money == 6);
        waitFor("the tip to close", () -> !screen(reflect).contains("申请提现成功，等待审核"));

        ((EditText) reflect.findViewById(R.id.edSize)).setText("50");
        click(reflect.findViewById(R.id.bt));
        waitForText(reflect, "余额不足");
        assertEquals(6, user("alice").money);
    }

    @Test
    public void myPostsCollectionsAndHistory() {
        String bob = account("bob");
        int liked = newPost(bob, "鲍勃的帖子");
        String alice = loginAs("alice");
        newPost(alice, "爱丽丝的帖子");
        // Each post is fetched with alice's token, which puts it into her viewing history; twelve
        // entries need two pages.
        for (int i = 1; i <= 12; i++) {
            api("get_post_information", "postid", String.valueOf(newPost(bob, String.format("浏览%02d", i))), "usertoken", alice);
        }
        // Liking bob's post is what puts it in alice's collection.
        api("like_posts", "usertoken", alice, "postid", String.valueOf(liked));

        MyThemeActivity mine = launch(MyThemeActivity.class);
        // In MyThemeActivity the list sits inside a ThemeFragment, not in the activity's own
        // layout.
        RecyclerView own = fragment(mine, ThemeFragment.class).requireView().findViewById(R.id.mRecyclerView);
        waitFor("my posts", () -> rows(own).stream().anyMatch(r -> r.contains("爱丽丝的帖子")));
        assertTrue(rows(own).stream().noneMatch(r -> r.contains("鲍勃的帖子")));

        MyCollectActivity collect = launch(MyCollectActivity.class);
        RecyclerView liked1 = collect.findViewById(R.id.mRecyclerView);
        waitFor("the collection", () -> rows(liked1).stream().anyMatch(r -> r.contains("鲍勃的帖子")));

        MyHistoryActivity history = launch(MyHistoryActivity.class);
        RecyclerView viewed = history.findViewById(R.id.mRecyclerView);
        // "|浏览" matches only a field starting with the title, so the 12 viewed posts are counted
        // and the liked one is not.
        waitFor("both pages of history", () -> rows(viewed).stream().filter(r -> r.contains("|浏览")).count() == 12);
        // The most recently viewed post is listed first and the earliest last.
        assertTrue(rows(viewed).get(0).contains("浏览12"));
        assertTrue(rows(viewed).get(11).contains("浏览01"));
    }

    @Test
    public void profileChangesReachTheServer() throws Exception {
        loginAs("alice");
        MineDataActivity profile = launch(MineDataActivity.class);
        click(profile.findViewById(R.id.sb_person_data_nickname));
        // Lets the nickname dialog appear before its input is searched for.
        settle();
        EditText input = findEditText(profile.getWindow().getDecorView());
        input.setText("新昵称");
        click(withText(profile.getWindow().getDecorView(), "确定"));
        waitFor("the new nickname", () -> "新昵称".equals(user("alice").nickname));
        assertTrue(texts(profile.findViewById(R.id.sb_person_data_nickname)).contains("新昵称"));

        File avatar = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.png");
        Files.write(avatar.toPath(), new byte[] {1, 2, 3});
        // Calls the view model with a file path directly, so only the upload and save are
        // exercised.
        new ViewModelProvider(profile).get(MineDataViewModel.class).updateAvater(avatar.getPath());
        waitFor("the stored avatar", () -> user("alice").usertx != null);
        // The stored avatar must be an uploaded copy under the server's /uploads/ path.
        assertTrue(user("alice").usertx.startsWith(server.baseUrl() + "/uploads/"));

        assertTrue(texts(profile.findViewById(R.id.sb_person_data_qq)).contains("点击绑定QQ登录"));
        click(profile.findViewById(R.id.sb_person_data_qq));
        waitFor("the bound QQ", () -> texts(profile.findViewById(R.id.sb_person_data_qq)).contains("已授权QQ绑定"));
        // Binding QQ must change the row's text and record an openid for the user on the server.
        assertTrue(user("alice").openidQq != null);
    }

    /**
     * Depth-first, children last to first, so a later-added visible EditText is found before
     * earlier ones; isShown also requires every ancestor to be visible. Returns null when there is
     * none, and the caller's setText then throws.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                EditText found = findEditText(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
