package id.co.zaltaria.pdaminfo.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the presenter's subscriptions. Written in Java so subclasses may use
 * both view and getView().
 */
public class BasePresenter<V extends MvpView> {
    private V view;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Drops the view and disposes every subscription, so no late result reaches a closed screen.
     */
    public void dettachView() {
        view = null;
        compositeDisposable.clear();
    }

    public V getView() {
        return view;
    }

    public void addToComposite(Disposable disposable) {
        if (disposable != null) compositeDisposable.add(disposable);
    }
}
