// Stand-in for AndroidVideoCache's CacheListener (com.danikula.videocache, obfuscated `com.a.a.d_2`; not
// served): a(cacheFile, url, percentsAvailable) = how much of a URL's cached file is there.
package com.a.a;

import java.io.File;

public interface d_2 {
    void a(File cacheFile, String url, int percentsAvailable);
}
