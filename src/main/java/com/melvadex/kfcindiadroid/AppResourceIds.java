/*
 * Holds a flat table of named int ids as static fields that callers read directly by name; the
 * class has no methods, lookups or checks, so a wrong or duplicated value here goes unnoticed
 * until something reads it.
 */
package com.melvadex.kfcindiadroid;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly and each id is
 * read as AppResourceIds.NAME.
 */
public abstract class AppResourceIds {
    /**
     * The upper-case block rises in steps of one from 0x7f120000 to 0x7f120030, 49 names on 49
     * consecutive ids; for example ENVIRONMENT at 0x7f120020 is 0x20 = 32 steps after the first,
     * the 33rd entry.
     */
    public static int ADVERTISING_ATTRIBUTION_REPORT_URL= 0x7f120000;
    public static int ANALYTICS_DEBUG_ON= 0x7f120001;
    public static int ANDROID_APPCENTER_CODEPUSH_DEPLOYMENT_KEY= 0x7f120002;
    public static int ANDROID_APPLICATION_ID= 0x7f120003;
    public static int ANDROID_APP_NAME= 0x7f120004;
    public static int ANDROID_NDK_VERSION= 0x7f120005;
    public static int APPCENTER_API_KEY= 0x7f120006;
    public static int APP_API_BASE_URL= 0x7f120007;
    public static int APP_API_BASE_URL_DEV= 0x7f120008;
    public static int APP_API_BASE_URL_PROD= 0x7f120009;
    public static int APP_API_BASE_URL_QA= 0x7f12000a;
    public static int APP_API_BASE_URL_UAT= 0x7f12000b;
    public static int BRANCH_KEY= 0x7f12000c;
    public static int BRANCH_SDK_ENABLED= 0x7f12000d;
    public static int BRANCH_TEST_KEY= 0x7f12000e;
    public static int BRANCH_USE_TEST_KEY= 0x7f12000f;
    public static int BRAZE_ANDROID_API_KEY= 0x7f120010;
    public static int BRAZE_ANDROID_TRIGGER_MINIMUM_INTERVAL_SECONDS= 0x7f120011;
    public static int BRAZE_CUSTOM_ENDPOINT= 0x7f120012;
    public static int BRAZE_EMAIL_SUBSCRIPTION_GROUP_ID= 0x7f120013;
    public static int BRAZE_IOS_API_KEY= 0x7f120014;
    public static int BRAZE_IOS_TRIGGER_MINIMUM_INTERVAL_SECONDS= 0x7f120015;
    public static int BRAZE_SDK_ENABLED= 0x7f120016;
    public static int BRAZE_SMS_SUBSCRIPTION_GROUP_ID= 0x7f120017;
    public static int BT_ENABLED= 0x7f120018;
    public static int CODEPUSH_SERVER_URL= 0x7f120019;
    public static int CODE_PUSH_APK_BUILD_TIME= 0x7f12001a;
    /**
     * These two mixed-case names carry their own ids, separate from the upper-case deployment-key
     * and server-URL entries above, so reading one never gives the other's id.
     */
    public static int CodePushDeploymentKey= 0x7f12001b;
    public static int CodePushServerUrl= 0x7f12001c;
    public static int DATADOG_APPLICATION_ID= 0x7f12001d;
    public static int DATADOG_CLIENT_TOKEN= 0x7f12001e;
    public static int ENABLE_INAPP_NETWORK_LOGGING= 0x7f12001f;
    public static int ENVIRONMENT= 0x7f120020;
    public static int FCM_SENDER_ID= 0x7f120021;
    public static int FULLSTORY_ORG_ID= 0x7f120022;
    public static int GOOGLE_API_KEY_ANDROID= 0x7f120023;
    public static int GOOGLE_API_KEY_IOS= 0x7f120024;
    public static int IOS_APPCENTER_CODEPUSH_DEPLOYMENT_KEY= 0x7f120025;
    public static int IOS_APP_NAME= 0x7f120026;
    public static int IOS_BUNDLE_ID= 0x7f120027;
    public static int ONETRUST_ANDROID_KEY= 0x7f120028;
    public static int ONETRUST_IOS_KEY= 0x7f120029;
    public static int ONETRUST_SDK_ENABLED= 0x7f12002a;
    public static int REVOPUSH_API_KEY= 0x7f12002b;
    public static int RICH_PUSH_BUNDLE_ID= 0x7f12002c;
    public static int SENTRY_ENABLED= 0x7f12002d;
    public static int SENTRY_TRACES_SAMPLE_RATE= 0x7f12002e;
    public static int SENTY_DSN= 0x7f12002f;
    public static int TENANT_CODE= 0x7f120030;
    /**
     * The lower-case names leave the consecutive run: ids are sparse, such as app_name at
     * 0x7f120054 and build_config_package at 0x7f1200b3, and not all in ascending order.
     */
    public static int app_name= 0x7f120054;
    public static int build_config_package= 0x7f1200b3;
    public static int com_braze_api_key= 0x7f1201ba;
    public static int com_braze_custom_endpoint= 0x7f1201bb;
    public static int com_braze_firebase_cloud_messaging_sender_id= 0x7f1201be;
    public static int com_google_firebase_crashlytics_mapping_file_id= 0x7f1201b9;
    public static int default_web_client_id= 0x7f1201e6;
    public static int gcm_defaultSenderId= 0x7f120205;
    public static int google_api_key= 0x7f120208;
    public static int google_app_id= 0x7f120209;
    public static int google_crash_reporting_api_key= 0x7f12020a;
    public static int google_maps_key= 0x7f12020b;
    public static int google_storage_bucket= 0x7f12020c;
    public static int project_id= 0x7f1202d0;
}
