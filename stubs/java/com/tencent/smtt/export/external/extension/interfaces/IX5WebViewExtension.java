// Stand-in for Tencent X5's IX5WebViewExtension (closed web-engine SDK): settings only the X5 core has.
// The stand-in runs the system WebView, so WebView.getX5WebViewExtension() gives none.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
