/*
 * Copies the resultStatus, result and memo entries out of a payment result map, leaving a field
 * null when its key is absent. Only result has a getter; toString prints all three.
 */
package com.pridaria.ycgk.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果, read from the map PayTask.payV2 returns
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
