/*
 * One entry of the grid on the member tab.
 */
package com.yu.nctshop.main.bean;

public class MemberIconBean {

    private String name;
    private int sourceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
