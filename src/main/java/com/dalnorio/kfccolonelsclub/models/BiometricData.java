/*
 * Plain holder of three public string fields, ShowBiometric, isAuthPassed and ReturnURL, each also
 * read and written through a matching getter and setter that copy the value with no parsing or
 * checks.
 */
package com.dalnorio.kfccolonelsclub.models;

public class BiometricData {

    public String ShowBiometric;
    public String isAuthPassed;
    public String ReturnURL;

    public String getShowBiometric() {
        return ShowBiometric;
    }

    public void setShowBiometric(String showBiometric) {
        ShowBiometric = showBiometric;
    }

    public String getIsAuthPassed() {
        return isAuthPassed;
    }

    public void setIsAuthPassed(String isAuthPassed) {
        this.isAuthPassed = isAuthPassed;
    }

    public String getReturnURL() {
        return ReturnURL;
    }

    public void setReturnURL(String returnURL) {
        ReturnURL = returnURL;
    }
}
