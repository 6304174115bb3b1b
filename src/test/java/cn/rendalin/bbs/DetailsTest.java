/*
 * Robolectric tests for the post details screen against the local ForumServer. Accounts, posts and
 * comments are mostly created directly through api. The tests then open ThemeDetailsActivity for a
 * post id, tap its views and menus through the AppTest helpers, and check what the screen,
 * clipboard, started intents and server state show.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.rendalin.bbs.activity.ChatActivity;
import cn.rendalin.bbs.activity.ThemeDetailsActivity;

import com.rendalin.base.activity.DownloadActivity;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Jobs: post details, comment, like, reward, the post menus, attachment download. */
public class DetailsTest extends AppTest {

    private ThemeDetailsActivity open(int postid) {
        Intent intent = new Intent();
        // The post id travels as a String extra under the key the activity's companion object
        // provides.
        intent.putExtra(ThemeDetailsActivity.Companion.getINTENT_KEY_IN_POSTID(), String.valueOf(postid));
        ThemeDetailsActivity details = launch(ThemeDetailsActivity.class, intent);
        // Ready once the content that newPost always writes, prefixed "内容 ", appears.
        waitFor("the details", () -> screen(details).stream().anyMatch(t -> t.startsWith("内容 ")));
        return details;
    }

    private static RecyclerView comments(ThemeDetailsActivity d) {
        return d.findViewById(R.id.mRecyclerView);
    }

    /** The comment texts the list shows, in order. */
    private static List<String> commentTexts(ThemeDetailsActivity d) {
        // Splits each row's joined texts and keeps only those with the prefix every comment in
        // these tests starts with, which drops names and other labels.
        return rows(comments(d)).stream().flatMap(r -> java.util.Arrays.stream(r.split("\\|")))
                .filter(t -> t.startsWith("评论")).collect(Collectors.toList());
    }

    private void comment(ThemeDetailsActivity d, String text) {
        EditText edit = d.getWindow().getDecorView().findViewById(R.id.edit_reply_commit);
        edit.setText(text);
        click(d.getWindow().getDecorView().findViewById(R.id.btn_reply_commit));
    }

    @Test
    public void detailsShowThePost() {
        String token = account("alice");
        api("modify_user_information", "usertoken", token, "nickname", "爱丽丝");
        int id = newPost(token, "标题一");
        ThemeDetailsActivity d = open(id);
        List<String> screen = screen(d);
        assertTrue(screen.contains("标题一"));
        assertTrue(screen.contains("内容 标题一"));
        assertEquals("爱丽丝", ((TextView) d.findViewById(R.id.tvUsername)).getText().toString());
        // newPost defaults to subsection 11, so the details show that subsection's name.
        assertEquals("综合讨论", ((TextView) d.findViewById(R.id.btBankuai)).getText().toString());
    }

    @Test
    public void commentsAreSortedAndPaged() {
        String token = account("alice");
        int id = newPost(token, "帖子");
        // Zero-padding makes "评论01" through "评论12" sort the same way as their numbers.
        for (int i = 1; i <= 12; i++) {
            api("post_comment", "usertoken", token, "postid", String.valueOf(id),
                    "content", String.format("评论%02d", i), "parentid", "0");
        }
        ThemeDetailsActivity d = open(id);
        // Twelve texts means both pages have loaded and been shown.
        waitFor("both pages, oldest first", () -> commentTexts(d).size() == 12);
        assertEquals("评论01", commentTexts(d).get(0));
        assertEquals("评论12", commentTexts(d).get(11));
        comments(d).scrollToPosition(0);
        settle();
        // Tapping mbtn_funs reverses the order, so the newest comment comes first and the oldest
        // last.
        click(d.findViewById(R.id.mbtn_funs));
        waitFor("newest first", () -> commentTexts(d).size() == 12 && commentTexts(d).get(0).equals("评论12"));
        assertEquals("评论01", commentTexts(d).get(11));
    }

