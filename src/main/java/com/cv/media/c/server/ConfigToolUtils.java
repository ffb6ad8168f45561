package com.cv.media.c.server;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Device facts the server asks for. */
public class ConfigToolUtils {
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** This install's device id, made on first use and kept. */
    public static String getDid() {
        String did = sPreferences.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            sPreferences.edit().putString("did", did).apply();
        }
        return did;
    }
}
