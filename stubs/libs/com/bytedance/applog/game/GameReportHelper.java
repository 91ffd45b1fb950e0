// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog.game): written from this app's
// calls; it reports nothing.
package com.bytedance.applog.game;

public class GameReportHelper {

    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean isSuccess, int amount) {
    }
}
