package id.co.zaltaria.pdaminfo.feature.fragment.sambselesai

interface ISambSelesaiPresenter {
    /**
     * Loads the user's installed new connections and reports through the view.
     */
    fun onLoadSambunganTerpasang(idUser: Int?)
}
