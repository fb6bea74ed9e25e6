// Stand-in for Tencent X5's SslErrorHandler (closed web-engine SDK): goes on with or cancels a load whose
// certificate failed.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
