// Stand-in for the MSA OAID SDK (com.bun.miitmdid): written from this app's calls.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    /** supplier is null when the device gives no ids. */
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
