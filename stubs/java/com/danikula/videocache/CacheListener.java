// Stand-in for AndroidVideoCache's CacheListener (com.danikula.videocache; not served):
// onCacheAvailable(cacheFile, url, percentsAvailable) = how much of a URL's cached file is there.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
