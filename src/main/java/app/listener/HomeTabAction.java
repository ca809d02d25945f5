/*
 * Binding command tied to the ViewModel given at construction. Each call sets the tab index in
 * selectedTab, and views that observe that field follow the change.
 */
package app.listener;

import com.welsaro.bfq.ui.MainActivityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;

public final class HomeTabAction implements BindingAction {
    public final MainActivityViewModel viewModel;

    @Override // me.goldze.mvvmhabit.binding.command.BindingAction
    public final void call() {
        // Writes 0 to selectedTab. MineTabAction writes 1 to the same field.
        this.viewModel.selectedTab.setValue(0);
    }

    public HomeTabAction(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

}
