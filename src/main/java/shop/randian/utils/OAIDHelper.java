/*
 * Asks the MdidSdk for device identifiers and hands the OAID back to the caller. getDeviceIds
 * calls MdidSdkHelper.InitSdk with this object as the listener and logs the returned code. The SDK
 * then reports through OnSupport, which passes the OAID to the AppIdsUpdater callback and stores
 * it under "oaid" with SPStaticUtils.
 */
package shop.randian.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OAIDHelper implements IIdentifierListener {
    private AppIdsUpdater _listener = null;
    public OAIDHelper(AppIdsUpdater callback) { _listener = callback; }

    /**
     * Returns this so the call can be chained; the identifiers arrive later through OnSupport, not
     * through this return value.
     */
    public OAIDHelper getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        int errCode = CallFromReflect(cxt);
        long timeGend = System.currentTimeMillis();
        Log.d(this.getClass().getSimpleName(), "return value: " + String.valueOf(errCode));

        return this;
    }

    private int CallFromReflect(Context cxt) { return MdidSdkHelper.InitSdk(cxt, true, this); }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier, neither the callback nor the stored "oaid" value is touched.
        if (_supplier == null) { return; }
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        if (_listener != null) {
            // The callback runs before the value is stored, so inside OnIdsAvalid the stored
            // "oaid" still holds the previous value.
            _listener.OnIdsAvalid(oaid) ;
        }

        SPStaticUtils.put("oaid",oaid);

    }

    public interface AppIdsUpdater
    {
        void OnIdsAvalid(String oaid);
    }


}
