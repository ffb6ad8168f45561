/*
 * Answers login and session-offline requests in memory from the bundled accounts.json, calling the
 * given callbacks at once. A login finds the account by name and password, or, when no name is
 * given, by a device whose token, MAC, account id and distributor id all match. It then refuses
 * with 1002 when there are several sub-accounts and none is chosen, or with 1003 when a new device
 * would exceed the session limit. Otherwise it returns a copy of the stored login info with fresh
 * tokens.
 */
package com.cv.media.m.external.account;

import com.cv.media.c.account.beans.ClientsInfo;
import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.request.querycallback.AccountLoginCallback;
import com.cv.media.c.account.request.querycallback.OfflineSessionCallback;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;
import com.cv.media.c.account.request.queryevent.OfflineSessionEvent;
import com.cv.media.c.server.model.SubAccount;
import com.cv.media.c.server.response.ResponseStatus;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Stand-in for the sign-in service (not rebuilt): answers from accounts.json; sessions live in memory. */
public class AuthManager {
    public static final String CODE_SUB_ACCOUNT = "1002";
    public static final String CODE_SESSION_LIMIT = "1003";

    private static AuthManager sInstance;
    private final Gson mGson = new Gson();
    private final Accounts mFile = mGson.fromJson(new InputStreamReader(
            AuthManager.class.getResourceAsStream("accounts.json"), StandardCharsets.UTF_8), Accounts.class);

    public static synchronized AuthManager getInstance() {
        if (sInstance == null) {
            sInstance = new AuthManager();
        }
        return sInstance;
    }

    public synchronized void createAndRequest(AccountLoginEvent request, AccountLoginCallback callback) {
        Account account = find(request);
        if (account == null) {
            callback.onFailure(request, "1001", request.account != null ? "wrong account or password" : "unknown device or token", null);
            return;
        }
        if (account.subAccounts.size() > 1 && account.subAccounts.stream().noneMatch(s -> s.id == request.subAccountId)) {
            callback.onFailure(request, CODE_SUB_ACCOUNT, "choose a sub-account", account.subAccounts);
            return;
        }
        ClientsInfo session = account.sessions.stream().filter(s -> s.did.equals(request.did)).findFirst().orElse(null);
        if (session == null) {
            if (account.sessions.size() >= account.sessionLimit) {
                callback.onFailure(request, CODE_SESSION_LIMIT, "too many devices are logged in", new ArrayList<>(account.sessions));
                return;
            }
            session = new ClientsInfo();
            session.clientSession = UUID.randomUUID().toString();
            session.did = request.did;
            account.sessions.add(session);
        }
        long now = System.currentTimeMillis();
        LoginInfo info = mGson.fromJson(mGson.toJson(account.info), LoginInfo.class);
        info.token = UUID.randomUUID().toString();
        info.tokenExpiredTs = now + TimeUnit.MINUTES.toMillis(account.tokenMinutes);
        info.st = session.clientSession;
        info.userInfo.remainingDays = (int) Math.max(0, TimeUnit.MILLISECONDS.toDays(info.expiredTs - now));
        info.streamAuthInfo = new LoginInfo.StreamAuthInfo();
        info.streamAuthInfo.streamToken = UUID.randomUUID().toString();
        callback.onSuccess(request, info);
    }

    public synchronized void createAndRequest(OfflineSessionEvent request, OfflineSessionCallback callback) {
        boolean removed = false;
        for (Account account : mFile.accounts) {
            removed |= account.sessions.removeIf(s -> request.clientSessions.contains(s.clientSession));
        }
        if (removed) {
            callback.onSuccess(request, new ResponseStatus());
        } else {
            callback.onFailure(request, "1004", "no such session");
        }
    }

    private Account find(AccountLoginEvent request) {
        String name = request.account;
        for (Device device : mFile.devices) {
            if (name == null && Objects.equals(device.token, request.token) && Objects.equals(device.mac, request.mac)
                    && Objects.equals(device.accountId, request.accountId) && Objects.equals(device.distributorId, request.distributorId)) {
                name = device.account;
            }
        }
        for (Account account : mFile.accounts) {
            if (account.name.equals(name) && (request.account == null || account.password.equals(request.password))) {
                return account;
            }
        }
        return null;
    }

    private static class Accounts {
        List<Account> accounts;
        List<Device> devices;
    }

    private static class Account {
        String name;
        String password;
        int sessionLimit;
        long tokenMinutes;
        List<SubAccount> subAccounts;
        List<ClientsInfo> sessions;
        LoginInfo info;
    }

    /** A device that logs in without a password: by third-party token, or by MAC alone. */
    private static class Device {
        String token;
        String accountId;
        String distributorId;
        String mac;
        String account;
    }
}
