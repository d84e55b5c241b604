/*
 * A sample row for the lists that have no data source.
 */
package com.yu.nctshop.base;

public class TestData {

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
