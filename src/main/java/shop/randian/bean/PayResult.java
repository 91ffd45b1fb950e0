/*
 * Copies the two entries of a payment result map into read-only fields once, at construction;
 * nothing can change them later.
 */
package shop.randian.bean;

import java.util.Map;

/**
 * Alipay result map (keys resultStatus, result); "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both getters returning null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
