// Stand-in for XPopup (com.lxj.xpopup): a small working replacement written from this app's calls.
package com.lxj.xpopup.core;

/** Options a popup is shown with; set by XPopup.Builder. A max size of 0 means no limit. */
public class PopupInfo {
    public boolean autoOpenSoftInput = false;
    public boolean dismissOnTouchOutside = true;
    public int maxWidth;
    public int maxHeight;
}
