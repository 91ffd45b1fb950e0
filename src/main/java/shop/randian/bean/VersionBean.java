/*
 * Carries version-check values (a flag, force, log, url and version string), each stored and
 * returned unchanged.
 */
package shop.randian.bean;

public class VersionBean {

    /**
     * Primitive int that reads 0 until set, while the four Strings read null.
     */
    private int is_new;
    /**
     * A String, not a boolean, so checks against it must compare text.
     */
    private String force;
    private String log;
    private String url;
    private String version;

    public int getIs_new() {
        return is_new;
    }

    public String getForce() {
        return force;
    }

    public String getLog() {
        return log;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
