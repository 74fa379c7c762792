/*
 * Wraps the list of OrderNewModel entries named order, which is null until setOrder is called.
 */
package com.quarevio.xiaotaoxin.bean.order_new;

import java.util.List;

public class OrderNewDataModel {

    private List<OrderNewModel> order;

    public List<OrderNewModel> getOrder() {
        return order;
    }

    public void setOrder(List<OrderNewModel> order) {
        this.order = order;
    }
}
