/*
 * Launches MainActivity against the test server and checks the first screen: the application
 * class, the bottom bar, the home list's posts, the login prompt for posting while logged out, the
 * announcement and the update offer. The announcement and update tests set the server's state
 * before launching. Tests that expect something to appear poll with waitFor. Those that expect
 * nothing call settle() and then assert absence. The last test calls FollowViewModel directly,
 * with no screen, and reads the fetched posts from log lines under the LogCat tag.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.rendalin.bbs.fragment.BaseThemeFragment;
import cn.rendalin.bbs.viewmodel.FollowViewModel;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Jobs: start (App and MainActivity with the bottom bar and the home page's posts, the
 * announcement, the update check) and the followed posts request.
 */
public class StartTest extends AppTest {

    @Test
    public void startShowsBottomBarAndHomePosts() {
        String token = account("alice");
        newPost(token, "第一个帖子");
        MainActivity main = launch(MainActivity.class);
        // Robolectric builds the application class named in the manifest, so this confirms it is
        // App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(withText(main.findViewById(R.id.oneBottomLayout), "首页"));
        assertNotNull(withText(main.findViewById(R.id.oneBottomLayout), "我的"));
        RecyclerView list = fragment(main, BaseThemeFragment.class).requireView().findViewById(R.id.mRecyclerView);
        waitFor("the home list", () -> rows(list).stream().anyMatch(r -> r.contains("第一个帖子")));
    }

    @Test
    public void postItemWhileLoggedOutAsksToLogIn() {
        MainActivity main = launch(MainActivity.class);
        click(withText(main.findViewById(R.id.oneBottomLayout), "发布"));
        assertTrue(BaseDialog.getRunningDialogList().stream().anyMatch(d -> d instanceof MessageDialog));
        // The pager still on page 0 shows that the tap opened the dialog without changing pages.
        ViewPager2 pager = main.findViewById(R.id.mViewPager);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void announcementShowsOnlyWithTitleAndContent() {
        MainActivity main = launch(MainActivity.class);
        waitForText(main, "发帖请选择合适的版块，文明交流。");
        assertTrue(screen(main).contains("欢迎来到论坛"));

        // Only the title is blanked while the content stays, so one empty field must be enough to
        // hide the announcement.
        server.state.announcement.put("title", "");
        MainActivity again = launch(MainActivity.class);
        // Absence cannot be polled for, so the looper is settled first and the screen checked
        // once.
        settle();
        assertFalse(screen(again).contains("发帖请选择合适的版块，文明交流。"));
    }

    @Test
    public void updateIsOfferedOnlyWhenNewer() {
        launch(MainActivity.class);
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Going by the test's name, a VersionCode of 2 must be above the app's own; the title
        // below shows that VersionName is the version the offer quotes.
        server.state.update.VersionCode = 2;
        server.state.update.VersionName = "1.1";
        launch(MainActivity.class);
        waitFor("the update offer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("是否升级到1.1版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void followedPostsAreFetched() {
        String bob = account("bob");
        newPost(bob, "关注的帖子");
        newPost(account("carol"), "别人的帖子");
        loginAs("alice");
        // The indices follow the order the accounts were made: bob, carol, then alice. So index 2
        // is alice and index 0 is bob, and alice follows only bob.
        server.state.users.get(2).following.add(server.state.users.get(0).id);
        // The view model is made directly instead of through a provider, and its result is read
        // from the log rather than from a view.
        new FollowViewModel().getFollowData();
        waitFor("the followed posts", () -> ShadowLog.getLogsForTag("LogCat").stream()
                .anyMatch(l -> l.msg.contains("关注的帖子")));
        // Checked after the wait, this confirms that carol's post, from an account alice does not
        // follow, was not fetched.
        assertTrue(ShadowLog.getLogsForTag("LogCat").stream().noneMatch(l -> l.msg.contains("别人的帖子")));
    }
}
