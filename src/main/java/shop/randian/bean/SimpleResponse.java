/*
 * Code-and-message response without a data field, convertible into a CommonResponse.
 */
package shop.randian.bean;

import java.io.Serializable;

public class SimpleResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;
    public int code;
    public String msg;

    /**
     * The new CommonResponse is raw-typed and its data stays null.
     */
    public CommonResponse toCommonResponse() {
        CommonResponse r = new CommonResponse();
        r.code = this.code;
        r.msg = this.msg;
        return r;
    }
}
