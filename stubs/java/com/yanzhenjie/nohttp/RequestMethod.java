// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp), which no registry serves: the HTTP method of a request.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH;

    public boolean allowRequestBody() {
        return this == POST || this == PUT || this == DELETE || this == PATCH;
    }
}
