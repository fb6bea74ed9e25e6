package com.huawei.hms.client;

import com.huawei.hms.support.api.session.scope.PermissionItem;
import com.huawei.hms.support.api.session.scope.ScopeItem;

import java.util.List;

/**
 * Names one API of the HMS core and, for an API that asks for scopes, how to read them from the
 * options the app gives it.
 */
public class ApiWrapper<O> {
    private final String name;
    private final ScopeProvider<O> scopeProvider;

    public ApiWrapper(String name) {
        this(name, null);
    }

    public ApiWrapper(String name, ScopeProvider<O> scopeProvider) {
        this.name = name;
        this.scopeProvider = scopeProvider;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Null for an API that asks for no scopes.
     */
    public ScopeProvider<O> getScopeProvider() {
        return this.scopeProvider;
    }

    /**
     * Reads the scopes and permissions an API's options ask for.
     */
    public abstract static class ScopeProvider<O> {
        public abstract List<ScopeItem> getScopes(O options);

        public abstract List<PermissionItem> getPermissions(O options);
    }

    public static final class Options {
        private Options() {
        }

        /**
         * The options type of an API that takes none.
         */
        public static final class ApiResultHolder {
            private ApiResultHolder() {
            }
        }
    }
}
