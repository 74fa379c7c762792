package com.quarevio.xiaotaoxin.bean.tuihuo;

import java.util.List;

/**
 * The reasons offered for a return.
 */
public class ResonModel {

    /**
     * Plain texts with no ids; an entry is identified only by its text or position.
     */
    private List<String> reason;

    public List<String> getReason() {
        return reason;
    }
}
