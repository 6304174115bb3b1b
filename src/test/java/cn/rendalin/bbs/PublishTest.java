/*
 * Covers writing posts in PostThemeActivity and its pickers against the test server. The pickers
 * (SelectVideoActivity, SelectFileActivity) are launched from the intent the post screen started
 * for a result. Their result intents are handed back through receiveResult, as the system would.
 * Device files are created in the app's files directory with file(), and served() fetches uploaded
 * copies back over HTTP. The upload can therefore be checked byte for byte. Validation order,
 * edit-preserving fields and the detail screen's video player are checked too.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.rendalin.bbs.activity.PostThemeActivity;
import cn.rendalin.bbs.activity.SelectFileActivity;
import cn.rendalin.bbs.activity.SelectVideoActivity;
import cn.rendalin.bbs.activity.ThemeDetailsActivity;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import forum.ForumServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import me.simple.view.AddImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs: publish a post, edit one's own post, attachment and video pickers. */
public class PublishTest extends AppTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a section, then one of its sub-sections, as buttons in the two pickers. */
    private static void pickSection(PostThemeActivity post, String host, String sub) {
        RecyclerView hosts = post.findViewById(R.id.mHostRecyclerView);
        // The section list gets its adapter only after sections load, so both a non-null adapter
        // and some items are awaited.
        waitFor("the sections", () -> hosts.getAdapter() != null && hosts.getAdapter().getItemCount() > 0);
        clickRow(hosts, host);
        // The sub-section list fills only after a section is clicked.
        RecyclerView subs = post.findViewById(R.id.mSonRecyclerView);
        waitFor("the sub-sections", () -> subs.getAdapter() != null && subs.getAdapter().getItemCount() > 0);
        clickRow(subs, sub);
    }

    /** A picked file on the device holding text; the app uploads its bytes as they are, decoded or not. */
    private static String file(String name, String text) throws Exception {
        // Written as UTF-8 so served() can compare the uploaded bytes back as the same text; a
        // repeated name overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /** What the server serves at url, as text. */
    private static String served(String url) throws Exception {
        // The URL must point into the server's uploads, proving the app uploaded the file rather
        // than sending a local path; the URL is the failure message.
        assertTrue(url, url.startsWith(server.baseUrl() + "/uploads/"));
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void publishedPostReachesTheServerWithItsImagesAndVideo() throws Exception {
        loginAs("alice");
        PostThemeActivity post = launch(PostThemeActivity.class);
        type(post, R.id.mEt_TitleView, "新帖子");
        type(post, R.id.mEt_ContentView, "新内容");
        pickSection(post, "资源分享", "教程");

        // Clears PictureSelector's last-click time and moves the clock on a second, so its
        // repeat-click guard does not ignore the "+" click.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        AddImageView images = post.findViewById(R.id.addImageView);
        click(withText(images, "+"));
        // The "+" only starts the picture picker; the test never runs it.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        images.setItems(List.of(file("a.png", "image a"), file("b.png", "image b"))); // the picker's result

        click(post.findViewById(R.id.selectVideo));
        // Captures the for-result intent so the video picker's answer can be delivered back to the
        // post screen.
        ShadowActivity.IntentForResult sent = shadowOf(post).getNextStartedActivityForResult();
        // The "video" and "video_img" extras give the picker the paths of the chosen video and its
        // cover.
        SelectVideoActivity video = launch(SelectVideoActivity.class, new Intent(sent.intent)
                .putExtra("video", file("v.mp4", "the video")).putExtra("video_img", file("c.png", "the cover")));
        xyz.doikki.videoplayer.player.VideoView picked = video.findViewById(R.id.player);
        picked.startFullScreen();
        video.onBackPressed(); // leaves full screen only
        // Back leaves full screen but does not finish the picker.
        assertFalse(picked.isFullScreen());
        assertFalse(video.isFinishing());
        click(withText(video.getWindow().getDecorView(), "确定"));
        shadowOf(post).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(video).getResultIntent());

        click(withText(post.getWindow().getDecorView(), "发布"));
        waitFor("the post", () -> !server.state.posts.isEmpty());
        ForumServer.Post saved = server.state.posts.get(0);
        assertEquals("新帖子", saved.title);
        assertEquals("新内容", saved.content);
        // The stored sub-section id must be the one behind the "资源分享"/"教程" pick.
        assertEquals(22, saved.subSectionId);
        // Both images are uploaded in order, and each served copy matches the original file's
        // text.
        assertEquals(2, saved.images.size());
        assertEquals("image a", served(saved.images.get(0)));
        assertEquals("image b", served(saved.images.get(1)));
        assertEquals("the video", served(saved.video));
        assertEquals("the cover", served(saved.videoImg));
        waitFor("the screen to close", post::isFinishing);

        // The list API must return the same image URLs the server stored, in the same order.
        assertEquals(saved.images, api("get_posts_list").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().getAsJsonArray("img_url").asList().stream()
                .map(e -> e.getAsString()).collect(java.util.stream.Collectors.toList()));

        // the device knows the media; Robolectric's player needs telling
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The detail screen must show the saved video in a visible player.
        ThemeDetailsActivity details = launch(ThemeDetailsActivity.class, new Intent().putExtra(
                ThemeDetailsActivity.Companion.getINTENT_KEY_IN_POSTID(), String.valueOf(saved.id)));
        waitForText(details, "新内容");
        assertTrue(screen(details).contains("新帖子"));
        View player = details.ThemeDetailsView.player;
        assertEquals(View.VISIBLE, player.getVisibility());
        // The player keeps its source in a private mUrl field, read by reflection.
        assertEquals(saved.video, ReflectionHelpers.getField(player, "mUrl"));
    }

    @Test
    public void incompletePostsAreNotSent() {
        loginAs("alice");
        PostThemeActivity post = launch(PostThemeActivity.class);
        click(withText(post.getWindow().getDecorView(), "发布"));
        // Validation runs title, then content, then section, and each click reports only the first
        // gap.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        type(post, R.id.mEt_TitleView, "标题");
        click(withText(post.getWindow().getDecorView(), "发布"));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        type(post, R.id.mEt_ContentView, "内容");
        click(withText(post.getWindow().getDecorView(), "发布"));
        assertEquals("请选择板块", ShadowToast.getTextOfLatestToast());
        // Lets any pending send finish, so an empty post list proves nothing was sent.
        settle();
        assertTrue(server.state.posts.isEmpty());
    }

    @Test
    public void editingKeepsTheUploadedImages() {
        String token = loginAs("alice");
        String image = server.baseUrl() + "/static/banner.png";
        // The post is created with an image already on the server, sub-section 21, an attachment,
        // download method 2 and price 3, all of which an edit must keep.
        int id = newPost(token, "旧标题", "network_picture", image, "subsectionid", "21",
                "file", image, "file_download_method", "2", "file_download_price", "3");
        Intent intent = new Intent();
        intent.putExtra(ThemeDetailsActivity.Companion.getINTENT_KEY_IN_POSTID(), String.valueOf(id));
        ThemeDetailsActivity details = launch(ThemeDetailsActivity.class, intent);
        waitForText(details, "旧标题");
        click(withText(details.getWindow().getDecorView(), "更多"));
        // The edit screen is reached through the "更多" menu's "修改帖子" entry.
        chooseMenu(details, "修改帖子");
        PostThemeActivity edit = (PostThemeActivity) follow(details);
        assertEquals("旧标题", ((EditText) edit.findViewById(R.id.mEt_TitleView)).getText().toString());
        assertEquals("内容 旧标题", ((EditText) edit.findViewById(R.id.mEt_ContentView)).getText().toString());
        // The editor is prefilled with the stored title, content and uploaded image URL.
        assertEquals(List.of(image), ((AddImageView) edit.findViewById(R.id.addImageView)).getItems());

        type(edit, R.id.mEt_TitleView, "新标题");
        // Waits for the sub-section list so the post's section is loaded before publishing.
        waitFor("the sections", () -> ((RecyclerView) edit.findViewById(R.id.mSonRecyclerView)).getAdapter() != null);
        click(withText(edit.getWindow().getDecorView(), "发布"));
        waitFor("the edit", () -> server.state.posts.get(0).title.equals("新标题"));
        // The image URL is kept as it is, and the section, attachment, method and price all
        // survive the edit.
        assertEquals(List.of(image), server.state.posts.get(0).images);
        assertEquals(21, server.state.posts.get(0).subSectionId);
        assertEquals(image, server.state.posts.get(0).file);
        assertEquals(2, server.state.posts.get(0).fileDownloadMethod);
        assertEquals(3, server.state.posts.get(0).fileDownloadPrice);
    }

    @Test
    public void attachmentPickerHandsBackPathMethodAndPrice() {
        loginAs("alice");
        PostThemeActivity post = launch(PostThemeActivity.class);
        click(post.findViewById(R.id.selectFile));
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(post).getNextStartedActivityForResult();
        SelectFileActivity file = launch(SelectFileActivity.class, new Intent(sent.intent));
        click(withText(file.getWindow().getDecorView(), "确定"));
        // Before the picker's "确定" is pressed, clicking the file button opens the file chooser.
        assertFalse(file.isFinishing()); // no path yet
        click(file.findViewById(R.id.btFile));
        settle();
        click(withText(file.getWindow().getDecorView(), "\u9009\u62e9")); // nothing chosen: the picker stays
        assertTrue(screen(file).contains("\u53d6\u6d88"));
        // Closes the chooser so the form can be filled by hand.
        file.onBackPressed();

        type(file, R.id.etFilePath, server.baseUrl() + "/static/banner.png");
        ((RadioButton) file.findViewById(R.id.radioButton3)).setChecked(true);
        type(file, R.id.filePrice, "");
        click(withText(file.getWindow().getDecorView(), "确定"));
        // An empty price is handed back as 0; the -1 default would show the extra was missing.
        assertEquals(0, shadowOf(file).getResultIntent().getIntExtra("file_download_price", -1));
        type(file, R.id.filePrice, "7");
        click(withText(file.getWindow().getDecorView(), "确定"));
        // With a path and price filled in, "确定" finishes the picker.
        assertTrue(file.isFinishing());
        shadowOf(post).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(file).getResultIntent());

        type(post, R.id.mEt_TitleView, "附件帖");
        type(post, R.id.mEt_ContentView, "内容");
        pickSection(post, "综合讨论", "闲聊");
        click(withText(post.getWindow().getDecorView(), "发布"));
        waitFor("the post", () -> !server.state.posts.isEmpty());
        assertEquals(server.baseUrl() + "/static/banner.png", server.state.posts.get(0).file);
        assertEquals(2, server.state.posts.get(0).fileDownloadMethod);
        // The attachment path, method and price from the picker reach the server unchanged.
        assertEquals(7, server.state.posts.get(0).fileDownloadPrice);
    }

    @Test
    public void videoPickerNeedsAVideo() {
        loginAs("alice");
        SelectVideoActivity video = launch(SelectVideoActivity.class);
        // Counting toasts before and after shows that exactly one toast, the missing-video
        // refusal, was shown while the picker stayed open.
        int toasts = ShadowToast.shownToastCount();
        click(withText(video.getWindow().getDecorView(), "确定"));
        assertFalse(video.isFinishing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
