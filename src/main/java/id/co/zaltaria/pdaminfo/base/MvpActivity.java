package id.co.zaltaria.pdaminfo.base;

/**
 * An activity with a presenter, made by createPresenter on first use.
 */
public abstract class MvpActivity<P> extends BaseActivity {
    private P presenter;

    protected abstract P createPresenter();

    public P getPresenter() {
        if (presenter == null) presenter = createPresenter();
        return presenter;
    }
}
