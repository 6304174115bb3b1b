package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.rendalin.bbs.fragment.BaseThemeFragment;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job: start. App and MainActivity come up with the bottom bar and the home page's posts. */
public class StartTest extends AppTest {

    @Test
    public void startShowsBottomBarAndHomePosts() {
        String token = account("alice");
        newPost(token, "第一个帖子");
        MainActivity main = launch(MainActivity.class);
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
        ViewPager2 pager = main.findViewById(R.id.mViewPager);
        assertEquals(0, pager.getCurrentItem());
    }
}
