/*
 * Robolectric tests that drive the account screens against the local ForumServer. Input goes
 * through the activities' views, and the tests wait on the main thread until the server's reply
 * shows up. Results are checked in three places: the MoRanUser and PageMessnger singletons, the
 * texts on screen and toasts, and the server's stored state.
 */
package cn.rendalin.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.rendalin.bbs.activity.LoginActivity;
import cn.rendalin.bbs.activity.MineDataActivity;
import cn.rendalin.bbs.activity.RegisterActivity;
import cn.rendalin.bbs.activity.SettingActivity;
import cn.rendalin.bbs.base.PageMessnger;
import cn.rendalin.bbs.user.MoRanUser;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs: register, log in, QQ log in, log out, settings. */
public class AccountTest extends AppTest {

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fills both fields and taps the login button; the reply arrives later, so callers wait for
     * its effect.
     */
    private LoginActivity logIn(String user, String pass) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.etUserview, user);
        type(login, R.id.etPassview, pass);
        click(login.findViewById(R.id.btLoginView));
        return login;
    }

    @Test
    public void registerThenLogIn() {
        RegisterActivity register = launch(RegisterActivity.class);
        Button button = register.findViewById(R.id.btRegister);
        // The button stays disabled until all three fields hold text, and filling only two does
        // not enable it.
        assertFalse(button.isEnabled());
        type(register, R.id.etUserview, "bob");
        type(register, R.id.etPassview, "secret");
        assertFalse(button.isEnabled());
        type(register, R.id.etEmaliView, "bob@example.com");
        assertTrue(button.isEnabled());
        click(button);
        waitForText(register, "注册成功");

        LoginActivity login = logIn("bob", "secret");
        // The login is finished only once PageMessnger publishes the user info, so MoRanUser is
        // checked only after that.
        waitFor("the login", () -> PageMessnger.getInstance().userinfo.getValue() != null);
        assertTrue(MoRanUser.getInstance().isLogin());
        assertEquals("bob", MoRanUser.getInstance().getUsername());
        assertEquals("bob", PageMessnger.getInstance().userinfo.getValue().username);
        waitForText(login, "登录成功");
        // The login screen closes by itself after its tip, with no tap needed.
        waitFor("the tip to close the screen", login::isFinishing);
    }

    @Test
    public void refusedLoginsAndRegistrations() {
        // account registers with password "pw-carol", so "wrong" is refused by the server rather
        // than by the form.
        account("carol");
        LoginActivity login = logIn("carol", "wrong");
        waitForText(login, "用户名或密码错误");
        assertFalse(MoRanUser.getInstance().isLogin());

        logIn("carol", "");
        // No waiting is needed here: the empty password is rejected before any request goes out,
        // and launch and click already ran the main thread.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());

        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.etUserview, "carol");
        type(register, R.id.etPassview, "other");
        type(register, R.id.etEmaliView, "c@example.com");
        click(register.findViewById(R.id.btRegister));
        waitForToast("用户名已存在");
        // The second registration with the same name added no user.
        assertEquals(1, server.state.users.size());

        serverUnreachable();
        click(register.findViewById(R.id.btRegister));
        waitForToast("网络错误");
        // The correct password is used, so this failure can only come from the unreachable server.
        waitForText(logIn("carol", "pw-carol"), "网络错误");
    }

    @Test
    public void qqLogInNeedsABoundAccount() {
        LoginActivity refused = launch(LoginActivity.class);
        click(refused.findViewById(R.id.ivQQ));
        // The ivQQ login is refused until an account has been bound from the profile screen.
        waitForText(refused, "该QQ还没有绑定账号，请先登录后在个人资料中绑定");
        assertFalse(MoRanUser.getInstance().isLogin());

        loginAs("dora");
        MineDataActivity profile = launch(MineDataActivity.class);
        click(profile.findViewById(R.id.sb_person_data_qq));
        waitForText(profile, "绑定成功");
        // Logs out locally while the binding stays on the server, so the next ivQQ tap has to find
        // the account there.
        MoRanUser.getInstance().clearAll();

        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.ivQQ));
        waitFor("the QQ login", () -> MoRanUser.getInstance().isLogin());
        assertEquals("dora", MoRanUser.getInstance().getUsername());
    }

    @Test
    public void logOutFromSettings() {
        loginAs("erin");
        SettingActivity settings = launch(SettingActivity.class);
        click(settings.findViewById(R.id.sb_setting_exit));
        assertFalse(MoRanUser.getInstance().isLogin());
        // Logging out empties the stored token, publishes TRUE on userOutLogin and closes the
        // settings screen.
        assertEquals("", MoRanUser.getInstance().getUsertoken());
        assertEquals(Boolean.TRUE, PageMessnger.getInstance().userOutLogin.getValue());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void noticeSwitchAndCache() throws Exception {
        loginAs("fay");
        Files.write(new File(settingsCache(), "cached.bin").toPath(), new byte[4096]);
        SettingActivity settings = launch(SettingActivity.class);
        // 4096 bytes is exactly 4.00 in kb; the screen must show it on opening, before any tap.
        assertTrue(screen(settings).contains("4.00kb"));
        click(settings.findViewById(R.id.sb_setting_cache));
        assertTrue(screen(settings).contains("0kb"));
        // The files are deleted but the folder remains, so listFiles gives an empty array rather
        // than null.
        assertEquals(0, settingsCache().listFiles().length);

        CompoundButton notice = settings.findViewById(R.id.sb_setting_switch);
        assertTrue(notice.isChecked());
        // The switch starts on, and one tap must turn off the stored notice state.
        notice.performClick();
        assertFalse(MoRanUser.getInstance().getNoticeState());
    }

    private static File settingsCache() {
        return org.robolectric.RuntimeEnvironment.getApplication().getCacheDir();
    }
}
