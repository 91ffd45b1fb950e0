// Stand-in for UpdateAppUtils (packages update, model): a small working replacement written from this app's calls.
package model;

/**
 * force: no cancel button and the dialog cannot be dismissed. alwaysShowDownLoadDialog: the
 * dialog stays open showing download progress.
 */
public class UpdateConfig {

    private boolean alwaysShowDownLoadDialog;
    private boolean force;

    public boolean getAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
