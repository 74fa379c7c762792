/*
 * Copies resultStatus and result out of a raw result map; with a null map, both getters return
 * null.
 */
package com.quarevio.xiaotaoxin.other;

import java.util.Map;

/**
 * The result map the Alipay PayTask returns (resultStatus, result, memo).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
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