    @Test
    public void commentReplyCopyAndDeleteOwn() {
        String bob = account("bob");
        int id = newPost(bob, "帖子");
        api("post_comment", "usertoken", bob, "postid", String.valueOf(id), "content", "评论鲍勃", "parentid", "0");
        loginAs("alice");
        ThemeDetailsActivity d = open(id);
        waitFor("bob's comment", () -> commentTexts(d).equals(List.of("评论鲍勃")));

        // Opens the reply box; comment then types into it and sends.
        click(d.findViewById(R.id.llCommentRoot));
        comment(d, "评论爱丽丝");
        waitFor("the posted comment", () -> commentTexts(d).equals(List.of("评论鲍勃", "评论爱丽丝")));

        clickRow(comments(d), "评论鲍勃");
        // The comment belongs to another user, so its menu has no delete item.
        assertFalse(screen(d).contains("删除评论"));
        chooseMenu(d, "复制评论");
        assertEquals("评论鲍勃", clipboard());
        clickRow(comments(d), "评论鲍勃");
        chooseMenu(d, "回复评论");
        comment(d, "评论回复");
        waitFor("the reply", () -> rows(comments(d)).stream().anyMatch(r -> r.contains("评论回复")));
        // The reply row shows its author and text, then the comment it answers, with that
        // comment's author.
        assertTrue(rows(comments(d)).stream().anyMatch(r -> r.contains("alice|评论回复|回复 bob|评论鲍勃")));

        clickRow(comments(d), "评论爱丽丝");
        chooseMenu(d, "删除评论");
        waitFor("the deleted comment", () -> !commentTexts(d).contains("评论爱丽丝"));
        // Only the deleted comment is gone: the other user's comment and the reply remain.
        assertEquals(2, server.state.comments.size());
    }

