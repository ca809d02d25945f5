package app.listener;

import com.welsaro.bfq.ui.MainActivityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public final class MainViewModelZeroCall implements BindingAction {
    public final MainActivityViewModel viewModel;

    @Override // me.goldze.mvvmhabit.binding.command.BindingAction
    public final void call() {
        // Writes 0 to swipeRefreshLayoutEnable. MainViewModelOneCall writes 1 to the same field.
        this.viewModel.swipeRefreshLayoutEnable.setValue(0);
    }

    public MainViewModelZeroCall(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

}
