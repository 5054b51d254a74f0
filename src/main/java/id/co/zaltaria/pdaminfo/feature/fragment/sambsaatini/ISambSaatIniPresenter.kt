package id.co.zaltaria.pdaminfo.feature.fragment.sambsaatini

interface ISambSaatIniPresenter {
    /**
     * Loads the status steps of the user's new-connection application and reports through the
     * view.
     */
    fun onLoadStatusSambungan(idUser: Int?)
}
