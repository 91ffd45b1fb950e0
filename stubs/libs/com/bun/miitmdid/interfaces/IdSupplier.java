// Stand-in for the MSA OAID SDK (com.bun.miitmdid): written from this app's calls.
package com.bun.miitmdid.interfaces;

/** Device ids handed to IIdentifierListener.OnSupport. */
public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
