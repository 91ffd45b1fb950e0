/*
 * For each broadcast it is declared to receive, this creates an IWXAPI instance and registers the
 * app id from Constants with it; nothing is kept once onReceive returns.
 */
package shop.randian.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(Constants.INSTANCE.getWX_APP_ID());
    }
}
