// Stand-in for XDanmuku's model base (com.orzangleli.xdanmuku; its real name is not known here), which no
// registry serves: a bullet message; getType() = its view type, the key under which its view is recycled.
package com.orzangleli.xdanmuku;

public class DanmuModel {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
