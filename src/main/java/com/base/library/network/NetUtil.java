/*
 * Reports whether a network is connected: 0 when none is, otherwise the ConnectivityManager type
 * constant plus one.
 */
package com.base.library.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {

    /**
     * 网络类型：0无网络，否则为连接类型+1
     */
    public static int getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Adding 1 keeps TYPE_MOBILE (0) apart from the no-network 0; TYPE_WIFI (1) returns 2.
        return info.getType() + 1;
    }
}
