// Stand-in for the in-house svkj "basemvvm" library (not served by any registry): its data-binding activity base.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity that sets its layout through data binding, creates its view model, binds it and then
 * runs the hooks initImmersion, initView, initListeners and initData, in that order.
 */
public abstract class MvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public B binding;
    protected VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = (VM) createViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        initImmersion();
        initView();
        initListeners();
        initData();
    }

    /** Layout of the screen, a bound layout. */
    public abstract int getLayoutId();

    /** The screen's view model, usually from {@link #provideViewModel(Class)}. */
    public abstract BaseViewModel createViewModel();

    /** BR id of the layout variable that receives the view model. */
    public int getBindingVariable() {
        return 0;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void initImmersion() {
    }

    public boolean isTitleBarVisible() {
        return false;
    }

    public int getTitleMode() {
        return 0;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /** The activity-scoped instance of the given view model class. */
    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
    }

    public Context getContext() {
        return this;
    }
}
