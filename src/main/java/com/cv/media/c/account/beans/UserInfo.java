/*
 * Carries the plan fields of a login answer, with the vendor as a nested object; each field is
 * public and also exposed through a plain getter.
 */
package com.cv.media.c.account.beans;

/** The user's plan as the sign-in service reports it. */
public class UserInfo {
    public int userType;
    public String userTypeName;
    public int remainingDays;
    public Vendor vendor;

    public int getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public static class Vendor {
        public long vendorId;

        public long getVendorId() {
            return vendorId;
        }
    }
}
