// Stand-in for Tencent X5's SslError (closed web-engine SDK): a certificate error of a page load.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
