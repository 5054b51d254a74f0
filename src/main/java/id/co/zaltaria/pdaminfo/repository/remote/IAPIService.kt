/*
 * Declares the Retrofit HTTP calls the app makes to its backend. No endpoint has a fixed path:
 * every method takes its address through @Url, so the caller chooses the endpoint on each call.
 * Most methods also take an Authorization value that is sent exactly as given, so the caller adds
 * any scheme prefix. Request data goes out in one of four ways: as a Gson JsonObject body, as form
 * fields built from a HashMap, as a multipart upload, or inside the URL alone. Each reply comes
 * back as an RxJava Single holding a model type, except the four login and logout calls, which
 * return the raw reply text as a String.
 */
package id.co.zaltaria.pdaminfo.repository.remote

import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.repository.models.AccountResponse
import id.co.zaltaria.pdaminfo.repository.models.BeritaDetailResponse
import id.co.zaltaria.pdaminfo.repository.models.CekEmailResponse
import id.co.zaltaria.pdaminfo.repository.models.CekHandphoneResponse
import id.co.zaltaria.pdaminfo.repository.models.CekTelpResponse
import id.co.zaltaria.pdaminfo.repository.models.CommonResponse
import id.co.zaltaria.pdaminfo.repository.models.DaftarSambBaruResponse
import id.co.zaltaria.pdaminfo.repository.models.DeleteNosambResponse
import id.co.zaltaria.pdaminfo.repository.models.DetailTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.DiameterResponse
import id.co.zaltaria.pdaminfo.repository.models.EditNosambResponse
import id.co.zaltaria.pdaminfo.repository.models.ForgetPassResponse
import id.co.zaltaria.pdaminfo.repository.models.FotoStanKelainanResponse
import id.co.zaltaria.pdaminfo.repository.models.GolonganResponse
import id.co.zaltaria.pdaminfo.repository.models.GuideBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.HomeResponse
import id.co.zaltaria.pdaminfo.repository.models.JenisBangunanResponse
import id.co.zaltaria.pdaminfo.repository.models.KabupatenResponse
import id.co.zaltaria.pdaminfo.repository.models.KecamatanResponse
import id.co.zaltaria.pdaminfo.repository.models.KelurahanResponse
import id.co.zaltaria.pdaminfo.repository.models.KepemilikanResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayKonfirmasiTrfResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMasterBankResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayProsesBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayRincianTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.MenuPengaduanResponse
import id.co.zaltaria.pdaminfo.repository.models.MenuResponse
import id.co.zaltaria.pdaminfo.repository.models.NonAirResponse
import id.co.zaltaria.pdaminfo.repository.models.NosambListResponse
import id.co.zaltaria.pdaminfo.repository.models.NotificationListResponse
import id.co.zaltaria.pdaminfo.repository.models.PDAMDetailResp
import id.co.zaltaria.pdaminfo.repository.models.PDAMNewResp
import id.co.zaltaria.pdaminfo.repository.models.PDAMResponse
import id.co.zaltaria.pdaminfo.repository.models.PDFResponse
import id.co.zaltaria.pdaminfo.repository.models.PekerjaanResponse
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.PengaduanResponse
import id.co.zaltaria.pdaminfo.repository.models.ProfilPDAMResponse
import id.co.zaltaria.pdaminfo.repository.models.ProvinsiResponse
import id.co.zaltaria.pdaminfo.repository.models.RekapTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.ResendVerifResponse
import id.co.zaltaria.pdaminfo.repository.models.RiwayatPengaduanResponse
import id.co.zaltaria.pdaminfo.repository.models.RiwayatTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.SambBaruResponse
import id.co.zaltaria.pdaminfo.repository.models.SimulasiTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.StatusSambResponse
import id.co.zaltaria.pdaminfo.repository.models.StatusUserResponse
import id.co.zaltaria.pdaminfo.repository.models.SumberAirResponse
import id.co.zaltaria.pdaminfo.repository.models.TambahNosambResponse
import id.co.zaltaria.pdaminfo.repository.models.TarifGolonganResponse
import id.co.zaltaria.pdaminfo.repository.models.TokenResetResponse
import id.co.zaltaria.pdaminfo.repository.models.VerifikasiOTPResponse

