/*
 * Sets up the app at startup and keeps process-wide static state: version info, manifest URLs, the
 * theme, and the logged-in user. onCreate starts the share, push and analytics SDKs, reads the
 * package version and manifest meta-data, and then calls setInstance before setAlias. That order
 * matters because setAlias, getUserBean and getUSER all get their Context from getInstance(). The
 * user is kept in memory in userBean, loaded lazily by getUserBean and written by saveUSER.
 * serialize and deSerialization turn it into a URL-encoded string for SharedPreferences and back.
 * First-login and first-area data live in their own preference files.
 */
package com.normezo.education.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.ShareSDK;

import com.base.library.application.BaseApplication;
import com.base.library.bean.ThemBean;
import com.base.library.network.NetUtil;
import com.base.library.util.CodeUtil;
import com.base.library.util.WDYLog;
import com.normezo.education.R;
import com.normezo.education.bean.AreaBean;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Set;

import mobi.zendetro.exam.api.result.ExLoginResult;

public class MyApplication extends BaseApplication {
    public static final String TENCENT_APPID = "YOUR_TENCENT_APPID";
    public static final String TENCENT_APPKEY = "YOUR_TENCENT_APPKEY";
    public static final int USER_BACK = 1100;
    public static final int PASSWORD_TYPE = 1130;
    public static final int NICKNAME_TYPE = 1131;
    public static final int RELATION_TYPE = 1132;
    public static final int AREA_TYPE = 1133;
    public static final int LOGOUT_TYPE = 1134;
    //存储用户信息的文件的文件名
    public static final String PREFS_NAME = "MyUserBean";
    /**
     * Filled from the manifest meta-data in onCreate. They stay null if the package lookup throws
     * NameNotFoundException.
     */
    private static String appShare;
    private static String appUrl;
    private static MyApplication instance;
    //当前用户信息
    private static ExLoginResult userBean;
    /**
     * 是否第一次登录
     */
    private static final String IS_FIRST_LOGIN = "is_first_login";
    /**
     * These defaults hold until onCreate replaces them with the installed package's values.
     * isFirstLogin compares against versionCode.
     */
    private static int versionCode = 1;
    private static String versionName = "1.0.0";

    public static String getAppShare() {
        return appShare;
    }

    public static void setAppShare(String appShare) {
        MyApplication.appShare = appShare;
    }

    /**
     * 得到是否登录
     *
     * @return boolean
     */
    public static boolean isLogin() {
        // getUSER falls back to a new empty ExLoginResult when nothing is stored or reading fails.
        // So the user-id check, not just the null check, is what decides that nobody is logged in.
        return getUserBean() != null && !TextUtils.isEmpty(getUserBean().getUserId());
    }

    /**
     * 得到用户信息
     *
     * @return MyUserBean
     */
    public static ExLoginResult getUserBean() {
        // The first call loads from preferences, and later calls return the cached object. Passing
        // null to setUserBean makes the next call reload from storage.
        if (userBean == null) {
            //初始化数据
            userBean = getUSER();
        }
        return userBean;
    }

    /**
     * 设置用户信息
     */
    public static void setUserBean(ExLoginResult userBean) {
        // Changes only the in-memory copy; saveUSER is the path that also persists it.
        MyApplication.userBean = userBean;
    }

    /**
     * 程序入口
     *
     * @return the instance
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 设置入口
     *
     * @param instance the instance
     */
    public static void setInstance(MyApplication instance) {
        MyApplication.instance = instance;
    }

    /**
     * 得到版本型号
     *
     * @return int
     */
    public static int getVersionCode() {
        return versionCode;
    }

    /**
     * 设置版本型号
     *
     * @param versionCode
     */
    public static void setVersionCode(int versionCode) {
        MyApplication.versionCode = versionCode;
    }

    /**
     * 版本名称
     *
     * @return String
     */
    public static String getVersionName() {
        return versionName;
    }

