/*
 * Collects resultStatus and the raw result string from a result map, then splits that string on
 * '&' and keeps the values of the fields named result_code and auth_code. A null map, or a map
 * without "result", leaves the later fields null.
 */
package com.quarevio.xiaotaoxin.other;

import java.util.Map;

/**
 * The result map the Alipay AuthTask returns. Its "result" is an &-joined list of key=value
 * fields, among them result_code and auth_code, whose values may be quoted.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (result == null) return;
        // Fields are matched by exact prefix, so a key repeated in the string ends with its last
        // value.
        for (String field : result.split("&")) {
            if (field.startsWith("result_code=")) {
                resultCode = value(field, removeBrackets);
            } else if (field.startsWith("auth_code=")) {
                authCode = value(field, removeBrackets);
            }
        }
    }

    private String value(String field, boolean removeBrackets) {
        // Takes everything after the first '=', so "auth_code=\"ab=c\"" gives "\"ab=c\"", which
        // becomes ab=c when removeBrackets is set.
        String value = field.substring(field.indexOf('=') + 1);
        // The length check keeps a lone quote unchanged, because for "\"" both prefix tests pass
        // and substring(1, 0) would throw.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
