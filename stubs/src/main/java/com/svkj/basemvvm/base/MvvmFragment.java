// Stand-in for the in-house svkj "basemvvm" library (not served by any registry): its data-binding fragment base.
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Fragment that inflates its layout through data binding; once the view exists it creates its
 * view model, binds it and runs initView, initListeners and initData, in that order.
 */
public abstract class MvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (VM) createViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView(view);
        initListeners();
        initData();
    }

    /** Layout of the fragment, a bound layout. */
    public abstract int getLayoutId();

    /** The fragment's view model, usually from {@link #getViewModel(Class)}. */
    public abstract BaseViewModel createViewModel();

    /** BR id of the layout variable that receives the view model. */
    public int getBindingVariable() {
        return 0;
    }

    /** When true, view models come from the host activity, shared with it and its other fragments. */
    public boolean useSharedViewModel() {
        return false;
    }

    public void initView(View view) {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    /** The view model of the given class, scoped to the activity or to this fragment. */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        ViewModelStoreOwner owner = useSharedViewModel() ? requireActivity() : this;
        return new ViewModelProvider(owner,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(modelClass);
    }
}