    /**
     * 设置版本名称
     *
     * @param versionName
     */
    public static void setVersionName(String versionName) {
        MyApplication.versionName = versionName;
    }

    /**
     * 应用程序下载路径
     *
     * @return String appUrl
     */
    public static String getAppUrl() {
        return appUrl;
    }

    /**
     * 设置应用程序的URL下载
     *
     * @param appUrl
     */
    public static void setAppUrl(String appUrl) {
        MyApplication.appUrl = appUrl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ShareSDK.initSDK(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        WDYLog.e("Jpush", "Jpush已经初始化");
        //版本信息
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packInfo;
            // The real versionName and versionCode replace the static defaults here. isFirstLogin
            // relies on this to notice an upgrade.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            setVersionName(packInfo.versionName);
            setVersionCode(packInfo.versionCode);
            // GET_META_DATA is needed for metaData to be filled. The keys read are APP_URL and
            // APP_Share.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            setAppUrl(appInfo.metaData.getString("APP_URL"));
            setAppShare(appInfo.metaData.getString("APP_Share"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //主题配置
        ThemBean themBean = new ThemBean();
        themBean.setBackMipmap(R.drawable.back);
        themBean.setStatusBarColor(ContextCompat.getColor(this,R.color.blue));
        themBean.setTitleBackground(ContextCompat.getColor(this,R.color.white));
        setThemBean(themBean);
        // This must come before setAlias. setAlias checks the network and reads the user through
        // getInstance().
        setInstance(this);
        initApp();
        //绑定设备
        setAlias();
        //初始化配置
        UMConfigure.init(this,"YOUR_UMENG_APPKEY"
                ,"umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        UMConfigure.setLogEnabled(true);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID",
                "YOUR_WEIXIN_APPSECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APPKEY",
                "YOUR_WEIBO_APPSECRET","");
    }

    /**
     * Strips every hyphen, so "a1-b2-c3" becomes "a1b2c3". Input that CodeUtil.isEmpty accepts
     * gives null, and the result is logged either way.
     */
    public static String remove(String string) {
        String s = null;
        if (!CodeUtil.isEmpty(string)) {
            s = string.replace("-", "");
        }
        WDYLog.i("alias", "" + s);
        return s;
    }


    /**
     * 别名
     */
    public static void setAlias() {
        // The public entry point allows one retry if the alias call reports a non-zero result.
        setAlias(true);
    }

    private static void setAlias(final boolean retry) {
        // Nothing is sent, and no retry is scheduled, when NetUtil reports network type 0.
        if (NetUtil.getNetWorkType(getInstance()) != 0) {
            // A logged-in user's alias is the user id with hyphens removed. Otherwise an empty
            // alias is sent. Tags are passed as null in both branches.
            if (MyApplication.isLogin())
                JPushInterface.setAliasAndTags(MyApplication.getInstance(),
                        remove(MyApplication.getUserBean().getUserId())
                        , null, new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                // A non-zero result code calls setAlias again straight away, once;
                                // that second attempt does not retry again.
                                if (i != 0 && retry) {
                                    setAlias(false);
                                }
                            }
                        });
            else
                JPushInterface.setAliasAndTags(MyApplication.getInstance(),
                        ""
                        , null, new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                if (i != 0 && retry) {
                                    setAlias(false);
                                }
                            }
                        });
        }
    }

    /**
     * 是否第一次登录
     *
     * @return boolean
     */
    public static boolean isFirstLogin(Context mContext) {
        // The result is true when the IsFirst flag was never written, because its default is true.
        // It is also true when the stored VersionCode is below the current one: stored 6 with
        // current 7 gives true again after an upgrade.
        Boolean isFirst = false;
        SharedPreferences preferences = mContext.getSharedPreferences(IS_FIRST_LOGIN, Context.MODE_PRIVATE);
        isFirst = preferences.getBoolean("IsFirst", true);
        if (!isFirst) {
            int VersionCode = preferences.getInt("VersionCode", 0);
            if (getVersionCode() > VersionCode)
                isFirst = true;
        }
        return isFirst;
    }

    /**
     * 首次登录标志
     */
    public static void FirstLogin(Context mContext) {
        // Writes the flag as false along with the current versionCode. isFirstLogin then stays
        // false until a higher version is installed. apply writes asynchronously.
        SharedPreferences preferences = mContext.getSharedPreferences(IS_FIRST_LOGIN, Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putBoolean("IsFirst", false);
        editor.putInt("VersionCode", getVersionCode());
        editor.apply();
    }

    /**
     * 记录用户第一次选择的地点信息
     *
     * @param mContext
     * @param areaBean
     */
    public static void FirstSelectedArea(Context mContext, AreaBean areaBean) {
        // Each call overwrites the stored name and id; nothing stops a later call from replacing
        // the first choice.
        SharedPreferences preferences = mContext.getSharedPreferences("FirstSelectedArea", Context.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString("AreaName", areaBean.getName());
        editor.putString("AreaId", areaBean.getId());
        editor.apply();
    }

    /**
     * 用户第一次选择的地区信息
     *
     * @param mContext
     * @return
     */
    public static AreaBean getFirstSelectedArea(Context mContext) {
        // Never returns null. When nothing is stored, the bean has empty-string name and id.
        AreaBean areaBean = new AreaBean();
        SharedPreferences preferences = mContext.getSharedPreferences("FirstSelectedArea", Context.MODE_PRIVATE);
        areaBean.setName(preferences.getString("AreaName", ""));
        areaBean.setId(preferences.getString("AreaId", ""));
        return areaBean;
    }

    /**
     * 加载用户
     */
    public static ExLoginResult getUSER() {
        // Besides returning the bean, this assigns the static userBean, so calling it directly
        // also refreshes the cache.
        SharedPreferences mSharedPreferences = getInstance().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
        if (mSharedPreferences != null) {
            String productBase64 = mSharedPreferences.getString(PREFS_NAME, "");
            try {
                if (!TextUtils.isEmpty(productBase64)) {
                    userBean = deSerialization(productBase64);
                } else {
                    userBean = new ExLoginResult();
                }

            } catch (ClassNotFoundException | IOException e) {
                userBean = new ExLoginResult();
                e.printStackTrace();
            }
        } else
            userBean = new ExLoginResult();

        return userBean;
    }

    //存储用户到本地中
    public static void saveUSER(ExLoginResult user, Context mContext) {
        // The memory copy is updated before writing. getUserBean therefore returns this user even
        // if serialization throws.
        MyApplication.setUserBean(user);
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
        try {
            String oAuth_Base64 = serialize(user);
            Editor preferencesEditor = mSharedPreferences.edit();
            preferencesEditor.putString(PREFS_NAME, oAuth_Base64);
            preferencesEditor.apply();
        } catch (IOException e) {
            WDYLog.i("ok", "存储失败");
        }
        WDYLog.i("ok", "存储成功");
    }


    /**
     * 反序列化
     *
     * @param str String
     * @return Person user
     * @throws IOException            IO异常
     * @throws ClassNotFoundException 类没有找到异常
     */
    public static ExLoginResult deSerialization(String str) throws IOException, ClassNotFoundException {
        // Reverses serialize: URL-decode with UTF-8, then ISO-8859-1 turns each char from 0 to 255
        // back into exactly one byte for ObjectInputStream.
        String redStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        ExLoginResult person = (ExLoginResult) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        return person;
    }

    /**
     * 二进制序列化
     *
     * @param person Person
     * @return String
     * @throws IOException IO异常
     */
    public static String serialize(ExLoginResult person) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        objectOutputStream.writeObject(person);
        // ISO-8859-1 maps each byte to one char. URL encoding then turns non-printable chars into
        // escapes: byte 0xAC becomes U+00AC, which encodes as "%C2%AC", and deSerialization
        // restores it to 0xAC.
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");
        objectOutputStream.close();
        byteArrayOutputStream.close();
        return serStr;
    }
}
