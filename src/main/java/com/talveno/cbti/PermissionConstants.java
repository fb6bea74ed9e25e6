package com.talveno.cbti;

/**
 * 自定义权限常量
 * Field 名称为权限名，值为权限标识
 */
public final class PermissionConstants {
    public static final class PushPermissions{
        /**
         * Full value is com.talveno.cbti.permission.MIPUSH_RECEIVE.
         */
        public static final String MIPUSH_RECEIVE = "com.talveno.cbti.permission." + "MIPUSH_RECEIVE";//小米推送接收权限
    }
}
