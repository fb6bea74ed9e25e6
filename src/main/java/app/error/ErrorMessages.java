/*
 * Maps a numeric result code to a fixed Chinese message covering success, access, request, server,
 * network, SDK and packing codes.
 */
package app.error;

public final  class ErrorMessages {
    /**
     * A stateless switch, so it can be called from any thread; any unlisted code, such as 0 or a
     * negative value, gets the unknown-error text.
     */
    public  static  String messageFor(int errorCode) {
        switch (errorCode) {
            case 200:
                return "操作成功";
            case 201:
                return "当前版本不兼容，请先进行升级";
            case 303:
                return "接口访问受限";
            case 304:
                return "无效的访问，请退出重新登录";
            case 315:
                return "IP受限";
            case 301:
                return "接入账号被封禁";
            case 302:
                return "接入用户名或密码错误";
            case 404:
                return "找不到对应的信息，请重试";
            case 413:
                return "客户端参数有误";
            case 405:
                return "请求参数过长";
            case 414:
                return "请求参数无效";
            case 431:
                return "重复请求";
            case 408:
                return "客户端请求超时，请重试";
            case 503:
                return "服务器繁忙";
            case 500:
                return "服务器内部错误";
            case 600:
                return "网络无法到达";
            case 101:
                return "SDK未初始化";
            case 102:
                return "SDK参数有误";
            // 102 and 103 return identical text, so the message alone cannot tell them apart.
            case 103:
                return "SDK参数有误";
            case 998:
                return "解包错误";
            case 999:
                return "打包错误";
            default:
                return "未知错误";

        }
    }
}
