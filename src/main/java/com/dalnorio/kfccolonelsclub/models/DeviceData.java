/*
 * Plain mutable holder of device and session values: five strings for device id, type, timestamp,
 * app version and language, a return URL string, and three booleans. The getters and setters only
 * copy values, and every field is public, so callers can also read or write the fields directly.
 */
package com.dalnorio.kfccolonelsclub.models;

public class DeviceData {

    public String DeviceId;
    public String DeviceType;
    public String CurrentTimeStamp;
    public String AppVersion;
    public String DeviceLang;
    /**
     * Here isAuthPassed is a boolean, while BiometricData keeps a field of the same name as a
     * string, so a value moved between the two classes needs converting.
     */
    public boolean isAuthPassed;
    public String ReturnURL;
    /**
     * Until set, the three booleans read false and the strings read null.
     */
    public boolean isFirstRun;
    public boolean biometricAvailable;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getCurrentTimeStamp() {
        return CurrentTimeStamp;
    }

    public void setCurrentTimeStamp(String currentTimeStamp) {
        CurrentTimeStamp = currentTimeStamp;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getDeviceLang() {
        return DeviceLang;
    }

    public void setDeviceLang(String deviceLang) {
        DeviceLang = deviceLang;
    }

    public boolean isAuthPassed() {
        return isAuthPassed;
    }

    public void setAuthPassed(boolean authPassed) {
        isAuthPassed = authPassed;
    }

    public String getReturnURL() {
        return ReturnURL;
    }

    public void setReturnURL(String returnURL) {
        ReturnURL = returnURL;
    }

    public boolean isFirstRun() {
        return isFirstRun;
    }

    public void setFirstRun(boolean firstRun) {
        isFirstRun = firstRun;
    }

    public boolean isBiometricAvailable() {
        return biometricAvailable;
    }

    public void setBiometricAvailable(boolean biometricAvailable) {
        this.biometricAvailable = biometricAvailable;
    }
}
