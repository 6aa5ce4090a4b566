/*
 * Holds two string lists, hostList and chipList, through plain accessors. Both are stored by
 * reference and stay null until set, and toString prints them under the labels host and chip.
 */
package com.gardazo.xpos.bean;

import java.util.List;

public class SessionBean {
    private List<String> hostList;
    private List<String> chipList;

    public void setHostList(List<String> hostList) {
        this.hostList = hostList;
    }

    public void setChipList(List<String> chipList) {
        this.chipList = chipList;
    }

    public List<String> getHostList() {
        return hostList;
    }

    public List<String> getChipList() {
        return chipList;
    }

    @Override
    public String toString() {
        return "Sessionbean{" +
                "host=" + hostList +
                ", chip=" + chipList +
                '}';
    }
}
