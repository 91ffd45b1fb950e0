/*
 * Carries three captcha values, each stored and returned unchanged by its own setter and getter,
 * with no checks.
 */
package shop.randian.bean;

public class CaptchaBean {
    private String captcha_id;
    private String captcha_src;
    /**
     * Boxed Boolean, so it stays null until set, and unboxing it unchecked would throw.
     */
    private Boolean captcha_switch;

    public String getCaptcha_id() {
        return captcha_id;
    }

    public String getCaptcha_src() {
        return captcha_src;
    }

    public Boolean getCaptcha_switch() {
        return captcha_switch;
    }

    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }

    public void setCaptcha_src(String captcha_src) {
        this.captcha_src = captcha_src;
    }

    public void setCaptcha_switch(Boolean captcha_switch) {
        this.captcha_switch = captcha_switch;
    }
}
