package id.co.zaltaria.pdaminfo.base

/**
 * A fragment with a presenter, made by createPresenter on first use. Callers read it as the
 * presenter property or through getPresenter().
 */
abstract class MvpFragment<P> : BaseFragment() {

    @get:JvmName("presenter")
    val presenter: P? by lazy { createPresenter() }

    fun getPresenter(): P? = presenter

    abstract fun createPresenter(): P
}
