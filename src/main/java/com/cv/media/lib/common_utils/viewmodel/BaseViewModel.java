package com.cv.media.lib.common_utils.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** View model base; the screen shows a progress dialog while loading is true. */
public class BaseViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }
}
