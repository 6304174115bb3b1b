/*
 * Base class for the Robolectric app tests. It runs a ForumServer on a free local port, points the
 * app at it through the bbs.http system property, and resets it and the login singletons before
 * each test. It also destroys the activities the test launched afterwards. Because Robolectric's
 * main looper is paused, nothing happens until a test calls idle, waitFor or settle. Those helpers
 * run the queued work, move the shadow clock forward, draw the screens and sleep briefly so server
 * replies can arrive. The remaining helpers post API forms directly, set up accounts and posts,
 * and find, read and tap views.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.rendalin.bbs.base.PageMessnger;
import cn.rendalin.bbs.bean.LoginBean;
import cn.rendalin.bbs.bean.UserInfoBean;
import cn.rendalin.bbs.user.MoRanUser;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import forum.ForumServer;
import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * What every test shares: the forum server stand-in on a free port of this machine, the app
 * pointed at it (the bbs.http setting), a clean login state, and waiting for the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test in the JVM; startServer clears its state rather than
     * starting another.
     */
    protected static ForumServer server;
    /**
     * A separate client used only by api, so the test's own setup requests never go through the
     * app's networking.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Per test: every activity launched, destroyed in launch order after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The activities on screen: waiting draws them, which is what runs their view animations. */
    private static final List<Activity> shown = new ArrayList<>();
    /**
     * One 480 by 800 bitmap canvas, created on first draw and reused until the test ends.
     */
    private static android.graphics.Canvas canvas;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            // Port 0 asks the system for any free port, which baseUrl then reports.
            server = new ForumServer(0);
            // The true flag makes the server threads daemons, so they do not keep the JVM alive
            // when the tests finish.
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        }
        // Set on every test, because serverUnreachable in an earlier test may have pointed the
        // property at a dead port.
        System.setProperty("bbs.http", server.baseUrl());
        server.reset();
        // Clearing both singletons means no login or published user info carries over from the
        // previous test.
        MoRanUser.info = null;
        ReflectionHelpers.setStaticField(PageMessnger.class, "instance", null);
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> c : controllers) {
            // pause, stop, destroy is the lifecycle order, so each activity runs its teardown
            // code.
            c.pause().stop().destroy();
        }
        shown.clear();
        canvas = null;
        // Clears dialogs and Glide's shared instance, which would otherwise survive into the next
        // test.
        BaseDialog.cleanAll();
        Glide.tearDown();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass fills in the component from type, so callers may pass an Intent with only
        // extras; setup runs the activity through create, start, resume and becoming visible.
        ActivityController<T> c = Robolectric.buildActivity(type,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup();
        controllers.add(c);
        shown.add(c.get());
        // Runs whatever onCreate and onResume posted before the caller looks at the screen.
        idle();
        return c.get();
    }

    /** Opens the activity that from started last, as the system would. */
    protected Activity follow(Activity from) {
        // The intent the activity passed to startActivity; Robolectric records it without opening
        // anything.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", next != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Passing the recorded intent forwards its extras to the new activity.
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first fragment of that type the activity shows, searched through nested fragments. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth first, so a matching parent is found before any of its children.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = fragment(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds: requests go to the server meanwhile, time
     * passes and the screens are drawn, so dialogs animate and close by themselves.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // 400 rounds, each advancing the shadow clock 20 ms and sleeping 10 ms of real time, give
        // about 8 seconds of app time before the test fails.
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                // One more run, so work posted by the step that met the condition is done before
                // the caller checks anything.
                idle();
                return;
            }
            frame();
        }
        fail("timed out waiting for " + what);
    }

    /** Some time passes and the screens are drawn once. */
    private static void frame() {
        // The looper is paused, so postDelayed work and animations only run when the shadow clock
        // moves.
        idleFor(20);
        for (Activity a : shown) {
            if (canvas == null) {
                canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800,
                        android.graphics.Bitmap.Config.ARGB_8888));
            }
            // Drawing the decor view is what advances view animations, which run only as frames
            // are drawn.
            a.getWindow().getDecorView().draw(canvas);
        }
        try {
            // Real time for the server and network threads to answer, since the shadow clock does
            // not wait for them.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the screens settle: a dialog finishes coming in, a list finishes scrolling. */
    protected static void settle() {
        // A fixed 30 rounds, about 600 ms of app time, used when there is no condition to wait
        // for.
        for (int i = 0; i < 30; i++) {
            idle();
            frame();
        }
        idle();
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> toastShown(text));
    }

    /** Whether the latest toast says text. */
    protected static boolean toastShown(String text) {
        // String.valueOf turns a missing toast (null) into "null", so the comparison fails instead
        // of throwing.
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** From here on the app's requests find no server: they go to a port that nothing listens on. */
    protected static void serverUnreachable() {
        // The socket gets a free port and closes when the try block ends, leaving that port with
        // nothing listening.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("bbs.http", "http://127.0.0.1:" + closed.getLocalPort());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pulls the list down, waits until its reply shows, then for the spinner to stop. */
    protected static void pullToRefresh(SmartRefreshLayout refresh, String reply, BooleanSupplier shown) {
        // 0 means start refreshing with no delay.
        refresh.autoRefresh(0);
        waitFor(reply, shown);
        waitFor("the spinner to stop", () -> refresh.getState() == RefreshState.None);
    }

    /** Posts a form to the server stand-in, as any client would. */
    protected static JsonObject api(String path, String... keyValues) {
        // Every form carries appid 1, and keyValues alternates key and value. api("login",
        // "username", "x", "password", "y") posts appid, username and password to baseUrl +
        // "/api/login".
        FormBody.Builder form = new FormBody.Builder().add("appid", "1");
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + "/api/" + path).post(form.build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            // The whole reply body is parsed as one JSON object; callers pick fields such as
            // "data" from it.
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers an account and returns the server's answer to its login. */
    private static JsonObject register(String username) {
        // The password is always "pw-" + username and the email username + "@example.com". The
        // registration reply is ignored, so an existing account with that password still logs in.
        api("register", "username", username, "password", "pw-" + username, "email", username + "@example.com");
        return api("login", "username", username, "password", "pw-" + username).getAsJsonObject("data");
    }

    /** Registers an account and returns its token. */
    protected static String account(String username) {
        return register(username).get("usertoken").getAsString();
    }

    /** The app's login for that account, as LoginActivity leaves it. */
    protected static String loginAs(String username) {
        JsonObject login = register(username);
        String token = login.get("usertoken").getAsString();
        Gson gson = new Gson();
        // Fills MoRanUser from the login reply and then from the user information reply, and
        // publishes the same data on PageMessnger, so the screens see a logged-in user without
        // going through the login screen.
        MoRanUser.getInstance().saveUserInfo(gson.fromJson(login, LoginBean.Data.class));
        UserInfoBean info = gson.fromJson(api("get_user_other_information", "usertoken", token).toString(),
                UserInfoBean.class);
        MoRanUser.getInstance().saveUserInfoData(info.data);
        PageMessnger.getInstance().userinfo.setValue(info.data);
        return token;
    }

    /** Creates a post through the server and returns its id. */
    protected static int newPost(String token, String title, String... extra) {
        // The six base entries come first and extra follows. newPost(t, "A", "file", u) sends
        // usertoken t, title A, content "内容 A", file u, and then subsectionid 11 because extra did
        // not name a subsection.
        String[] fields = new String[6 + extra.length];
        String[] base = {"usertoken", token, "title", title, "content", "内容 " + title};
        System.arraycopy(base, 0, fields, 0, 6);
        System.arraycopy(extra, 0, fields, 6, extra.length);
        List<String> all = new ArrayList<>(List.of(fields));
        if (!all.contains("subsectionid")) {
            all.add("subsectionid");
            all.add("11");
        }
        api("post", all.toArray(new String[0]));
        // Returns the id of the last post the server holds, which is the post just created.
        return server.state.posts.get(server.state.posts.size() - 1).id;
    }

    /** Every TextView text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Invisible views are skipped, and an invisible group hides all of its children, since
        // recursion does not go into it.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of each row of a list, scrolling each into view as a user would. */
    protected static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = scrollTo(list, i);
            if (holder != null) {
                // A row's texts are joined with "|", so callers can split them apart or match a
                // run of neighbouring texts.
                out.add(String.join("|", texts(holder.itemView)));
            }
        }
        return out;
    }

    /** Scrolls the row at position into view and lays the list out; its holder, if it shows. */
    private static RecyclerView.ViewHolder scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measuring and laying out at the current size makes the list bind the row straight away,
        // so the holder can be found without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the first row of the list whose texts include text. */
    protected static void clickRow(RecyclerView list, String text) {
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = scrollTo(list, i);
            // Matches a row by exact text equality, not by substring.
            if (holder != null && texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                idle();
                return;
            }
        }
        fail("no row shows " + text);
    }

    /** The first view under root whose text is exactly text. */
    protected static View withText(View root, String text) {
        // Depth first and exact, and visibility is not checked, unlike texts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text the activity's window shows, its dialogs included. */
    protected static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on screen", () -> screen(activity).contains(text));
    }

    /** Lets time pass on the main thread (dialogs that close by themselves, animations). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Picks the item with that text in the menu (a list) the activity shows. */
    protected static void chooseMenu(Activity activity, String text) {
        // Lets the menu finish coming in, so its rows exist and sit in place.
        settle();
        View item = withText(activity.getWindow().getDecorView(), text);
        assertTrue("no menu item " + text, item != null);
        View row = item;
        // Climbs from the text to the row that is a direct child of the list, which is the view
        // the list reports a position for.
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        long now = android.os.SystemClock.uptimeMillis(); // the finger goes down, as a tap's would
        // The row's x and y are relative to the list, so the point lands just inside the row in
        // the list's own coordinates. The touch goes down first, as a real tap would, and is then
        // cancelled so it causes no click of its own; performItemClick then delivers the
        // selection.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_CANCEL}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, row.getX() + 1, row.getY() + 1, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Clicks the view, or the nearest parent that listens for clicks, as a tap would. */
    protected static void click(View view) {
        // Climbs until it reaches a view with a click listener or the root of the hierarchy, and
        // the root is clicked even if it has no listener.
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("nothing to click", view != null);
        view.performClick();
        idle();
    }
}
