package com.cv.media.c.account.request.querycallback;

import com.cv.media.c.account.beans.LoginInfo;
import com.cv.media.c.account.request.queryevent.AccountLoginEvent;

import java.util.List;

/** Answer to an AccountLoginEvent; a failure may carry the list its code is about. */
public interface AccountLoginCallback {
    void onSuccess(AccountLoginEvent request, LoginInfo info);

    void onFailure(AccountLoginEvent request, String code, String error, List<?> data);
}
