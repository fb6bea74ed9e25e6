// Stand-in for XDanmuku's model base (com.orzangleli.xdanmuku, obfuscated `e`), which no registry serves:
// a bullet message; d() = its view type, the key under which its view is recycled.
package com.orzangleli.xdanmuku;

public class e {
    private int type;

    public int d() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
