// Stand-in for Tencent X5's JsResult (closed web-engine SDK): the answer to a JavaScript dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
