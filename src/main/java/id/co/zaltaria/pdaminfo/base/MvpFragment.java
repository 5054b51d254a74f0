package id.co.zaltaria.pdaminfo.base;

/**
 * A fragment with a presenter, made by createPresenter on first use.
 */
public abstract class MvpFragment<P> extends BaseFragment {
    private P presenter;

    protected abstract P createPresenter();

    public P getPresenter() {
        if (presenter == null) presenter = createPresenter();
        return presenter;
    }
}
