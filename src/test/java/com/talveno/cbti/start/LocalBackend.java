package com.talveno.cbti.start;

import backend.BackendServer;

import java.io.IOException;

/**
 * Test set-up shared by the start runner and the tests: starts the backend stand-in on a free port
 * and points the app at it (cbti.server). Call it from @BeforeClass or @Before, before the app makes a request.
 * <p>
 * Retrofit delivers callbacks on the main thread only when it sees an Android VM (java.vm.name
 * "Dalvik"); under Robolectric it would call back on OkHttp's threads, where LiveData.setValue
 * throws. So Retrofit's platform is chosen here as on a device, without changing the property for
 * anything else.
 */
public final class LocalBackend {
    private LocalBackend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty("cbti.server", server.url());
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, LocalBackend.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return server;
    }
}
