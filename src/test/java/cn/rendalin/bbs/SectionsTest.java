/*
 * Checks the sections list and a section's own page against the test server. The first test seeds
 * posts and a comment through the server API. It then opens the sections tab and follows one
 * section into its page to check the header counts, the sub-section tabs, each tab's posts and
 * pull-to-refresh. The second test empties the server's sections and expects the empty state.
 * sections() is the shared entry point: it taps the bottom-bar item and returns PlateFragment's
 * list, so it needs a launched MainActivity.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.rendalin.bbs.activity.PlateActivity;
import cn.rendalin.bbs.fragment.PlateFragment;
import cn.rendalin.bbs.fragment.ThemeFragment;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;

/** Job: the sections list and a section's page with its sub-section tabs. */
public class SectionsTest extends AppTest {

    private RecyclerView sections(MainActivity main) {
        click(withText(main.findViewById(R.id.oneBottomLayout), "版块"));
        return fragment(main, PlateFragment.class).requireView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void sectionsOpenTheirPageWithATabPerSubSection() {
        String token = account("alice");
        // The two posts go to sub-sections 11 and 12, and the tab checks below expect each post
        // under one tab only.
        int chat = newPost(token, "闲聊帖", "subsectionid", "11");
        newPost(token, "求助帖", "subsectionid", "12");
        api("get_post_information", "postid", String.valueOf(chat));
        api("post_comment", "usertoken", token, "postid", String.valueOf(chat), "content", "顶", "parentid", "0");

        MainActivity main = launch(MainActivity.class);
        RecyclerView list = sections(main);
        waitFor("the sections", () -> rows(list).size() == 2);
        // Comparing whole lists also pins the order: 综合讨论 with heat 1 first, then 资源分享 with 0.
        assertEquals(List.of("综合讨论|热度: 1", "资源分享|热度: 0"), rows(list));

        clickRow(list, "综合讨论");
        PlateActivity plate = (PlateActivity) follow(main);
        // The counts are what was seeded above: two posts and the one comment.
        waitForText(plate, "帖子数：2  评论数：1");
        assertTrue(screen(plate).contains("综合讨论"));
        TabLayout tabs = plate.findViewById(R.id.mTabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("闲聊", tabs.getTabAt(0).getText().toString());
        assertEquals("求助", tabs.getTabAt(1).getText().toString());

        RecyclerView first = fragment(plate, ThemeFragment.class).requireView().findViewById(R.id.mRecyclerView);
        waitFor("the first tab's posts", () -> rows(first).stream().anyMatch(r -> r.contains("闲聊帖")));
        assertTrue(rows(first).stream().noneMatch(r -> r.contains("求助帖")));
        ((ViewPager2) plate.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        // Switching without smooth scrolling and then idling lets the second tab's fragment reach
        // the resumed state before it is looked up.
        idle();
        // The second list is found by isResumed rather than through fragment(), because the
        // manager can hold a ThemeFragment for more than one tab.
        RecyclerView second = plate.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThemeFragment && f.isResumed()).findFirst().get()
                .requireView().findViewById(R.id.mRecyclerView);
        waitFor("the second tab's posts", () -> rows(second).stream().anyMatch(r -> r.contains("求助帖")));
        assertTrue(rows(second).stream().noneMatch(r -> r.contains("闲聊帖")));

        // Posts are cleared before the server is cut off, because the first refresh must reach the
        // server to get an empty list and the second must fail.
        server.state.posts.clear();
        // Relies on the list sitting directly inside the SmartRefreshLayout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) second.getParent();
        pullToRefresh(refresh, "the empty layout", () -> rows(second).contains("暂无数据"));
        serverUnreachable();
        pullToRefresh(refresh, "the error", () -> toastShown("网络错误"));
    }

    @Test
    public void noSectionsShowTheEmptyState() {
        server.state.sections.clear();
        MainActivity main = launch(MainActivity.class);
        sections(main);
        waitFor("the empty state", () -> texts(fragment(main, PlateFragment.class).requireView()).contains("暂无数据"));
    }
}
