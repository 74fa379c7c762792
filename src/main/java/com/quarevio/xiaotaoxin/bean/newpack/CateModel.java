package com.quarevio.xiaotaoxin.bean.newpack;

/**
 * A self-run goods category. click marks the selected one.
 */
public class CateModel {

    private String name;
    /**
     * Starts false; CateDialog sets exactly one item to true when a chip is picked.
     */
    private boolean click;

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
