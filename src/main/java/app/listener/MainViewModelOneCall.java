package app.listener;

import com.welsaro.bfq.ui.MainActivityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public final class MainViewModelOneCall implements BindingAction {
    public final MainActivityViewModel viewModel;

    @Override // me.goldze.mvvmhabit.binding.command.BindingAction
    public final void call() {
        // Writes 1 to swipeRefreshLayoutEnable. MainViewModelZeroCall writes 0 to the same field.
        this.viewModel.swipeRefreshLayoutEnable.setValue(1);
    }

    public MainViewModelOneCall(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

}
