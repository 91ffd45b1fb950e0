// Stand-in for UpdateAppUtils (packages update, model): a small working replacement written from this app's calls.
package model;

/** Look of the update dialog: button texts (uiType is kept but the stand-in has one look). */
public class UiConfig {

    private String uiType;
    private CharSequence cancelBtnText;
    private CharSequence updateBtnText;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public CharSequence getCancelBtnText() {
        return cancelBtnText;
    }

    public void setCancelBtnText(CharSequence cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public CharSequence getUpdateBtnText() {
        return updateBtnText;
    }

    public void setUpdateBtnText(CharSequence updateBtnText) {
        this.updateBtnText = updateBtnText;
    }
}
