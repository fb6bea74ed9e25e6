// Stand-in for Tencent Bugly's Beta (closed upgrade and hot-patch service, with Tinker): no patch service
// here, so no patch is ever installed and the app runs as built.
package com.tencent.bugly.beta;

public class Beta {

    public static void installTinker() {
    }
}
