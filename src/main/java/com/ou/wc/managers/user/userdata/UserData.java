package com.ou.wc.managers.user.userdata;

import java.util.Date;

/** A user's cloud backup as the server lists it: whose it is, where it is stored, and when. */
public final class UserData {
    /** The server's parameter names of a backup. */
    public enum Field {
        UserId("user_id"),
        UserDataAddr("user_data_addr");

        private final String value;

        Field(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /** The same parameter names, as the Kotlin callers name them. */
    public static final class UserDataKey {
        public static final Field UserId = Field.UserId;
        public static final Field UserDataAddr = Field.UserDataAddr;

        private UserDataKey() {
        }
    }

    public Integer userId;
    public String userDataAddr;
    public Date updateDate;

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserDataAddr() {
        return this.userDataAddr;
    }

    public final Date getUpdateDate() {
        return this.updateDate;
    }
}
