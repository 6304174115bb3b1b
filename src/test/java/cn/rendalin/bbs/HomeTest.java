/*
 * Checks the home feed against the test server, whose posts each test seeds through the API before
 * launching MainActivity. homeList finds the feed's RecyclerView inside BaseThemeFragment. titles
 * reads its rows back as text, and each row holds "|"-joined fields. The tests wait for the list
 * to fill because loading is asynchronous. They then check newest-first order, paging with its end
 * footer, the empty layout, the banner's jump into BrowserActivity, and pull-to-refresh with its
 * reload, empty and error outcomes.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rendalin.bbs.activity.ThemeDetailsActivity;
import cn.rendalin.bbs.fragment.BaseThemeFragment;
import cn.rendalin.bbs.head.CoffeeHeader;

import com.rendalin.base.activity.BrowserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs: home feed, browser, pull-to-refresh header. */
public class HomeTest extends AppTest {

    /**
     * requireView throws while the fragment has no view, so this is only called after the activity
     * is launched.
     */
    private RecyclerView homeList(MainActivity main) {
        return fragment(main, BaseThemeFragment.class).requireView().findViewById(R.id.mRecyclerView);
    }

    /**
     * Splits every row on "|" and keeps fields starting with prefix, in row order, so header and
     * footer rows drop out; e.g. a row "alice|帖子C" contributes just "帖子C".
     */
    private static List<String> titles(RecyclerView list, String prefix) {
        return rows(list).stream().flatMap(r -> java.util.Arrays.stream(r.split("\\|")))
                .filter(t -> t.startsWith(prefix)).collect(Collectors.toList());
    }

    @Test
    public void homeListsPostsNewestFirstAndOpensOne() {
        String token = account("alice");
        newPost(token, "帖子A");
        newPost(token, "帖子B");
        // The returned id is kept to check the extra the row click sends.
        int newest = newPost(token, "帖子C");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = homeList(main);
        // The list fills asynchronously; asserting straight away would see no posts.
        waitFor("the posts", () -> titles(list, "帖子").size() == 3);
        assertEquals(List.of("帖子C", "帖子B", "帖子A"), titles(list, "帖子"));

        clickRow(list, "帖子C");
        // Only reads the intent the click started; the details screen itself is never run.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ThemeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The post id travels as a String extra, hence String.valueOf.
        assertEquals(String.valueOf(newest),
                details.getStringExtra(ThemeDetailsActivity.Companion.getINTENT_KEY_IN_POSTID()));
    }

    @Test
    public void loadMoreAppendsPagesUntilAnEmptyOne() {
        String token = account("alice");
        // Twelve posts are more than one page, so a second load is needed.
        for (int i = 1; i <= 12; i++) {
            newPost(token, String.format("帖子%02d", i));
        }
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = homeList(main);
        // The first page gives 12 adapter items: 10 posts plus the header and footer.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 12); // header + 10 + footer
        // Reaching 12 titles proves the second page's two posts were loaded.
        waitFor("the second page", () -> titles(list, "帖子").size() == 12);
        // The oldest post sits last, so page two was appended after page one rather than replacing
        // it.
        assertEquals("帖子01", titles(list, "帖子").get(11));
        // The footer switches to this text only after a further load returns nothing.
        waitFor("the end of the list", () -> rows(list).contains("没有更多了"));
    }

    @Test
    public void noPostsShowTheEmptyLayout() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = homeList(main);
        // With no posts the whole list is one row; no banner header is shown.
        waitFor("the empty layout", () -> rows(list).equals(List.of("暂无数据")));
    }

    @Test
    public void bannerOpensTheBrowserOnItsUrl() {
        newPost(account("alice"), "帖子A");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = homeList(main);
        waitFor("the posts", () -> titles(list, "帖子").size() == 1);
        // Scrolls back to the top so the header row holding the banner is laid out and findable.
        list.scrollToPosition(0);
        waitFor("the header", () -> main.findViewById(R.id.banner) != null);
        XBanner banner = main.findViewById(R.id.banner);
        // The banner's first child holds its pages, and the first page's first child is what the
        // click targets.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        // The page's view is added later than the banner itself, so clicking early would hit an
        // empty group.
        waitFor("the banner's page", () -> ((ViewGroup) pages.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) pages.getChildAt(0)).getChildAt(0).performClick();
        BrowserActivity browser = (BrowserActivity) follow(main);
        // The WebView is expected as the first child of the browser's root view.
        WebView web = (WebView) ((ViewGroup) browser.findViewById(com.rendalin.base.R.id.root)).getChildAt(0);
        assertEquals(server.baseUrl() + "/", shadowOf(web).getLastLoadedUrl());

        // an intent made before, as a recreated task hands back, still opens its own page
        String page = server.baseUrl() + "/static/banner.png";
        // The browser is launched straight from an intent carrying the URL in the "http" extra,
        // with no banner click.
        BrowserActivity again = launch(BrowserActivity.class, new Intent().putExtra("http", page));
        web = (WebView) ((ViewGroup) again.findViewById(com.rendalin.base.R.id.root)).getChildAt(0);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pullShowsTheCoffeeHeaderAndReloads() {
        String token = account("alice");
        newPost(token, "帖子A");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = homeList(main);
        waitFor("the post", () -> titles(list, "帖子").size() == 1);
        // The refresh layout must be the list's direct parent or this cast fails.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        assertTrue(refresh.getRefreshHeader() instanceof CoffeeHeader);
        // Added after the first load, so only a refresh can show it above 帖子A.
        newPost(token, "帖子B");
        pullToRefresh(refresh, "the reloaded list", () -> titles(list, "帖子").equals(List.of("帖子B", "帖子A")));
        // Emptied directly in server state; the next pull must fall back to the empty layout.
        server.state.posts.clear();
        pullToRefresh(refresh, "the empty layout", () -> rows(list).contains("暂无数据"));
        serverUnreachable();
        // With the server unreachable, a refresh must surface the network-error toast.
        pullToRefresh(refresh, "the error", () -> toastShown("网络错误"));
    }
}
