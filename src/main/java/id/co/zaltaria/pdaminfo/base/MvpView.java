package id.co.zaltaria.pdaminfo.base;

/**
 * What every screen shows to its presenter. Written in Java so presenters may read
 * isNetworkConnected() as a property too.
 */
public interface MvpView {
    void showLoading();

    void hideLoading();

    void showNoConnectivity();

    boolean isNetworkConnected();

    void hideKeyboard();

    void onError(String message);

    void onError(Integer resId);

    void showMessage(String message);

    void showMessage(int resId);

    void openActivityOnTokenExpire();
}
