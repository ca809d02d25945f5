// Stand-in for MVVMHabit (me.goldze.mvvmhabit, JitPack only): its no-argument binding command.
package me.goldze.mvvmhabit.binding.command;

/**
 * A command run from a binding, without arguments.
 */
public interface BindingAction {
    void call();
}
