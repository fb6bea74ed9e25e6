/*
 * Lazily creates one shared RequestSender backed by SdkFacade, using double-checked locking on a
 * volatile field so concurrent callers get the same instance.
 */
package app.core;

import app.api.spec.RequestSender;
import app.callback.SdkFacade;

/**
 * SDK 工厂，获取 SDK 入口实例
 */
public class SdkFactory {

    static volatile RequestSender instance;

    public static RequestSender getOrCreate(String accessToken, int accessQps, int sdkPort, String loginName,
            String sdkId) {
        if (instance == null) {
            synchronized (SdkFactory.class) {
                // Arguments matter only on the first call; later calls return the existing
                // instance unchanged.
                if (instance == null) {
                    instance = new SdkFacade(accessToken, accessQps, sdkPort, loginName, sdkId);
                }
            }
        }
        return instance;
    }
}
