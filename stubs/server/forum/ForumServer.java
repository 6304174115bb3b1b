/*
 * Stand-in for the forum's server (not to be had): answers every /api/... path the app calls,
 * with the parameters it sends and the JSON its beans read, from state kept in memory (seeded
 * from seed.json) and uploaded files kept on disk. code 1 is success; anything else carries a msg.
 * Run on its own: java forum.ForumServer [port]; the tests start it in-process.
 */
package forum;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ForumServer extends NanoHTTPD {
    static final int SIGN_IN_COINS = 10;
    static final int SIGN_IN_EXP = 5;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final File uploads;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Everything the server knows; reset() starts it over from the seed. */
    public State state;
    private String base;

    public ForumServer(int port) throws IOException {
        super("127.0.0.1", port);
        uploads = Files.createTempDirectory("forum-uploads").toFile();
        uploads.deleteOnExit();
        reset();
        routes.put("register", this::register);
        routes.put("login", this::login);
        routes.put("qq_login", this::qqLogin);
        routes.put("bind_qq", this::bindQq);
        routes.put("get_user_other_information", this::userInfo);
        routes.put("modify_user_information", this::modifyUser);
        routes.put("upload_avatar", p -> upload(p, true));
        routes.put("upload_background", p -> upload(p, false));
        routes.put("user_sign_in", this::signIn);
        routes.put("get_app_info", this::appInfo);
        routes.put("update.json", this::update);
        routes.put("banner.json", this::banners);
        routes.put("get_section_list", this::sectionList);
        routes.put("get_section_information", this::sectionInfo);
        routes.put("get_posts_list", this::postsList);
        routes.put("post", p -> savePost(p, false));
        routes.put("edit_post", p -> savePost(p, true));
        routes.put("delete_post", this::deletePost);
        routes.put("get_post_information", this::postInfo);
        routes.put("get_list_comments", this::comments);
        routes.put("post_comment", this::postComment);
        routes.put("delete_comment", this::deleteComment);
        routes.put("like_posts", this::like);
        routes.put("get_collection_records", p -> postPage(p, u -> reversed(u.likes)));
        routes.put("browse_history", p -> postPage(p, u -> u.history));
        routes.put("get_my_following_posts", p -> postPage(p, u -> state.posts.stream()
                .filter(x -> u.following.contains(x.userid)).map(x -> x.id)
                .sorted(Comparator.reverseOrder()).collect(Collectors.toList())));
        routes.put("reward_posts", this::reward);
        routes.put("user_withdraw_cash", this::withdraw);
        routes.put("apply_direct_charge_km", p -> fail("卡密不存在或已被使用"));
        routes.put("get_message_count", this::messageCount);
        routes.put("get_message_user_list", this::messageUsers);
        routes.put("get_notices_list", this::notices);
        routes.put("get_chat_list", this::chat);
        routes.put("send_message", this::sendMessage);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ForumServer server = new ForumServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("forum server on http://127.0.0.1:" + server.getListeningPort());
        Thread.currentThread().join();
    }

    /** Forgets every account, post and message and reads the seed again. */
    public synchronized void reset() {
        try (InputStream in = ForumServer.class.getResourceAsStream("seed.json")) {
            state = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), State.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    // ---- HTTP ----------------------------------------------------------------------------

    interface Handler {
        Object handle(Params p) throws IOException;
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        base = baseUrl();
        String uri = session.getUri();
        try {
            if (uri.startsWith("/uploads/") || uri.startsWith("/static/")) {
                return file(session, uri);
            }
            if (uri.equals("/")) {
                return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8",
                        "<html><head><title>" + state.app.get("appname") + "</title></head><body>"
                                + state.announcement.get("content") + "</body></html>");
            }
            Handler handler = uri.startsWith("/api/") ? routes.get(uri.substring(5)) : null;
            if (handler == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no " + uri);
            }
            String type = session.getHeaders().get("content-type");
            if (type != null && type.startsWith("multipart/") && !type.contains("charset")) {
                session.getHeaders().put("content-type", type + "; charset=UTF-8");
            }
            Map<String, String> files = new HashMap<>();
            if (session.getMethod() == Method.POST) {
                session.parseBody(files);
            }
            Params params = new Params(session.getParameters(), files);
            return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8",
                    GSON.toJson(handler.handle(params)));
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, "text/plain", e.toString());
        }
    }

    /** A stored upload or a seed file, whole or from a Range offset (downloaders resume). */
    private Response file(IHTTPSession session, String uri) throws IOException {
        String name = uri.substring(uri.indexOf('/', 1) + 1);
        byte[] bytes;
        if (uri.startsWith("/uploads/")) {
            File f = new File(uploads, name);
            if (name.contains("/") || !f.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no " + uri);
            }
            bytes = Files.readAllBytes(f.toPath());
        } else {
            try (InputStream in = ForumServer.class.getResourceAsStream(name)) {
                if (in == null || name.contains("/")) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no " + uri);
                }
                bytes = in.readAllBytes();
            }
        }
        String range = session.getHeaders().get("range");
        boolean partial = range != null && range.startsWith("bytes=");
        int from = partial ? Math.min(bytes.length, Integer.parseInt(range.substring(6).split("-")[0])) : 0;
        Response r = newFixedLengthResponse(partial ? Response.Status.PARTIAL_CONTENT : Response.Status.OK,
                "application/octet-stream", new java.io.ByteArrayInputStream(bytes, from, bytes.length - from),
                bytes.length - from);
        r.addHeader("Accept-Ranges", "bytes");
        if (partial) {
            r.addHeader("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        return r;
    }

    /** The form fields and uploaded files of one request. */
    class Params {
        final Map<String, List<String>> values;
        final Map<String, String> files;

        Params(Map<String, List<String>> values, Map<String, String> files) {
            this.values = values;
            this.files = files;
        }

        /** The field's text, "" when it was not sent. */
        String get(String name) {
            List<String> v = values.get(name);
            return v == null || v.isEmpty() || files.containsKey(name) ? "" : v.get(0);
        }

        int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        User user() {
            String token = get("usertoken");
            return token.isEmpty() ? null
                    : state.users.stream().filter(u -> token.equals(u.usertoken)).findFirst().orElse(null);
        }

        /**
         * The uploads sent under name, in the order sent. NanoHTTPD keeps the first file part of a
         * request under its field name and each later one under the name plus the number of file
         * parts before it (img[], img[]1, video2), in the files and the parameters alike.
         */
        List<String> stored(String name) throws IOException {
            TreeMap<Integer, String> sent = new TreeMap<>();
            for (String key : files.keySet()) {
                String place = key.startsWith(name) ? key.substring(name.length()) : "-";
                if (place.matches("\\d*")) {
                    sent.put(place.isEmpty() ? 0 : Integer.parseInt(place), key);
                }
            }
            List<String> urls = new ArrayList<>();
            for (String key : sent.values()) {
                List<String> names = values.get(key);
                String original = names != null && !names.isEmpty() ? names.get(0) : "";
                String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : "";
                String stored = UUID.randomUUID() + ext.replaceAll("[^.A-Za-z0-9]", "");
                Files.copy(new File(files.get(key)).toPath(), new File(uploads, stored).toPath(), StandardCopyOption.REPLACE_EXISTING);
                urls.add(base + "/uploads/" + stored);
            }
            return urls;
        }

        /** An upload under name, else the url text sent under it, else "". */
        String fileOrUrl(String name) throws IOException {
            List<String> urls = stored(name);
            return urls.isEmpty() ? get(name) : urls.get(0);
        }
    }

    // ---- answers -------------------------------------------------------------------------

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        m.put("timestamp", System.currentTimeMillis() / 1000);
        return m;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> m = ok(msg, null);
        m.put("code", 0);
        return m;
    }

    /** A refusal that still carries an empty page, for the screens that read data.list. */
    static Map<String, Object> failPage(String msg) {
        Map<String, Object> m = fail(msg);
        m.put("data", page(new ArrayList<>(), 1, 10));
        return m;
    }

    static final String LOGIN_FIRST = "请先登录";

    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_number", page);
        data.put("pagecount", (all.size() + size - 1) / size);
        data.put("list", from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size)));
        return data;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String ago(long millis) {
        long minutes = (System.currentTimeMillis() - millis) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        return minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    // ---- accounts ------------------------------------------------------------------------

    Object register(Params p) {
        String username = p.get("username").trim();
        if (username.isEmpty() || p.get("password").isEmpty() || p.get("email").trim().isEmpty()) {
            return fail("用户名、密码和邮箱不能为空");
        }
        if (state.users.stream().anyMatch(u -> u.username.equals(username))) {
            return fail("用户名已存在");
        }
        User u = new User();
        u.id = ++state.lastId;
        u.username = username;
        u.nickname = username;
        u.password = p.get("password");
        u.email = p.get("email").trim();
        u.invitecode = p.get("invitecode");
        u.created = System.currentTimeMillis();
        state.users.add(u);
        return ok("注册成功", null);
    }

    Object login(Params p) {
        User u = state.users.stream().filter(x -> x.username.equals(p.get("username"))
                && x.password.equals(p.get("password"))).findFirst().orElse(null);
        return u == null ? fail("用户名或密码错误") : session(u, "登录成功");
    }

    Object qqLogin(Params p) {
        String openid = p.get("openid");
        User u = state.users.stream().filter(x -> !openid.isEmpty() && openid.equals(x.openidQq))
                .findFirst().orElse(null);
        return u == null ? fail("该QQ还没有绑定账号，请先登录后在个人资料中绑定") : session(u, "登录成功");
    }

    /** A new token for the user: id, usertoken and username as LoginBean reads them. */
    private Object session(User u, String msg) {
        u.usertoken = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(u.id));
        data.put("usertoken", u.usertoken);
        data.put("username", u.username);
        return ok(msg, data);
    }

    Object bindQq(Params p) {
        User u = p.user();
        String openid = p.get("openid");
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (openid.isEmpty()) {
            return fail("授权失败");
        }
        if (state.users.stream().anyMatch(x -> x != u && openid.equals(x.openidQq))) {
            return fail("该QQ已绑定其他账号");
        }
        u.openidQq = openid;
        return ok("绑定成功", null);
    }

    Object userInfo(Params p) {
        User u = p.user();
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", u.id);
        d.put("username", u.username);
        d.put("nickname", u.nickname);
        d.put("signature", u.signature);
        d.put("sex", u.sex);
        d.put("sexName", u.sex == 0 ? "男" : "女");
        d.put("usertx", u.usertx);
        d.put("userbg", u.userbg);
        d.put("email", u.email);
        d.put("invitecode", u.invitecode);
        d.put("money", u.money);
        d.put("exp", u.exp);
        d.put("hierarchy", level(u));
        d.put("max_exp", (u.exp / 100 + 1) * 100);
        d.put("integral", 0);
        d.put("create_time", time(u.created));
        d.put("sign_today", LocalDate.now().toString().equals(u.signDay));
        d.put("signlasttime", u.signDay);
        d.put("openid_qq", u.openidQq != null);
        d.put("openid_wx", false);
        d.put("vip", false);
        d.put("followerscount", u.following.size());
        d.put("fanscount", state.users.stream().filter(x -> x.following.contains(u.id)).count());
        d.put("postcount", state.posts.stream().filter(x -> x.userid == u.id).count());
        d.put("commentcount", state.comments.stream().filter(x -> x.userid == u.id).count());
        d.put("likecount", u.likes.size());
        return ok("获取成功", d);
    }

    static String level(User u) {
        return String.valueOf(u.exp / 100 + 1);
    }

    Object modifyUser(Params p) {
        User u = p.user();
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (p.values.containsKey("nickname")) {
            if (p.get("nickname").trim().isEmpty()) {
                return fail("昵称不能为空");
            }
            u.nickname = p.get("nickname").trim();
        }
        if (p.values.containsKey("sex")) {
            u.sex = p.getInt("sex", u.sex);
        }
        if (p.values.containsKey("signature")) {
            u.signature = p.get("signature");
        }
        return ok("修改成功", null);
    }

    Object upload(Params p, boolean avatar) throws IOException {
        User u = p.user();
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        List<String> urls = p.stored("file");
        if (urls.isEmpty()) {
            return fail("请选择图片");
        }
        if (avatar) {
            u.usertx = urls.get(0);
        } else {
            u.userbg = urls.get(0);
        }
        return ok("上传成功", null);
    }

    Object signIn(Params p) {
        User u = p.user();
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        String today = LocalDate.now().toString();
        if (today.equals(u.signDay)) {
            return fail("今天已经签到过了");
        }
        u.signDay = today;
        u.money += SIGN_IN_COINS;
        u.exp += SIGN_IN_EXP;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("exp", u.exp);
        d.put("hierarchy", level(u));
        d.put("max_exp", (u.exp / 100 + 1) * 100);
        return ok("签到成功，获得" + SIGN_IN_COINS + "硬币", d);
    }

    // ---- app, banners, sections ----------------------------------------------------------

    /** The newest version, in the form XUpdate reads. */
    Object update(Params p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", 0);
        m.put("UpdateStatus", 1);
        m.put("VersionCode", state.update.VersionCode);
        m.put("VersionName", state.update.VersionName);
        m.put("ModifyContent", state.update.ModifyContent);
        m.put("DownloadUrl", state.update.DownloadUrl.startsWith("/") ? base + state.update.DownloadUrl
                : state.update.DownloadUrl);
        return m;
    }

    Object appInfo(Params p) {
        Map<String, Object> d = new LinkedHashMap<>(state.app);
        d.put("announcement_configuration", state.announcement);
        return ok("获取成功", d);
    }

    Object banners(Params p) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> b : state.banners) {
            Map<String, String> m = new LinkedHashMap<>();
            b.forEach((k, v) -> m.put(k, v.startsWith("/") ? base + v : v));
            list.add(m);
        }
        return ok("获取成功", list);
    }

    Section section(int id) {
        return state.sections.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    /** The section a sub-section id belongs to, or null. */
    Section sectionOfSub(int subId) {
        return state.sections.stream().filter(s -> s.sub_section.stream().anyMatch(x -> x.id == subId))
                .findFirst().orElse(null);
    }

    Map<String, Object> sectionJson(Section s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("section_name", s.section_name);
        m.put("section_icon", s.section_icon);
        m.put("section_background", s.section_background);
        m.put("section_description", s.section_description);
        m.put("section_announcement", s.section_announcement);
        List<Post> posts = state.posts.stream().filter(x -> x.sectionId == s.id).collect(Collectors.toList());
        m.put("postnum", posts.size());
        m.put("viewnum", posts.stream().mapToInt(x -> x.view).sum());
        m.put("commentnum", state.comments.stream().filter(c -> posts.stream().anyMatch(x -> x.id == c.postid)).count());
        m.put("sub_section", s.sub_section);
        return m;
    }

    Object sectionList(Params p) {
        return ok("获取成功", page(state.sections.stream().map(this::sectionJson).collect(Collectors.toList()), 1,
                Math.max(1, state.sections.size())));
    }

    Object sectionInfo(Params p) {
        Section s = section(p.getInt("sectionid", -1));
        return s == null ? fail("版块不存在") : ok("获取成功", sectionJson(s));
    }

    // ---- posts ---------------------------------------------------------------------------

    Post post(int id) {
        return state.posts.stream().filter(x -> x.id == id).findFirst().orElse(null);
    }

    User userById(int id) {
        return state.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    /** A post as a list row (ThemeBean.ListBean). */
    Map<String, Object> postItem(Post x) {
        User author = userById(x.userid);
        Section s = section(x.sectionId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postid", x.id);
        m.put("appid", 1);
        m.put("userid", x.userid);
        m.put("username", author.username);
        m.put("nickname", author.nickname);
        m.put("usertx", author.usertx);
        m.put("sex", author.sex);
        m.put("sexName", author.sex == 0 ? "男" : "女");
        m.put("signature", author.signature);
        m.put("exp", author.exp);
        m.put("hierarchy", level(author));
        m.put("vip", false);
        m.put("ip_address", "本机");
        m.put("section_id", x.sectionId);
        m.put("section_name", s == null ? "" : s.section_name);
        m.put("section_icon", s == null ? "" : s.section_icon);
        m.put("sub_section_id", x.subSectionId);
        m.put("sub_section_name", s == null ? "" : s.sub_section.stream().filter(sub -> sub.id == x.subSectionId)
                .map(sub -> sub.section_name).findFirst().orElse(""));
        m.put("title", x.title);
        m.put("content", x.content);
        m.put("img_url", x.images);
        m.put("video_url", x.video);
        m.put("video_img", x.videoImg);
        m.put("file_download_method", x.fileDownloadMethod);
        m.put("paid_reading", x.paidReading);
        m.put("status", x.status);
        m.put("sticky", x.sticky);
        m.put("popular", x.popular);
        m.put("featured", x.featured);
        m.put("view", x.view);
        m.put("thumbs", x.likes.size());
        m.put("comment", state.comments.stream().filter(c -> c.postid == x.id).count());
        m.put("reward", x.rewards.stream().mapToInt(r -> r.amount).sum());
        m.put("payers", x.rewards.stream().map(r -> r.userid).distinct().count());
        m.put("create_time", time(x.created));
        m.put("create_time_ago", ago(x.created));
        m.put("update_time", time(x.updated));
        m.put("update_time_ago", ago(x.updated));
        return m;
    }

    Object postsList(Params p) {
        List<Predicate<Post>> filters = new ArrayList<>();
        for (String f : new String[] {"userid", "sectionid", "sub_sectionid", "status"}) {
            String v = p.get(f).trim();
            if (!v.isEmpty()) {
                int want = p.getInt(f, Integer.MIN_VALUE);
                filters.add(x -> (f.equals("userid") ? x.userid : f.equals("sectionid") ? x.sectionId
                        : f.equals("sub_sectionid") ? x.subSectionId : x.status) == want);
            }
        }
        if (p.get("sticky").equals("1")) {
            filters.add(x -> x.sticky == 1);
        }
        if (p.get("popular").equals("1")) {
            filters.add(x -> x.popular == 1);
        }
        if (p.get("featured").equals("1")) {
            filters.add(x -> x.featured == 1);
        }
        String keyword = p.get("keyword").trim();
        if (!keyword.isEmpty()) {
            filters.add(x -> x.title.contains(keyword) || x.content.contains(keyword));
        }
        Comparator<Post> order;
        switch (p.get("sort")) {
            case "view":
                order = Comparator.comparingInt(x -> x.view);
                break;
            case "thumbs":
                order = Comparator.comparingInt(x -> x.likes.size());
                break;
            case "comment":
                order = Comparator.comparingLong(x -> state.comments.stream().filter(c -> c.postid == x.id).count());
                break;
            default:
                order = Comparator.comparingLong(x -> x.created);
        }
        order = order.thenComparingInt(x -> x.id);
        if (!p.get("sortOrder").equals("asc")) {
            order = order.reversed();
        }
        List<Map<String, Object>> list = state.posts.stream().filter(x -> filters.stream().allMatch(f -> f.test(x)))
                .sorted(order).map(this::postItem).collect(Collectors.toList());
        return ok("获取成功", page(list, Math.max(1, p.getInt("page", 1)), Math.max(1, p.getInt("limit", 10))));
    }

    Object savePost(Params p, boolean edit) throws IOException {
        User u = p.user();
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        Post x;
        if (edit) {
            x = post(p.getInt("postid", -1));
            if (x == null) {
                return fail("帖子不存在");
            }
            if (x.userid != u.id) {
                return fail("只能修改自己的帖子");
            }
        } else {
            x = new Post();
        }
        int sub = p.getInt("subsectionid", 0);
        Section s = sectionOfSub(sub);
        if (p.get("title").trim().isEmpty() || p.get("content").trim().isEmpty()) {
            return fail("标题和内容不能为空");
        }
        if (s == null) {
            return fail("请选择板块");
        }
        List<String> images = new ArrayList<>();
        if (!p.get("network_picture").isEmpty()) {
            images.addAll(List.of(p.get("network_picture").split(",")));
        }
        images.addAll(p.stored("img[]"));
        x.title = p.get("title");
        x.content = p.get("content");
        x.sectionId = s.id;
        x.subSectionId = sub;
        x.images = new ArrayList<>(images);
        x.paidReading = p.getInt("paid_reading", 0);
        x.fileDownloadMethod = p.getInt("file_download_method", 0);
        x.fileDownloadPrice = p.getInt("file_download_price", 0);
        x.file = p.fileOrUrl("file");
        x.video = p.fileOrUrl("video");
        x.videoImg = p.fileOrUrl("video_img");
        x.updated = System.currentTimeMillis();
        if (!edit) {
            x.id = ++state.lastId;
            x.userid = u.id;
            x.created = x.updated;
            state.posts.add(x);
        }
        return ok(edit ? "修改成功" : "发布成功", null);
    }

    Object deletePost(Params p) {
        User u = p.user();
        Post x = post(p.getInt("postid", -1));
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (x == null) {
            return fail("帖子不存在");
        }
        if (x.userid != u.id) {
            return fail("只能删除自己的帖子");
        }
        state.posts.remove(x);
        state.comments.removeIf(c -> c.postid == x.id);
        return ok("删除成功", null);
    }

    Object postInfo(Params p) {
        Post x = post(p.getInt("postid", -1));
        if (x == null) {
            return fail("帖子不存在");
        }
        User viewer = p.user();
        x.view++;
        if (viewer != null) {
            viewer.history.remove((Integer) x.id);
            viewer.history.add(0, x.id);
        }
        Map<String, Object> m = postItem(x);
        m.put("id", x.id);
        m.remove("postid");
        m.put("file_download_price", x.fileDownloadPrice);
        boolean mine = viewer != null && viewer.id == x.userid;
        boolean commented = viewer != null && state.comments.stream()
                .anyMatch(c -> c.postid == x.id && c.userid == viewer.id);
        boolean mayHave = x.fileDownloadMethod == 0 || mine || (x.fileDownloadMethod == 1 && commented);
        m.put("is_file_pay", mayHave ? 1 : 0);
        // a viewer who may not have the attachment (no purchase can be made here) gets its name only
        m.put("file", mayHave ? x.file : x.file.substring(x.file.lastIndexOf('/') + 1));
        m.put("is_read_pay", 1);
        m.put("is_thumbs", viewer != null && viewer.likes.contains(x.id) ? 1 : 0);
        m.put("is_follow", viewer != null && viewer.following.contains(x.userid) ? 1 : 0);
        List<Map<String, Object>> rewarders = new ArrayList<>();
        for (Reward r : x.rewards) {
            User giver = userById(r.userid);
            Map<String, Object> rm = new LinkedHashMap<>();
            rm.put("id", giver.id);
            rm.put("username", giver.username);
            rm.put("nickname", giver.nickname);
            rm.put("usertx", giver.usertx);
            rm.put("amount", r.amount);
            rm.put("payment", r.payment);
            rewarders.add(rm);
        }
        m.put("reward_user_list", rewarders);
        return ok("获取成功", m);
    }

    // ---- comments, likes, rewards --------------------------------------------------------

    Map<String, Object> commentJson(Comment c) {
        User author = userById(c.userid);
        Comment parent = state.comments.stream().filter(x -> x.id == c.parentid).findFirst().orElse(null);
        User parentAuthor = parent == null ? null : userById(parent.userid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("postid", c.postid);
        m.put("userid", c.userid);
        m.put("parentid", c.parentid);
        m.put("content", c.content);
        m.put("username", author.username);
        m.put("nickname", author.nickname);
        m.put("usertx", author.usertx);
        m.put("exp", author.exp);
        m.put("hierarchy", level(author));
        m.put("time", time(c.created));
        m.put("time_ago", ago(c.created));
        m.put("sub_comments_count", state.comments.stream().filter(x -> x.parentid == c.id).count());
        if (parentAuthor != null) {
            m.put("parentcontent", parent.content);
            m.put("parentnickname", parentAuthor.nickname);
            m.put("parentusername", parentAuthor.username);
        }
        m.put("reward_user_list", new ArrayList<>());
        return m;
    }

    Object comments(Params p) {
        int postid = p.getInt("postid", -1);
        Comparator<Comment> order = Comparator.comparingLong((Comment c) -> c.created).thenComparingInt(c -> c.id);
        if (p.get("sortOrder").equals("desc")) {
            order = order.reversed();
        }
        List<Map<String, Object>> list = state.comments.stream().filter(c -> c.postid == postid).sorted(order)
                .map(this::commentJson).collect(Collectors.toList());
        return ok("获取成功", page(list, Math.max(1, p.getInt("page", 1)), 10));
    }

    Object postComment(Params p) {
        User u = p.user();
        Post x = post(p.getInt("postid", -1));
        int parentid = p.getInt("parentid", 0);
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (x == null) {
            return fail("帖子不存在");
        }
        if (p.get("content").trim().isEmpty()) {
            return fail("评论内容不能为空");
        }
        Comment parent = state.comments.stream().filter(c -> c.id == parentid && c.postid == x.id)
                .findFirst().orElse(null);
        if (parentid != 0 && parent == null) {
            return fail("回复的评论不存在");
        }
        Comment c = new Comment();
        c.id = ++state.lastId;
        c.postid = x.id;
        c.userid = u.id;
        c.parentid = parentid;
        c.content = p.get("content");
        c.created = System.currentTimeMillis();
        state.comments.add(c);
        if (x.userid != u.id) {
            notice(x.userid, "新评论", u.nickname + " 评论了你的帖子：" + c.content, x.id);
        }
        if (parent != null && parent.userid != u.id && parent.userid != x.userid) {
            notice(parent.userid, "新回复", u.nickname + " 回复了你的评论：" + c.content, x.id);
        }
        return ok("评论成功", null);
    }

    void notice(int userid, String title, String content, int postid) {
        Notice n = new Notice();
        n.id = ++state.lastId;
        n.userid = userid;
        n.title = title;
        n.content = content;
        n.postid = postid;
        n.created = System.currentTimeMillis();
        state.notices.add(n);
    }

    Object deleteComment(Params p) {
        User u = p.user();
        int id = p.getInt("commentid", -1);
        Comment c = state.comments.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (c == null) {
            return fail("评论不存在");
        }
        if (c.userid != u.id) {
            return fail("只能删除自己的评论");
        }
        state.comments.removeIf(x -> x.id == id || x.parentid == id);
        return ok("删除成功", null);
    }

    Object like(Params p) {
        User u = p.user();
        Post x = post(p.getInt("postid", -1));
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (x == null) {
            return fail("帖子不存在");
        }
        if (u.likes.remove((Integer) x.id)) {
            x.likes.remove((Integer) u.id);
            return ok("取消点赞成功", null);
        }
        u.likes.add(x.id);
        x.likes.add(u.id);
        return ok("点赞成功", null);
    }

    /** A page of the user's posts by id, in the order ids gives them. */
    Object postPage(Params p, java.util.function.Function<User, List<Integer>> ids) {
        User u = p.user();
        if (u == null) {
            return failPage(LOGIN_FIRST);
        }
        List<Map<String, Object>> list = ids.apply(u).stream().map(this::post).filter(Objects::nonNull)
                .map(this::postItem).collect(Collectors.toList());
        return ok("获取成功", page(list, Math.max(1, p.getInt("page", 1)), 10));
    }

    Object reward(Params p) {
        User u = p.user();
        Post x = post(p.getInt("postid", -1));
        int money = p.getInt("money", 0);
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (x == null) {
            return fail("帖子不存在");
        }
        if (money <= 0) {
            return fail("打赏数量不正确");
        }
        if (u.money < money) {
            return fail("硬币不足");
        }
        u.money -= money;
        userById(x.userid).money += money;
        Reward r = new Reward();
        r.userid = u.id;
        r.amount = money;
        r.payment = p.getInt("payment", 0);
        x.rewards.add(r);
        return ok("打赏成功", null);
    }

    Object withdraw(Params p) {
        User u = p.user();
        int money = p.getInt("money", 0);
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (p.get("name").trim().isEmpty() || p.get("account").trim().isEmpty()) {
            return fail("请填写收款信息");
        }
        if (money <= 0) {
            return fail("提现金额不正确");
        }
        if (u.money < money) {
            return fail("余额不足");
        }
        u.money -= money;
        Withdrawal w = new Withdrawal();
        w.userid = u.id;
        w.name = p.get("name");
        w.account = p.get("account");
        w.money = money;
        w.remarks = p.get("remarks");
        w.type = p.getInt("type", 0);
        state.withdrawals.add(w);
        return ok("申请提现成功，等待审核", null);
    }

    // ---- messages --------------------------------------------------------------------------

    Object messageCount(Params p) {
        User u = p.user();
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        long unread = state.messages.stream().filter(m -> m.to == u.id && !m.read).count()
                + state.notices.stream().filter(n -> n.userid == u.id && !n.read).count();
        return ok("获取成功", unread);
    }

    Object messageUsers(Params p) {
        User u = p.user();
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        Set<Integer> partners = new LinkedHashSet<>();
        reversed(state.messages).stream().filter(m -> m.from == u.id || m.to == u.id)
                .forEach(m -> partners.add(m.from == u.id ? m.to : m.from));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : partners) {
            User other = userById(id);
            Message last = reversed(state.messages).stream().filter(m -> between(m, u.id, id)).findFirst().get();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userid", id);
            m.put("username", other.username);
            m.put("nickname", other.nickname);
            m.put("usertx", other.usertx);
            m.put("hierarchy", level(other));
            m.put("vip", false);
            m.put("message_type", 0);
            m.put("content", last.content);
            m.put("msg_time", time(last.created));
            m.put("unread_quantity", state.messages.stream().filter(x -> x.from == id && x.to == u.id && !x.read).count());
            list.add(m);
        }
        return ok("获取成功", list);
    }

    static boolean between(Message m, int a, int b) {
        return (m.from == a && m.to == b) || (m.from == b && m.to == a);
    }

    Object notices(Params p) {
        User u = p.user();
        if (u == null) {
            return failPage(LOGIN_FIRST);
        }
        List<Notice> mine = reversed(state.notices).stream().filter(n -> n.userid == u.id).collect(Collectors.toList());
        Map<String, Object> data = page(mine, Math.max(1, p.getInt("page", 1)), 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : (List<?>) data.get("list")) {
            Notice n = (Notice) o;
            n.read = true;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", n.title);
            m.put("content", n.content);
            m.put("time", time(n.created));
            m.put("postid", n.postid);
            list.add(m);
        }
        data.put("list", list);
        return ok("获取成功", data);
    }

    Object chat(Params p) {
        User u = p.user();
        int other = p.getInt("userid", -1);
        if (u == null) {
            return failPage(LOGIN_FIRST);
        }
        List<Message> all = reversed(state.messages).stream().filter(m -> between(m, u.id, other))
                .collect(Collectors.toList());
        Map<String, Object> data = page(all, Math.max(1, p.getInt("page", 1)), 20);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object o : (List<?>) data.get("list")) {
            Message m = (Message) o;
            if (m.to == u.id) {
                m.read = true;
            }
            User from = userById(m.from);
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("id", m.id);
            message.put("content", m.content);
            message.put("message_type", 0);
            message.put("create_time", time(m.created));
            Map<String, Object> fromUser = new LinkedHashMap<>();
            fromUser.put("id", from.id);
            fromUser.put("username", from.username);
            fromUser.put("nickname", from.nickname);
            fromUser.put("usertx", from.usertx);
            fromUser.put("sex", from.sex);
            fromUser.put("hierarchy", level(from));
            fromUser.put("vip", false);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("message", message);
            item.put("fromUser", fromUser);
            list.add(item);
        }
        data.put("list", list);
        return ok("获取成功", data);
    }

    Object sendMessage(Params p) {
        User u = p.user();
        User to = userById(p.getInt("userid", -1));
        if (u == null) {
            return fail(LOGIN_FIRST);
        }
        if (to == null) {
            return fail("用户不存在");
        }
        if (p.get("content").trim().isEmpty()) {
            return fail("消息不能为空");
        }
        Message m = new Message();
        m.id = ++state.lastId;
        m.from = u.id;
        m.to = to.id;
        m.content = p.get("content");
        m.created = System.currentTimeMillis();
        state.messages.add(m);
        return ok("发送成功", null);
    }

    // ---- state -----------------------------------------------------------------------------

    /** All the server holds: seeded by seed.json, then changed by the requests. */
    public static class State {
        public int lastId = 1000;
        public Map<String, Object> app = new LinkedHashMap<>();
        public Map<String, String> announcement = new LinkedHashMap<>();
        public Update update = new Update();
        public List<Map<String, String>> banners = new ArrayList<>();
        public List<Section> sections = new ArrayList<>();
        public List<User> users = new ArrayList<>();
        public List<Post> posts = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
        public List<Notice> notices = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
    }

    public static class Update {
        public int VersionCode;
        public String VersionName = "";
        public String ModifyContent = "";
        public String DownloadUrl = "";
    }

    public static class Section {
        public int id;
        public String section_name;
        public String section_icon = "";
        public String section_background = "";
        public String section_description = "";
        public String section_announcement = "";
        public List<SubSection> sub_section = new ArrayList<>();
    }

    public static class SubSection {
        public int id;
        public String section_name;
        public String section_icon = "";
    }

    public static class User {
        public int id;
        public String username;
        public String password;
        public String email;
        public String invitecode;
        public String usertoken;
        public String nickname;
        public String signature = "";
        public int sex;
        public String usertx;
        public String userbg;
        public int money;
        public int exp;
        public long created;
        public String signDay;
        public String openidQq;
        public List<Integer> following = new ArrayList<>();
        /** Liked posts, oldest first. */
        public List<Integer> likes = new ArrayList<>();
        /** Viewed posts, latest first. */
        public List<Integer> history = new ArrayList<>();
    }

    public static class Post {
        public int id;
        public int userid;
        public int sectionId;
        public int subSectionId;
        public String title;
        public String content;
        public List<String> images = new ArrayList<>();
        public String file = "";
        public int fileDownloadMethod;
        public int fileDownloadPrice;
        public String video = "";
        public String videoImg = "";
        public int paidReading;
        public int status;
        public int sticky;
        public int popular;
        public int featured;
        public int view;
        public long created;
        public long updated;
        public List<Integer> likes = new ArrayList<>();
        public List<Reward> rewards = new ArrayList<>();
    }

    public static class Reward {
        public int userid;
        public int amount;
        public int payment;
    }

    public static class Comment {
        public int id;
        public int postid;
        public int userid;
        public int parentid;
        public String content;
        public long created;
    }

    public static class Notice {
        public int id;
        public int userid;
        public String title;
        public String content;
        public int postid;
        public long created;
        public boolean read;
    }

    public static class Message {
        public int id;
        public int from;
        public int to;
        public String content;
        public long created;
        public boolean read;
    }

    public static class Withdrawal {
        public int userid;
        public String name;
        public String account;
        public int money;
        public String remarks;
        public int type;
    }
}
