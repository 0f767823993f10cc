/*
 * A stateless singleton PairFunction: apply casts its first argument to MainViewState and its
 * second to Long, hands both to MainViewModel.passThrough, and returns that same state object.
 */
package unnamed;

import com.calneria.views.viewmodels.MainViewModel;

public final class MainViewModelDispatcher implements PairFunction {
    public static final MainViewModelDispatcher INSTANCE = new MainViewModelDispatcher();

    private MainViewModelDispatcher() {}

    @Override
    public final Object apply(Object reference, Object index) throws Exception {
        MainViewState state = (MainViewState) reference;
        MainViewModel.passThrough(state, (Long) index);
        return state;
    }
}
