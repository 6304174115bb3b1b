/*
 * Covers the messages tab, chat screens and the notice list against the test server. Each test
 * seeds users, messages or comments through the API and marks bob as the logged-in user. It then
 * launches MainActivity and switches to the messages tab through messages(). Rows are read as
 * "|"-joined text. Server state (messages, notices) is inspected directly to confirm what the app
 * sent, and userId maps a username to the server's id for building requests and checks.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.rendalin.bbs.activity.ChatActivity;
import cn.rendalin.bbs.activity.NoticeActivity;
import cn.rendalin.bbs.activity.ThemeDetailsActivity;
import cn.rendalin.bbs.fragment.MessageFragment;

import forum.ForumServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs: the messages page and system notices, chat, the unread badge. */
public class MessagesTest extends AppTest {

    /**
     * findFirst().get() throws when no user has this name, so the account must already exist.
     */
    private static int userId(String name) {
        return server.state.users.stream().filter(u -> u.username.equals(name)).findFirst().get().id;
    }

    private RecyclerView messages(MainActivity main) {
        // Switching tabs through the bottom bar's text is what creates MessageFragment, so the
        // fragment lookup must come after the click.
        click(withText(main.findViewById(R.id.oneBottomLayout), "消息"));
        return fragment(main, MessageFragment.class).requireView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void aMessageRaisesTheBadgeAndOpensTheChat() {
        String alice = account("alice");
        // bob becomes the app's user; alice only holds an API token.
        loginAs("bob");
        // Sent before launch, so the very first load already sees one unread message.
        api("send_message", "usertoken", alice, "userid", String.valueOf(userId("bob")), "content", "你好鲍勃");

        MainActivity main = launch(MainActivity.class);
        // The unread count appears as "1" among the bottom bar's texts.
        waitFor("the badge", () -> texts(main.findViewById(R.id.oneBottomLayout)).contains("1"));
        waitForText(main, "你有消息通知，快去看看");

        RecyclerView list = messages(main);
        // Two rows: the system-notice entry first, then one row per chat partner.
        waitFor("the chat partners", () -> rows(list).size() == 2);
        assertTrue(rows(list).get(0).startsWith("系统通知|你有新消息"));
        // The row's fields are the partner's name, the last message and the unread count.
        assertEquals("alice|你好鲍勃|1", rows(list).get(1));

        clickRow(list, "alice");
        ChatActivity chat = (ChatActivity) follow(main);
        RecyclerView lines = chat.findViewById(R.id.mRecyclerView);
        waitFor("the message", () -> rows(lines).contains("alice|你好鲍勃"));
        assertTrue(screen(chat).contains("alice"));
        // Opens a carol chat on top of the alice chat; the reply typed into the first screen must
        // still go to alice.
        account("carol"); // a second chat opened on top; the first still talks to alice
        ChatActivity.Companion.start(chat, String.valueOf(userId("carol")), "carol");
        follow(chat);

        ((EditText) chat.findViewById(R.id.etConstant)).setText("你好爱丽丝");
        click(chat.findViewById(R.id.btSending));
        waitFor("the reply", () -> rows(lines).contains("bob|你好爱丽丝"));
        // Index 0 is alice's original message, so bob's reply is the second one stored.
        ForumServer.Message reply = server.state.messages.get(1);
        assertEquals(userId("alice"), reply.to);
        assertEquals("你好爱丽丝", reply.content);
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        account("alice");
        loginAs("bob");
        Intent intent = new Intent();
        intent.putExtra(ChatActivity.Companion.getINTENT_KEY_IN_USERID(), String.valueOf(userId("alice")));
        intent.putExtra(ChatActivity.Companion.getINTENT_KEY_IN_USERNIKENAME(), "alice");
        // Launched straight from extras naming the partner's id and nickname, bypassing the list.
        ChatActivity chat = launch(ChatActivity.class, intent);
        click(chat.findViewById(R.id.btSending));
        // The empty-input toast is checked at once, before any network call could run.
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast());
        // Lets pending work finish so a late send would show up before the empty check.
        settle();
        assertTrue(server.state.messages.isEmpty());
    }

    @Test
    public void aCommentGivesTheAuthorANoticeThatOpensThePost() {
        String alice = account("alice");
        String bob = loginAs("bob");
        int post = newPost(bob, "鲍勃的帖子");
        // alice's comment on bob's post is expected to produce a new-comment notice for bob naming
        // alice and the text.
        api("post_comment", "usertoken", alice, "postid", String.valueOf(post), "content", "不错", "parentid", "0");
        // A notice with no post attached, put at the front of the server's notice list; clicking
        // it must start nothing.
        ForumServer.Notice none = new ForumServer.Notice();
        none.userid = userId("bob");
        none.title = "系统消息";
        none.content = "没有帖子的通知";
        server.state.notices.add(0, none);

        MainActivity main = launch(MainActivity.class);
        RecyclerView list = messages(main);
        waitFor("the notice row", () -> !rows(list).isEmpty() && rows(list).get(0).startsWith("系统通知"));
        clickRow(list, "系统通知");
        NoticeActivity notices = (NoticeActivity) follow(main);
        RecyclerView rows = notices.findViewById(R.id.mRecyclerView);
        // Two notices plus the end footer "没有更多了", so the list loaded fully.
        waitFor("the notices", () -> rows(rows).size() == 3 && rows(rows).get(2).equals("没有更多了"));
        assertTrue(rows(rows).get(0).contains("alice 评论了你的帖子：不错"));
        assertTrue(rows(rows).get(1).contains("没有帖子的通知"));

        clickRow(rows, "没有帖子的通知");
        // A notice without a post starts no activity, so no intent is recorded.
        assertNull(shadowOf(notices).getNextStartedActivity());
        // The comment notice is found by its "新评论" text and must open the commented post.
        clickRow(rows, "新评论");
        Intent details = shadowOf(notices).getNextStartedActivity();
        assertEquals(ThemeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(post), details.getStringExtra(ThemeDetailsActivity.Companion.getINTENT_KEY_IN_POSTID()));
    }

    @Test
    public void loggedOutTheMessagesPageAsksToLogIn() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = messages(main);
        // Logged out, the tab shows a single prompt row, already present without waiting.
        assertEquals(List.of("请先登录"), rows(list));
    }
}
