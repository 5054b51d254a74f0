package id.co.zaltaria.pdaminfo.base

/**
 * An activity with a presenter, made by createPresenter on first use. Callers read it as the
 * presenter property or through getPresenter().
 */
abstract class MvpActivity<P> : BaseActivity() {

    @get:JvmName("presenter")
    val presenter: P? by lazy { createPresenter() }

    fun getPresenter(): P? = presenter

    abstract fun createPresenter(): P
}
