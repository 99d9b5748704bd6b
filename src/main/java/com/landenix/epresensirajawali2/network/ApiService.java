/*
 * Retrofit endpoint declarations for the backend. Each method maps to a path relative to the
 * building Retrofit's base URL and returns an unexecuted Call, which the caller runs with enqueue
 * or execute. Every method except getDataUnit posts a form-url-encoded body, with each parameter
 * sent under the key in its @Field annotation. Replies are converted into the named response
 * classes by the converter of the Retrofit instance that creates this proxy.
 */
package com.landenix.epresensirajawali2.network;

import com.landenix.epresensirajawali2.model.daftar_absensi.ResponseRekapAbsensi;
import com.landenix.epresensirajawali2.model.datalogabsen.ResponseDataLogAbsen;
import com.landenix.epresensirajawali2.model.harikerja.ResponseHariKerja;
import com.landenix.epresensirajawali2.model.hitung_telat.ResponseKeterlambatan;
import com.landenix.epresensirajawali2.model.jadwalkerja.ResponseJadwalKerja;
import com.landenix.epresensirajawali2.model.login.ResponseRegister;
import com.landenix.epresensirajawali2.model.save_data.ServerResponse;
import com.landenix.epresensirajawali2.model.st_lokasi_absen.ResponseStLokasiAbsen;
import com.landenix.epresensirajawali2.model.unit.ResponseUnitDetail;
import com.landenix.epresensirajawali2.model.versi_app.ResponseVersiApp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * getDataUnit is the only GET and takes no parameters; login sends device, username and password
 * as three plain form fields in the request body.
 */
public interface ApiService {
    //GET
    @GET("get_unit")
    Call<ResponseUnitDetail> getDataUnit();

    //POST
    @FormUrlEncoded
    @POST("login")
    Call<ResponseRegister> login(@Field("device") String device,
                                 @Field("f_username") String username,
                                 @Field("f_password") String password);

    /**
     * Takes the unit id and a shift schedule value, both sent as plain text fields.
     */
    @FormUrlEncoded
    @POST("get_jam_kerja_karyawan")
    Call<ResponseJadwalKerja> getJamKerjaKary(
            @Field("f_unit") String idunit,
            @Field("f_jadwal_shift") String jadwalShift
    );

    /**
     * Queries log entries for one unit, one date string and one pin.
     */
    @FormUrlEncoded
    @POST("get_log_absen_online")
    Call<ResponseDataLogAbsen> getLogAbsen(
            @Field("f_fid_unit") String idunit,
            @Field("t_tanggal") String tgl,
            @Field("t_pin") String pin
    );

    /**
     * Used by the rekap screen with the text of its two date fields (yyyy-MM-dd when set by the
     * picker) and the session pin; idunit is null if no spinner selection has been reported yet.
     */
    @FormUrlEncoded
    @POST("get_log_absen_rekap")
    Call<ResponseRekapAbsensi> getRekapAbsen(
            @Field("f_fid_unit") String idunit,
            @Field("t_tanggal1") String tgl1,
            @Field("t_tanggal2") String tgl2,
            @Field("t_pin") String pin
    );

    /**
     * Although named get, this posts thirteen fields that together form one record; the two
     * Integer parameters are sent as their decimal text, like the String ones.
     */
    @FormUrlEncoded
    @POST("save_absensi_online")
    Call<ServerResponse> getSaveAbsen(
            @Field("f_sn") String sn,
            @Field("f_pin") String pin,
            @Field("f_verifymode") String verifymode,
            @Field("f_iomode") String iomode,
            @Field("f_workcode") String workcode,
            @Field("f_fid_unit") String f_fid_unit,
            @Field("f_latitude") String latitude,
            @Field("f_longitude") String longitude,
            @Field("f_jadwal_masuk") String jamMasuk,
            @Field("f_jadwal_pulang") String jamPulang,
            @Field("f_kode_shift") String kdShift,
            @Field("f_jenis_perangkat") Integer jenisPerangkat,
            @Field("f_status_absen") Integer statusAbsen
    );

    /**
     * Takes only the unit id and nik; the reply is read as ResponseStLokasiAbsen.
     */
    @FormUrlEncoded
    @POST("get_get_lokasi_absen")
    Call<ResponseStLokasiAbsen> getStlokasiAbsen(
            @Field("f_fid_unit") String idunit,
            @Field("t_nik") String nik
    );


    /**
     * Month and year travel as separate strings; their expected format is decided by the server,
     * not checked here.
     */
    @FormUrlEncoded
    @POST("get_status_keterlambatan")
    Call<ResponseKeterlambatan> getTelat(
            @Field("f_fid_unit") String idunit,
            @Field("t_pin") String pin,
            @Field("t_bulan") String bulan,
            @Field("t_tahun") String tahun
    );

    //harikerja
    @FormUrlEncoded
    @POST("get_shift_hari_kerja")
    Call<ResponseHariKerja> getharikerjah(
            @Field("f_nik") String f_nik,
            @Field("f_unit_kerja") String f_unit_kerja
    );

    //versi apps

    @FormUrlEncoded
    @POST("get_versi_android")
    Call<ResponseVersiApp> getVersiApp(
            @Field("f_nama_app") String f_nama_app
    );

}
