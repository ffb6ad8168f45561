package com.cv.media.c.interfaces.service.home;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Home entry points fetched through ARouter; this part of the app calls none yet. */
public interface IHomeService extends IProvider {
}
