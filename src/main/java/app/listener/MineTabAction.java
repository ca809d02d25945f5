/*
 * Binding command that sets selectedTab on the ViewModel it was built with. Whatever observes that
 * field does the tab switching, so this class switches nothing itself.
 */
package app.listener;

import com.welsaro.bfq.ui.MainActivityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public final class MineTabAction implements BindingAction {
    public final MainActivityViewModel viewModel;

    @Override // me.goldze.mvvmhabit.binding.command.BindingAction
    public final void call() {
        // Writes 1 to selectedTab. HomeTabAction writes 0 to the same field.
        this.viewModel.selectedTab.setValue(1);
    }

    public MineTabAction(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

}
