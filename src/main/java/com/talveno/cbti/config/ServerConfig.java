/*
 * Holds server addresses and request-signing constants; each *_HOST value is its *_URL without the
 * scheme.
 */
package com.talveno.cbti.config;

public interface ServerConfig {

    String BASE_HOST = "203.0.113.10:8083/patient/";
    /**
     * BASE_URL, LEGACY_URL and BACKUP_URL are separate literals with the same address, so changing
     * one does not change the others.
     */
    String BASE_URL = "http://203.0.113.10:8083/patient/";

    String SERVICE_HOST = "api.backend.example/v3/patient/";
    String SERVICE_URL = "https://api.backend.example/v3/patient/";

    String LEGACY_HOST = "203.0.113.10:8083/patient/";
    String LEGACY_URL = "http://203.0.113.10:8083/patient/";

    String BACKUP_URL = "http://203.0.113.10:8083/patient/";

    String SIGN_KEY = "YOUR_SIGN_KEY";
    long PARTNER_ID = 144284L;
    String SAMSUNG_BRAND = "samsung";
    /**
     * Base64 text with embedded \n breaks, so a decoder must accept or strip them.
     */
    String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3LlLQIQMYCicNCKqP0AK8jIpt\nZpAZlr8SqNTDXBC0vGYQJuxytyuJZkQouvxqS4JQ1qcl7jsty1rwpB2olxt+w+Qt\nSOF1o0NV7yHmDCIpGBLgVpbfdQXtZOaFUnHKe8Ls45jucMCAlk7c3Yf9fEvuCxoC\nOgDZqpCd20nf9OQ6swIDAQAB";
    String RSA_ALGORITHM = "RSA";
    String SIGN_SALT = "YOUR_SIGN_SALT";
}
