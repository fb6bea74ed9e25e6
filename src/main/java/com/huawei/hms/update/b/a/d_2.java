package com.huawei.hms.update.b.a;

/**
 * The update an update check found; the download is started with it.
 */
public class d_2 {
}
