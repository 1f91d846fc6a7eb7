/*
 * Serves the account, verify-code, app and exercise-setting interfaces from the shared in-memory
 * Store db. It acts on the logged-in user me and reports every refusal as a Fail that carries a
 * numeric code and a message. A verify code goes through send, which stores it with a session id
 * and a ten-minute expiry and prints it; check then spends it once. Registration needs a spent
 * code and returns no session, while doLogin creates the session token that doLogout removes.
 * Passwords are compared case-insensitively, so hex digests match in either case. The methods
 * marked as having no caller only answer ok(null).
 */
package replacement.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import mobi.zendetro.business.common.api.enums.SfmVerifyCodeUsage;
import mobi.zendetro.business.common.api.result.SfmCheckNewVersionResult;
import mobi.zendetro.business.common.api.result.SfmCheckVerifyCodeResult;
import mobi.zendetro.business.common.api.result.SfmGetQiniuTokenResult;
import mobi.zendetro.business.common.api.result.SfmSendVerifyCodeResult;
import mobi.zendetro.business.common.api.service.SfmAppService;
import mobi.zendetro.business.common.api.service.SfmVerifyCodeService;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.exam.api.enums.ExUserSettingColumn;
import mobi.zendetro.exam.api.params.ExRegisterLoginParam;
import mobi.zendetro.exam.api.result.ExHeadUrlResult;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.ExProvinceResult;
import mobi.zendetro.exam.api.result.ExResetPasswordResult;
import mobi.zendetro.exam.api.result.ExResult;
import mobi.zendetro.exam.api.result.ExSubjectUserSettingResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.exam.api.service.ExSubjectUserSettingService;
import mobi.zendetro.exam.api.service.ExUserAccountService;

/** Accounts: verify codes (written to the log and the store: no SMS here), register, login, settings, feedback. */
final class AccountApi extends Api implements ExUserAccountService, SfmVerifyCodeService, SfmAppService, ExSubjectUserSettingService {

