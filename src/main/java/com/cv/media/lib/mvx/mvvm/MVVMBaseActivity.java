/*
 * Base for screens: onCreate() inflates getLayoutID() through data binding, builds the view model,
 * hands it to the binding under getBindingVariable(), and only then calls initData(), so
 * subclasses may use mBinding and mViewModel there. The view model's loading flag shows or hides a
 * progress dialog.
 */
package com.cv.media.lib.mvx.mvvm;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cv.media.lib.common_utils.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/** Screen base: binds getLayoutID() to a view model of the first type argument, then initData(). */
public abstract class MVVMBaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected VM mViewModel;
    protected B mBinding;
    private ProgressDialog mLoadingDialog;

    protected abstract int getBindingVariable();

    protected abstract void initData();

    public abstract int getLayoutID();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // VM is read from the direct superclass's generic arguments, so the concrete activity must
        // extend MVVMBaseActivity directly with concrete types; an intermediate generic class
        // makes this cast fail.
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(viewModelClass);
        mBinding.setVariable(getBindingVariable(), mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.loading.observe(this, loading -> {
            if (loading) {
                mLoadingDialog = ProgressDialog.show(this, null, null, true);
            } else if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        });
        initData();
    }

    protected void exitApp() {
        finishAffinity();
    }
}
