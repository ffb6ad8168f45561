package com.cv.media.c.interfaces.service.account;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Account actions fetched through ARouter. */
public interface IAccountSerivce extends IProvider {

    void loginAccount(String account, String password, IAccountCallback callback);

    /** Called when a caller finds the token expired; the service logs in again. */
    void notifyTokenExpired();
}
