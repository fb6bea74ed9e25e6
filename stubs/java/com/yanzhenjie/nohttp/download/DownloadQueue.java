// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.download.DownloadQueue): downloads files on worker threads
// (resuming a partial file when the request allows ranges) and reports to the listener on the main thread.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue {
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<DownloadRequest> running = ConcurrentHashMap.newKeySet();

    public DownloadQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize));
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        running.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(what, request, listener);
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (request.isCanceled()) listener.onCancel(what);
                            else listener.onDownloadError(what, e);
                        }
                    });
                } finally {
                    running.remove(request);
                }
            }
        });
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) throws IOException {
        File dir = new File(request.getFileDir());
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        String name = request.getFileName();
        if (name == null || name.isEmpty()) {
            String path = okhttp3.HttpUrl.get(request.url()).encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isEmpty()) name = Integer.toString(request.url().hashCode());
        }
        final File target = new File(dir, name);
        File temp = new File(dir, name + ".nohttp");
        if (target.exists()) {
            if (!request.isDeleteOld()) {
                finish(what, request, listener, target);
                return;
            }
            target.delete();
        }
        long have = request.isRange() && temp.exists() ? temp.length() : 0;
        if (!request.isRange()) temp.delete();
        Map<String, String> extra = new LinkedHashMap<>();
        if (have > 0) extra.put("Range", "bytes=" + have + "-");
        InitializationConfig cfg = NoHttp.getInitializeConfig();
        okhttp3.Response raw = cfg.getNetworkExecutor().execute(request.toOkHttp(extra), cfg);
        try {
            if (!raw.isSuccessful()) throw new IOException("Download failed: HTTP " + raw.code());
            final boolean resume = raw.code() == 206;
            if (!resume) have = 0;
            final long rangeSize = have;
            final Headers headers = NoHttp.headersOf(raw);
            long length = raw.body().contentLength();
            final long allCount = length < 0 ? 0 : length + rangeSize;
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(what, resume, rangeSize, headers, allCount);
                }
            });
            InputStream in = raw.body().byteStream();
            FileOutputStream out = new FileOutputStream(temp, resume);
            try {
                byte[] buf = new byte[8192];
                long done = rangeSize, start = System.currentTimeMillis(), lastReport = 0;
                int lastProgress = -1, n;
                while ((n = in.read(buf)) != -1) {
                    if (request.isCanceled()) throw new IOException("Download cancelled");
                    out.write(buf, 0, n);
                    done += n;
                    final int progress = allCount > 0 ? (int) (done * 100 / allCount) : 0;
                    long now = System.currentTimeMillis();
                    if (progress != lastProgress || now - lastReport > 500) {
                        lastProgress = progress;
                        lastReport = now;
                        final long count = done, speed = (done - rangeSize) * 1000 / Math.max(1, now - start);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(what, progress, count, speed);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            raw.close();
        }
        if (!temp.renameTo(target)) throw new IOException("Cannot move " + temp + " to " + target);
        finish(what, request, listener, target);
    }

    private void finish(final int what, final DownloadRequest request, final DownloadListener listener, final File file) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) listener.onCancel(what);
                else listener.onFinish(what, file.getAbsolutePath());
            }
        });
    }

    public void cancelBySign(Object sign) {
        for (DownloadRequest r : running)
            if (sign != null && sign.equals(r.getCancelSign())) r.cancel();
    }

    public void cancelAll() {
        for (DownloadRequest r : running) r.cancel();
    }

    public void stop() {
        cancelAll();
        executor.shutdownNow();
    }
}