    private static String clipboard() {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void likeThenUnlike() {
        String bob = account("bob");
        int id = newPost(bob, "帖子");
        int other = newPost(bob, "另一帖");
        loginAs("alice");
        ThemeDetailsActivity d = open(id);
        // The second screen opens on top; the likes below must still go to the first post.
        open(other); // opened on top; the first page still acts on its own post
        TextView count = d.findViewById(R.id.tvGood);
        assertEquals("0", count.getText().toString());
        click(d.findViewById(R.id.llGood));
        waitFor("the like", () -> count.getText().toString().equals("1"));
        // The first created post holds the like and the other post holds none.
        assertEquals(1, server.state.posts.get(0).likes.size());
        assertTrue(server.state.posts.get(1).likes.isEmpty());
        click(d.findViewById(R.id.llGood));
        waitFor("the unlike", () -> count.getText().toString().equals("0"));
        assertTrue(server.state.posts.get(0).likes.isEmpty());
    }

    @Test
    public void rewardMovesCoinsAndIsRefusedPastTheBalance() {
        String bob = account("bob");
        int id = newPost(bob, "帖子");
        String alice = loginAs("alice");
        // The sign-in brings the server balance to 10, and the second loginAs copies that balance
        // into MoRanUser for the dialog to show.
        api("user_sign_in", "usertoken", alice);
        loginAs("alice"); // stores the balance the reward dialog shows
        ThemeDetailsActivity d = open(id);
        click(d.findViewById(R.id.llReward));
        waitForText(d, "我的硬币余额：10");
        chooseMenu(d, "5枚硬币");
        click(withText(d.getWindow().getDecorView(), "确认打赏"));
        waitFor("the reward total", () -> screen(d).contains("+5"));
        // The coins leave the sender's balance on the server: 10 less 5 is 5.
        assertEquals(5, server.state.users.stream().filter(u -> u.username.equals("alice")).findFirst().get().money);
        waitFor("the new balance", () -> cn.rendalin.bbs.user.MoRanUser.getInstance().getUserInfoData().money == 5);
        waitFor("the tip to close", () -> !screen(d).contains("打赏成功"));

        click(d.findViewById(R.id.llReward));
        waitForText(d, "我的硬币余额：5");
        chooseMenu(d, "10枚硬币");
        click(withText(d.getWindow().getDecorView(), "确认打赏"));
        // 10 coins against a balance of 5 is refused, and the server balance stays at 5.
        waitForText(d, "硬币不足");
        assertEquals(5, server.state.users.stream().filter(u -> u.username.equals("alice")).findFirst().get().money);
    }

    @Test
    public void attachmentLabelFollowsTheDownloadMethod() {
        String bob = account("bob");
        String url = server.baseUrl() + "/static/banner.png";
        // Method 0 shows the URL itself, methods 2 and 3 show a price label with their price, and
        // method 1 stays locked until the user comments.
        int free = newPost(bob, "免费", "file", url, "file_download_method", "0");
        int afterComment = newPost(bob, "评论", "file", url, "file_download_method", "1");
        int coins = newPost(bob, "硬币", "file", url, "file_download_method", "2", "file_download_price", "3");
        int points = newPost(bob, "积分", "file", url, "file_download_method", "3", "file_download_price", "4");
        loginAs("alice");
        assertEquals(url, fileLabel(open(free)));
        assertEquals("需支付3硬币", fileLabel(open(coins)));
        assertEquals("需支付4积分", fileLabel(open(points)));
        ThemeDetailsActivity d = open(afterComment);
        assertEquals("评论查看", fileLabel(d));
        click(d.findViewById(R.id.llCommentRoot));
        comment(d, "评论一下");
        // Once commented, the label becomes the file name taken from the URL.
        waitFor("the unlocked attachment", () -> fileLabel(d).equals("banner.png"));
        assertEquals(url, api("get_post_information", "postid", String.valueOf(afterComment), "usertoken",
                cn.rendalin.bbs.user.MoRanUser.getInstance().getUsertoken()).getAsJsonObject("data").get("file").getAsString());
    }

    private static String fileLabel(ThemeDetailsActivity d) {
        return ((TextView) d.findViewById(R.id.tvFileName)).getText().toString();
    }

    @Test
    public void ownerDeletesThePostAndTheScreenCloses() {
        String alice = loginAs("alice");
        int id = newPost(alice, "帖子");
        ThemeDetailsActivity d = open(id);
        // With the post already removed from the server, the first delete is answered with a
        // missing-post reply and the screen stays open.
        forum.ForumServer.Post post = server.state.posts.remove(0); // gone from the server first
        click(withText(d.getWindow().getDecorView(), "更多"));
        chooseMenu(d, "删除帖子");
        waitForText(d, "帖子不存在");
        waitFor("the tip to close", () -> !screen(d).contains("帖子不存在"));
        assertFalse(d.isFinishing());
        // Put back, the post can be deleted, and the screen then closes.
        server.state.posts.add(post);
        click(withText(d.getWindow().getDecorView(), "更多"));
        chooseMenu(d, "删除帖子");
        waitFor("the screen to close", d::isFinishing);
        assertTrue(server.state.posts.isEmpty());
    }

    @Test
    public void othersPostMenuOpensTheChat() {
        int id = newPost(account("bob"), "帖子");
        loginAs("alice");
        ThemeDetailsActivity d = open(id);
        // The delete item is absent both before and after the menu opens, because the post belongs
        // to someone else.
        assertFalse(screen(d).contains("删除帖子"));
        click(withText(d.getWindow().getDecorView(), "更多"));
        assertFalse(screen(d).contains("删除帖子"));
        chooseMenu(d, "私聊对方");
        Intent chat = shadowOf(d).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void attachmentDownloadsInsideOrOpensOutside() throws Exception {
        String url = server.baseUrl() + "/static/banner.png";
        int id = newPost(account("bob"), "附件", "file", url);
        // The granted permissions, mounted storage and registered free space let the download go
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        ShadowStatFs.registerStats(downloads, 1000, 1000, 1000);
        ThemeDetailsActivity d = open(id);
        click(d.findViewById(R.id.llFileRoot));
        chooseMenu(d, "外置浏览器");
        Intent outside = shadowOf(d).getNextStartedActivity();
        // The external option hands the attachment URL to another app as a VIEW intent instead of
        // downloading it.
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(url, outside.getDataString());

        click(d.findViewById(R.id.llFileRoot));
        chooseMenu(d, "内置下载器");
        DownloadActivity download = (DownloadActivity) follow(d);
        // The expected length is that of the banner.png resource next to ForumServer, the file the
        // server returns for that URL.
        long size = forum.ForumServer.class.getResourceAsStream("banner.png").readAllBytes().length;
        waitFor("the downloaded file", () -> {
            File[] files = downloads.listFiles((dir, name) -> name.endsWith(".png"));
            // Done when the Download folder holds exactly one .png with that full length.
            return files != null && files.length == 1 && files[0].length() == size;
        });
        assertTrue(screen(download).contains(downloads.getAbsolutePath()));
    }
}
