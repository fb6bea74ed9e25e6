// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.download.DownloadRequest): a file download to a folder.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

public class DownloadRequest extends BasicRequest {
    private final String fileFolder;
    private final String fileName;
    private final boolean range;
    private final boolean deleteOld;

    public DownloadRequest(String url, RequestMethod method, String fileFolder, String fileName,
                           boolean isRange, boolean isDeleteOld) {
        super(url, method);
        this.fileFolder = fileFolder;
        this.fileName = fileName;
        this.range = isRange;
        this.deleteOld = isDeleteOld;
    }

    public String getFileDir() { return fileFolder; }
    public String getFileName() { return fileName; }
    public boolean isRange() { return range; }
    public boolean isDeleteOld() { return deleteOld; }
}