import io.reactivex.Single

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface IAPIService {

    /**
     * GET calls like this one send no body, so any ids or filters must already be in the url
     * string. The declared return type alone decides how the JSON reply is parsed.
     */
    @GET
    fun getBeritaDet(@Url url: String?, @Header("Authorization") token : String?): Single<BeritaDetailResponse>

    @GET
    fun getMenuHome(@Url url: String?, @Header("Authorization") token : String?): Single<MenuResponse>

    @GET
    fun getHome(@Url url: String?, @Header("Authorization") token : String?): Single<HomeResponse>

    @GET
    fun getSumberAir(@Url url: String?, @Header("Authorization") token : String?): Single<SumberAirResponse>

    @GET
    fun getTarifGol(@Url url: String?, @Header("Authorization") token: String?): Single<TarifGolonganResponse>

    @GET
    fun getNonAir(@Url url: String?, @Header("Authorization") token: String?): Single<NonAirResponse>

    @GET
    fun getJenisBangunan(@Url url: String?, @Header("Authorization") token: String?): Single<JenisBangunanResponse>

    /**
     * getProvinsi and getKabupaten take no token, so these region lookups send no Authorization
     * header, while getKecamatan and getKelurahan below do.
     */
    @GET
    fun getProvinsi(@Url url: String?): Single<ProvinsiResponse>

    @GET
    fun getKabupaten(@Url url: String?): Single<KabupatenResponse>

    @GET
    fun getKecamatan(@Url url: String?, @Header("Authorization") token: String?): Single<KecamatanResponse>

    @GET
    fun getKelurahan(@Url url: String?, @Header("Authorization") token: String?): Single<KelurahanResponse>

    @GET
    fun getDiameter(@Url url: String?, @Header("Authorization") token: String?): Single<DiameterResponse>

    @GET
    fun getPekerjaan(@Url url: String?, @Header("Authorization") token: String?): Single<PekerjaanResponse>

    @GET
    fun getKepemilikan(@Url url: String?, @Header("Authorization") token: String?): Single<KepemilikanResponse>

    @GET
    fun getGolongan(@Url url: String?, @Header("Authorization") token: String?): Single<GolonganResponse>

    @GET
    fun getStatusUser(@Url url: String?, @Header("Authorization") token: String?): Single<StatusUserResponse>

    @GET
    fun getStatusSambungan(@Url url: String?, @Header("Authorization") token: String?): Single<StatusSambResponse>

    @GET
    fun getSimulasi(@Url url: String?, @Header("Authorization") token: String?): Single<SimulasiTagihanResponse>

    @GET
    fun getMenuPengaduan(@Url url: String?, @Header("Authorization") token: String?): Single<MenuPengaduanResponse>

    /**
     * These three calls take nothing but the url, so the phone number, email or reset value being
     * checked must be encoded in it. No Authorization header is sent.
     */
    @GET
    fun getCheckPhone(@Url url: String?): Single<CekHandphoneResponse>

    @GET
    fun getCheckedEmail(@Url url: String?): Single<CekEmailResponse>

    @GET
    fun getTokenResetPass(@Url url: String?): Single<TokenResetResponse>

    /**
     * The JsonObject is serialized as the request body by the configured converter, and Retrofit
     * rejects a null body argument when the call is made. The token comes last here but sits
     * before the body in postAduan, so positional callers must follow each signature.
     */
    @POST
    fun postSambunganBaru(@Url url: String?, @Body jsonObject: JsonObject?, @Header("Authorization") token: String?): Single<SambBaruResponse>

    /**
     * The fixed Content-Type header marks the body as JSON. The parameter order is url, token,
     * body, unlike the other JSON calls.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun postAduan(@Url url: String?, @Header("Authorization") token : String?, @Body jsonObject: JsonObject?): Single<PengaduanResponse>

    @GET
    fun getAccount(@Url url: String?, @Header("Authorization") token: String?): Single<AccountResponse>

    @GET
    fun getPelangganTagihan(@Url url: String?, @Header("Authorization") token: String?): Single<PelTagihanResponse>

    @GET
    fun getDaftarSambungan(@Url url: String?, @Header("Authorization") token: String?): Single<DaftarSambBaruResponse>

    @GET
    fun getNosambList(@Url url: String?, @Header("Authorization") token: String?): Single<NosambListResponse>

    @GET
    fun getFotoKelainan(@Url url: String?, @Header("Authorization") token: String?): Single<FotoStanKelainanResponse>

    @GET
    fun getNomorHP(@Url url: String?, @Header("Authorization") token: String?): Single<CekTelpResponse>

    /**
     * Sends the edited data as a JSON body with PUT, so the target record has to be identified by
     * the url, the body, or both.
     */
    @PUT
    fun putEditNosamb(@Url url: String?, @Body jsonObject: JsonObject?, @Header("Authorization") token: String?): Single<EditNosambResponse>

    /**
     * Despite its get prefix, this method sends a POST with a JSON body. Its lookup criteria
     * therefore travel in the body, not the query string.
     */
    @POST
    fun getPDAMDetail(@Url url: String?, @Body jsonObject: JsonObject?, @Header("Authorization") token: String?): Single<PDAMDetailResp>

    @POST
    fun postTambahNosamb(@Url url: String?, @Body jsonObject: JsonObject?, @Header("Authorization") token: String?): Single<TambahNosambResponse>

    /**
     * A DELETE with no body, so the entry to remove is identified only through the url.
     */
    @DELETE
    fun deleteNosamb(@Url url: String?, @Header("Authorization") token: String?): Single<DeleteNosambResponse>

    /**
     * Each map entry becomes one form field. Retrofit throws if the map, a key or a value is null
     * when the request is built. The reply is parsed as ForgetPassResponse even though the method
     * updates a password.
     */
    @FormUrlEncoded
    @POST
    fun updatePassword(@Url url: String?, @Header("Authorization") token: String?,@FieldMap param: HashMap<String, String>?): Single<ForgetPassResponse>

    /**
     * The reply is returned as plain text, not mapped to a model, so the caller must parse the
     * login result itself.
     */
    @FormUrlEncoded
    @POST
    fun postLogin(@Url url: String?, @FieldMap params: HashMap<String, String>?): Single<String>

    /**
     * The map here has a non-null type, so Kotlin stops callers from passing null at compile time,
     * unlike the other login calls.
     */
    @FormUrlEncoded
    @POST
    fun postGoogleLogin(@Url url: String?, @FieldMap params: HashMap<String, String>): Single<String>

    @FormUrlEncoded
    @POST
    fun postEmailLogin(@Url url: String?, @FieldMap params: HashMap<String, String>?): Single<String>

    /**
     * Posts form fields with no Authorization header and reads the reply as VerifikasiOTPResponse.
     * It fits calls made before a session token exists.
     */
    @FormUrlEncoded
    @POST
    fun postFormDataNoHeader(@Url url: String?, @FieldMap params: HashMap<String, String>?): Single<VerifikasiOTPResponse>

    @FormUrlEncoded
    @POST
    fun postResendVerif(@Url url: String?, @Header("Authorization") token: String?, @FieldMap params: HashMap<String, String>?): Single<ResendVerifResponse>

    /**
     * postGantiPassword and postUpdCustomer differ only in method name. Both post token-authorised
     * form fields and read the reply as CommonResponse.
     */
    @FormUrlEncoded
    @POST
    fun postGantiPassword(@Url url: String?, @Header("Authorization") token: String?, @FieldMap params: HashMap<String, String>?): Single<CommonResponse>

    @FormUrlEncoded
    @POST
    fun postUpdCustomer(@Url url: String?, @Header("Authorization") token: String?, @FieldMap params: HashMap<String, String>?): Single<CommonResponse>

    /**
     * The token is the last argument here, after the form map. Like login, the reply is raw text
     * for the caller to interpret.
     */
    @FormUrlEncoded
    @POST
    fun postLogout(@Url url: String?, @FieldMap params: HashMap<String, String>?, @Header("Authorization") token: String?): Single<String>

    @GET
    fun getRekapTagihan(@Url url: String?, @Header("Authorization") token: String?): Single<RekapTagihanResponse>

    @GET
    fun getRiwayatTagihan(@Url url: String?, @Header("Authorization") token: String?): Single<RiwayatTagihanResponse>

    @GET
    fun getRincianTagihan(@Url url: String?, @Header("Authorization") token: String?): Single<LimaPayRincianTagihanResponse>

    @GET
    fun getDetailTagihan(@Url url: String?, @Header("Authorization") token: String?): Single<DetailTagihanResponse>

    @GET
    fun getAduan(@Url url: String?, @Header("Authorization") token: String?): Single<RiwayatPengaduanResponse>

    @GET
    fun getNotificationList(@Url url: String?, @Header("Authorization") token: String?): Single<NotificationListResponse>

    /**
     * image1 has no part name in its annotation, so the MultipartBody.Part must carry its own name
     * and headers. Each PartMap entry becomes one more part named by its key. image1 cannot be
     * null.
     */
    @Multipart
    @POST
    fun postKonfirmasi(@Url url: String?, @Part image1: MultipartBody.Part, @PartMap params: HashMap<String, RequestBody>?, @Header("Authorization") token: String?): Single<LimaPayKonfirmasiTrfResponse>

    /**
     * getHistoryPending, getHistorySelesai and getHistoryBatal share one response type. They
     * differ only in the url the caller passes.
     */
    @GET
    fun getHistoryPending(@Url url: String?, @Header("Authorization") token: String?): Single<LimaPayHistoryResponse>

    @GET
    fun getHistorySelesai(@Url url: String?, @Header("Authorization") token: String?): Single<LimaPayHistoryResponse>

    @GET
    fun getHistoryBatal(@Url url: String?, @Header("Authorization") token: String?): Single<LimaPayHistoryResponse>

    @GET
    fun getGuideBayar(@Url url: String?, @Header("Authorization") token: String?): Single<GuideBayarResponse>

    /**
     * getNewPDAM and getPDAM take no token, so these lookups are sent without an Authorization
     * header.
     */
    @GET
    fun getNewPDAM(@Url url: String?): Single<PDAMNewResp>

    @GET
    fun getPDAM(@Url url: String?): Single<PDAMResponse>

    /**
     * Sends the payment request as form fields with the token last. The reply is parsed as
     * LimaPayProsesBayarResponse.
     */
    @FormUrlEncoded
    @POST
    fun postTransaksiBayar(@Url url: String?, @FieldMap params: HashMap<String, String>?, @Header("Authorization") token: String?): Single<LimaPayProsesBayarResponse>

    @GET
    fun getMetodeBayar(@Url url: String?, @Header("Authorization") token: String?): Single<LimaPayMetodeBayarResponse>

    @GET
    fun getMasterBank(@Url url: String?, @Header("Authorization") token: String?): Single<LimaPayMasterBankResponse>

    /**
     * Fetches the latest transaction from the url given, using the same token-only GET pattern as
     * the other LimaPay calls.
     */
    @GET
    fun getTransaksiTerakhir(@Url url: String?, @Header("Authorization") token: String?): Single<LimaPayTrxTerakhirResponse>

    // @FieldMap is only accepted by Retrofit on form-encoded requests
    @FormUrlEncoded
    @PUT
    fun updateFCMRegistrationID(@Url url: String?, @FieldMap params: HashMap<String, String>?): Single<CommonResponse>

    /**
     * The reply is parsed by the converter into PDFResponse rather than returned as a raw byte
     * stream.
     */
    @GET
    fun getFilePDF(@Url url: String?, @Header("Authorization") token: String?): Single<PDFResponse>

    /**
     * A token-authorised GET whose reply is parsed into ProfilPDAMResponse.
     */
    @GET
    fun getProfilPDAM(@Url url: String?, @Header("Authorization") token: String?): Single<ProfilPDAMResponse>
}
