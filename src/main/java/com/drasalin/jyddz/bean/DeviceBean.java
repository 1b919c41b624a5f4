/*
 * Wraps a single device number string, DEVNO, with an accessor pair and a toString that prints it.
 */
package com.drasalin.jyddz.bean;

/**
 * 设备编号实体bean
 */

public class DeviceBean {
    private String DEVNO;

    public String getDEVNO() {
        return DEVNO;
    }

    public void setDEVNO(String DEVNO) {
        this.DEVNO = DEVNO;
    }

    @Override
    public String toString() {
        return "DeviceBean{" +
                "DEVNO='" + DEVNO + '\'' +
                '}';
    }
}
