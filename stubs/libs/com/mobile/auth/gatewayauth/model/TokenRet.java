// Stand-in for Alibaba number auth (com.mobile.auth.gatewayauth.model): written from this app's
// calls.
package com.mobile.auth.gatewayauth.model;

/** Result JSON of the token listeners, read with fastjson. */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "TokenRet{code='" + code + "', msg='" + msg + "'}";
    }
}
