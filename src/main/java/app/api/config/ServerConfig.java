/*
 * Static settings that HospitalApiClient reads to build URLs. serverHost starts empty and
 * serverPort at 0, so both need setting before any request.
 */
package app.api.config;

import java.nio.charset.Charset;

public final class ServerConfig {
    public static String accessToken = "";

    public static final String apiBasePath = "/api/znc";

    public static final Charset charset = Charset.forName("UTF-8");

    public static String loginName = "";
    public static String serverHost = "";
    public static int serverPort;
    public static int retryCount;

    private ServerConfig() {}
}
