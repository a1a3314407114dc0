package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.*;

/** Account calls: SMS codes, register, log in, passwords, WeChat, profile, upload, unregister. */
class AccountApi {
    static void register(StubServer s) {
        s.post("/api/sms/send", q -> {
            sendCode(phone(q.s("phone")));
            return "发送成功";
        });
        s.post("/api/member/to-register", q -> {
            String phone = phone(q.s("phone")), pwd = q.s("password");
            checkPwd(pwd);
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            checkCode(phone, q.s("code"));
            newMember(phone, pwd);
            return "注册成功";
        });
        s.post("/api/member/to-login-app", q -> {
            JsonObject m = byPhone(phone(q.s("phone")));
            if (m == null) throw fail("该手机号未注册");
            if (q.s("password") == null || !q.s("password").equals(gs(m, "password"))) throw fail("账号或密码错误");
            return login(m);
        });
        s.post("/api/member/to-login-verify", q -> {
            String phone = phone(q.s("phone"));
            checkCode(phone, q.s("verifyCode"));
            JsonObject m = byPhone(phone);
            return login(m != null ? m : newMember(phone, null));
        });
        s.post("/api/member/to-forget-pass", q -> {
            String phone = phone(q.s("phone")), pwd = q.s("newpassword");
            JsonObject m = byPhone(phone);
            if (m == null) throw fail("该手机号未注册");
            checkPwd(pwd);
            if (!pwd.equals(q.s("repassword"))) throw fail("两次密码不一致");
            checkCode(phone, q.s("code"));
            m.addProperty("password", pwd);
            return "密码已修改";
        });
        s.post("/api/member/to-change-pass", q -> {
            JsonObject m = q.me();
            String pwd = q.s("newpassword");
            if (q.s("oldpassword") == null || !q.s("oldpassword").equals(gs(m, "password"))) throw fail("原密码错误");
            checkPwd(pwd);
            if (!pwd.equals(q.s("repassword"))) throw fail("两次密码不一致");
            m.addProperty("password", pwd);
            return "密码已修改";
        });
        s.post("/api/member/to-unregister", q -> {
            JsonObject m = q.me();
            checkCode(gs(m, "phone"), q.s("code"));
            int id = gi(m, "id");
            remove("members", x -> gi(x, "id") == id);
            dropTokens(id);
            return "账号已注销";
        });
        s.post("/api/member/get-member-info", q -> userInfo(q.me(), q.token));
        s.post("/api/member/update-profile", q -> {
            JsonObject m = q.me();
            if (q.s("nickName") != null) m.addProperty("realname", q.s("nickName"));
            if (q.s("headImg") != null) m.addProperty("avatar", q.s("headImg"));
            return "修改成功";
        });
        s.post("/api/file/uploadImg", q -> {
            q.me();
            if (q.files.isEmpty()) throw fail("请选择文件");
            Upload u = q.files.get(0);
            String f = u.filename == null ? "" : u.filename, ext = f.lastIndexOf('.') >= 0 ? f.substring(f.lastIndexOf('.')).toLowerCase() : "";
            return putFile("upload/" + System.currentTimeMillis() + RND.nextInt(1000) + ext, u.bytes);
        });
        s.post("/api/app/wechat/login", q -> {
            String openid = q.s("openid");
            JsonObject m = openid == null ? null : first("members", x -> openid.equals(gs(x, "openid")));
            if (m == null) throw new Fail(2, "该微信尚未绑定手机号");
            return login(m);
        });
        s.post("/api/app/wechat/wechatBind", q -> {
            String phone = phone(q.s("phone")), openid = q.s("openId");
            if (openid == null) throw fail("微信授权失败");
            checkCode(phone, q.s("smsCode"));
            JsonObject m = byPhone(phone);
            if (m == null) m = newMember(phone, null);
            m.addProperty("openid", openid);
            return login(m);
        });
    }

    static String phone(String p) {
        if (p == null || !p.matches("1[3-9]\\d{9}")) throw fail("请输入正确的手机号码");
        return p;
    }

    static void checkPwd(String pwd) {
        if (pwd == null || pwd.length() < 6) throw fail("密码不能少于6位");
    }

    static JsonObject byPhone(String phone) { return first("members", x -> phone.equals(gs(x, "phone"))); }

    static JsonObject newMember(String phone, String pwd) {
        JsonObject m = new JsonObject();
        m.addProperty("username", "考生" + phone.substring(7));
        m.addProperty("phone", phone);
        m.addProperty("password", pwd);
        m.addProperty("realname", "");
        m.addProperty("avatar", "");
        m.addProperty("isAgreement", 0);
        m.addProperty("source", 1);
        return insert("members", m);
    }

    /** The name a member is shown by: the nickname, else the username. */
    static String name(JsonObject m) {
        String n = gs(m, "realname");
        return n == null || n.isEmpty() ? gs(m, "username") : n;
    }

    static JsonObject login(JsonObject m) { return userInfo(m, newToken(m)); }

    /** The member as UserInfo reads it. */
    static JsonObject userInfo(JsonObject m, String token) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "isAgreement", "username", "phone", "realname", "avatar", "source"}) if (m.has(k)) u.add(k, m.get(k));
        u.addProperty("token", token);
        return u;
    }
}
