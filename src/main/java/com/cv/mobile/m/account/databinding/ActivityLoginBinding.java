/*
 * Binds the login layout: the constructor tags the root and looks up the account and password
 * fields, both login buttons and the result text by id. The layout has no binding expressions, so
 * execution, invalidation and field changes do nothing.
 */
package com.cv.mobile.m.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cv.media.aar.R;
import com.cv.mobile.m.account.BR;

/** Binding of activity_login as the data binding compiler writes it; the layout binds no expressions. */
public class ActivityLoginBinding extends ViewDataBinding {
    public final EditText etAccount;
    public final EditText etPass;
    public final Button btnLogin;
    public final Button btnMacLogin;
    public final TextView loginResult;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        etAccount = root.findViewById(R.id.et_account);
        etPass = root.findViewById(R.id.et_pass);
        btnLogin = root.findViewById(R.id.btn_login);
        btnMacLogin = root.findViewById(R.id.btn_mac_login);
        loginResult = root.findViewById(R.id.login_result);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts only the viewModel id and returns true without storing the value, so the
        // activity's setVariable call succeeds while the layout reads nothing from the view model.
        return variableId == BR.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
