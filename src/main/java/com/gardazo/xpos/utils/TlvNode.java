/*
 * Holds one TLV element with its tag, length and value kept as strings, a flag for nesting, and a
 * list of child nodes.
 */
package com.gardazo.xpos.utils;

import java.util.List;

public class TlvNode {
    public String tag;
    public String length;
    public String value;
    public boolean nested;
    public List<TlvNode> children; // 子节点列表

    @Override
    public String toString() {
        return "TLV{" +
                "tag='" + tag + '\'' +
                ", length='" + length + '\'' +
                ", value='" + value + '\'' +
                ", isNested=" + nested +
                '}';
    }
}