    /**
     * The source of the digits for both verify codes and reset passwords.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Appends one decimal digit at a time until there are n, so the result can start with zeros,
     * for example "042917".
     */
    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        while (s.length() < n) s.append(RANDOM.nextInt(10));
        return s.toString();
    }

    /**
     * BigInteger(1, ...) reads the 16 digest bytes as a positive number, and %032x pads it back to
     * 32 lowercase hex characters when leading bytes are zero. The string is encoded with the
     * platform default charset.
     */
    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on every Java platform, so this only wraps
            // the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Callers treat a null result as an unregistered number.
     */
    private static Store.User byMobile(String mobile) { return Store.find(db.users, u -> u.mobile.equals(mobile)); }

    /**
     * The area name is empty when the user's province row is missing. Registration passes a null
     * session.
     */
    private static Object login(Store.User u, String session) {
        JsonObject p = db.row(db.provinces, "provinceId", u.provinceId);
        return map("userId", u.userId, "session", session, "mobile", u.mobile, "nickname", u.nickname, "avatarUrl", u.avatarUrl,
                "area", map("settingName", p == null ? "" : p.get("provinceName").getAsString()));
    }

    private static Store.Verify send(String target, SfmVerifyCodeUsage usage, String code) {
        Store.Verify v = new Store.Verify();
        v.session = Store.id();
        v.target = target;
        v.code = code;
        // 10 × 60000 ms is ten minutes from the moment of sending.
        v.expires = System.currentTimeMillis() + 10 * 60000L;
        db.verifies.add(v);
        System.out.println("replacement server: " + usage + " code for " + target + ": " + code);
        return v;
    }

    /**
     * The checks run in order: missing, expired, used, then wrong code. Only a matching code sets
     * used, so wrong guesses leave the code valid, but a successful check cannot be repeated.
     */
    private static Store.Verify check(String session, String code) {
        Store.Verify v = Store.find(db.verifies, x -> x.session.equals(session));
        if (v == null) throw new Fail(1005001, "验证会话未找到");
        if (v.expires < System.currentTimeMillis()) throw new Fail(1005002, "验证会话已过期，请重新发送验证码校验");
        if (v.used) throw new Fail(1005003, "验证码已失效，请重新发送");
        if (!v.code.equals(code)) throw new Fail(1005004, "校验失败");
        v.used = true;
        return v;
    }

    @Override
    public ControllerResult<SfmSendVerifyCodeResult> sendVerifySms(String mobile, SfmVerifyCodeUsage usage, String addition) {
        // Only the registration usage refuses a registered number; other usages send to any
        // number.
        if (usage == SfmVerifyCodeUsage.REGISTRATION && byMobile(mobile) != null) throw new Fail(2001003, "手机号已注册");
        return ok(map("verifySession", send(mobile, usage, digits(6)).session));
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<SfmSendVerifyCodeResult> sendVerifyEmail(String email, SfmVerifyCodeUsage usage, String addition) {
        return ok(null);
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<SfmCheckVerifyCodeResult> checkVerifyCode(String verifySession, String verifyCode) {
        return ok(null);
    }

    @Override
    public ControllerResult<ExLoginResult> registerAccount(String password, String verifySession, String verifyCode,
            ExRegisterLoginParam loginParam, ExUserSettingInfo userSettingInfo) {
        // The code is spent before the duplicate test, so a number registered in the meantime
        // still costs the code.
        Store.Verify v = check(verifySession, verifyCode);
        if (byMobile(v.target) != null) throw new Fail(2001003, "手机号已注册");
        Store.User u = new Store.User();
        u.userId = Store.id();
        u.mobile = v.target;
        u.password = password;
        u.nickname = "用户" + v.target;
        u.provinceId = userSettingInfo.getSettingId();
        db.users.add(u);
        // No session is created here, so the client must call doLogin afterwards.
        return ok(login(u, null));
    }

    private static String session(Store.User u) {
        Store.Session s = new Store.Session();
        s.token = Store.id();
        s.userId = u.userId;
        db.sessions.add(s);
        return s.token;
    }

    @Override
    public ControllerResult<ExLoginResult> doLogin(String mobile, String password, String terminalOsVersion, String terminalModel) {
        Store.User u = byMobile(mobile);
        if (u == null) throw new Fail(3001001, "手机未注册，请注册");
        // The error codes tell an unknown number (3001001) from a wrong password (3001002).
        if (!u.password.equalsIgnoreCase(password)) throw new Fail(3001002, "密码不正确");
        return ok(login(u, session(u)));
    }

    @Override
    public ControllerResult<NullResult> doLogout() {
        // The session of this request's token is dropped; with no match, the call still succeeds.
        db.sessions.removeIf(s -> s.token.equals(token));
        return ok(null);
    }

    @Override
    public ControllerResult<ExProvinceResult> getProvinceList() {
        return ok(map("exProvinceInfo", db.provinces));
    }

    /** An opaque upload token: the cloud it is for can't be reached from here. */
    @Override
    public ControllerResult<SfmGetQiniuTokenResult> getQiniuToken(String fileName) {
        return ok(map("uploadToken", Store.id()));
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<ExResult> isSelectProvince() {
        return ok(null);
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<NullResult> selectProvince(String provinceId) {
        return ok(null);
    }

    /** A new random password, sent like a verify code (to the log and the store); the store keeps its MD5 as login sends it. */
    @Override
    public ControllerResult<ExResetPasswordResult> resetRandomPassword(String mobile, String terminalOsVersion, String terminalModel) {
        Store.User u = byMobile(mobile);
        if (u == null) throw new Fail(3001001, "手机未注册，请注册");
        String password = digits(6);
        // The plain password travels like a code: to the log, and into db.verifies under a fresh
        // session.
        send(mobile, SfmVerifyCodeUsage.RESET_PASSWORD, password);
        u.password = md5(password);
        return ok(map("result", "新密码已发送至" + mobile));
    }

    @Override
    public ControllerResult<ExHeadUrlResult> setAvatarUrl(String headPicName) {
        me.avatarUrl = fileUrl(headPicName);
        return ok(map("headUrl", me.avatarUrl));
    }

    @Override
    public ControllerResult<?> setUserSettings(ExUserSettingColumn column, ExUserSettingInfo[] infos) {
        // Only the first entry is read; its setting id or setting name is used, depending on the
        // column.
        ExUserSettingInfo info = infos[0];
        switch (column) {
            case area:
                // need fails with the label 省份 when no province has this id.
                me.provinceId = need(db.row(db.provinces, "provinceId", info.getSettingId()), "省份").get("provinceId").getAsString();
                break;
            case nickName:
                // Other users are excluded by identity, so setting your own current nickname again
                // passes.
                if (Store.find(db.users, u -> u != me && info.getSettingName().equals(u.nickname)) != null) throw new Fail(4001002, "该昵称已存在");
                me.nickname = info.getSettingName();
                break;
        }
        return ok(null);
    }

    @Override
    public ControllerResult<NullResult> updatePassword(String oldPassword, String newPassword) {
        // The old password is matched ignoring case; the new one is stored exactly as sent.
        if (!me.password.equalsIgnoreCase(oldPassword)) throw new Fail(2004002, "旧密码错误");
        me.password = newPassword;
        return ok(null);
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<SfmCheckNewVersionResult> checkNewVersion(String distributionChannel) {
        return ok(null);
    }

    @Override
    public ControllerResult<?> submitSuggestion(String suggestionTypeCode, String suggestionTypeName, String suggestion) {
        db.suggestions.add(map("userId", uid(), "suggestionTypeCode", suggestionTypeCode, "suggestionTypeName", suggestionTypeName,
                "suggestionContent", suggestion, "suggestTime", now()));
        return ok(null);
    }

    /** No caller in the app. */
    @Override
    public ControllerResult<?> addFirstBootUp(String distributionChannel, String terminalOsVersion, String terminalModel) {
        return ok(null);
    }

    /** The caller's question count: their choice, else the seed's default. */
    static int exerciseNum() {
        JsonObject s = setting();
        // 5 is used only when there is neither a chosen row nor a row marked default.
        return s == null ? 5 : s.get("num").getAsInt();
    }

    private static JsonObject setting() {
        // With no logged-in user, or with a chosen id that has no row, this falls back to the
        // first row with a "default" key.
        JsonObject s = me == null ? null : db.row(db.numSettings, "subjectNumSettingId", me.numSettingId);
        return s != null ? s : Store.find(db.numSettings, r -> r.has("default"));
    }

    @Override
    public ControllerResult<ExSubjectUserSettingResult> getUserSubjectExerciseList() {
        JsonObject selected = setting();
        // select compares object identity; both sides come from db.numSettings, so exactly the row
        // setting() found is marked, or none.
        return ok(map("exSubjectUserSettingInfo", each(db.numSettings, s -> map("subjectNumSettingId", s.get("subjectNumSettingId"),
                "num", s.get("num"), "select", s == selected))));
    }

    @Override
    public ControllerResult<NullResult> settingExerciseNum(String subjectNumSettingId) {
        // The id must name an existing row before it is stored on the user.
        if (db.row(db.numSettings, "subjectNumSettingId", subjectNumSettingId) == null) throw new Fail(200100101, "您所设置的题量不存在");
        me.numSettingId = subjectNumSettingId;
        return ok(null);
    }
}
