package com.talrinia.recommenderovation.ovations.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.recommenderovation.ovations.models.OvationEmailMetricInfo;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The ovation service, which counts the impressions and leads of listings. A metric that could not
 * be sent is kept in the user database (ovation_metric_info) and sent again by the home screen's
 * periodic sync, with the e-mail leads kept there (ovation_email_metric_info).
 */
public class OvationRepository {

    private static final String METRICS = "ovation_metric_info";
    private static final String EMAIL_METRICS = "ovation_email_metric_info";
    private static final List<String> METRIC_COLUMNS = Arrays.asList("client_device_id", "client_session_id", "ad_source",
            "ad_type", "ad_external_id", "timestamp", "metric_entity", "metric_source", "client_user_external_id",
            "linked_trace_id", "phone", "attributions");

    private final Api7Service api7Service;
    private final RoomDatabase userDatabase;
    private final Gson gson = new Gson();

    public OvationRepository(Api7Service api7Service, RoomDatabase userDatabase) {
        this.api7Service = api7Service;
        this.userDatabase = userDatabase;
    }

    /**
     * Sends the metrics (one metric object or an array of them), cancelling the call given when it
     * still runs. The holder, when given, gets the service's answer; metrics the service did not
     * take are kept for the periodic sync.
     */
    public void ingestMetrics(BaseViewModel baseViewModel, Call<JsonElement> previousCall, MutableLiveData<JsonElement> ingestMetricsLiveData,
                              JsonElement body) {
        if (previousCall != null) {
            previousCall.cancel();
        }
        api7Service.ingestMetrics(body).enqueue(new BaseNetworkCallBack<JsonElement>(baseViewModel) {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                super.onResponse(call, response);
                if (!response.isSuccessful()) {
                    saveMetrics(body);
                } else if (ingestMetricsLiveData != null) {
                    ingestMetricsLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                super.onFailure(call, t);
                saveMetrics(body);
            }
        });
    }

    public void ingestChatLead(BaseViewModel baseViewModel, Call<ResponseBody> previousCall, JsonElement body) {
        if (previousCall != null) {
            previousCall.cancel();
        }
        api7Service.ingestChatLead(body).enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel) {
        });
    }

    private synchronized void saveMetrics(JsonElement body) {
        JsonArray metrics = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body.isJsonObject()) {
            metrics.add(body);
        }
        SupportSQLiteDatabase database = userDatabase.getOpenHelper().getWritableDatabase();
        for (JsonElement metric : metrics) {
            ContentValues values = new ContentValues();
            for (String column : METRIC_COLUMNS) {
                JsonElement value = metric.getAsJsonObject().get(column);
                values.put(column, value == null || value.isJsonNull() ? null : value.getAsString());
            }
            database.insert(METRICS, SQLiteDatabase.CONFLICT_NONE, values);
        }
    }

    // region periodic sync (on the calling thread): the answer when the service took them, else null

    public JsonElement ovationMetricInfoSynchronousRequest(Context context, JsonElement parameters) {
        return execute(api7Service.ingestMetrics(parameters));
    }

    public JsonElement ovationWhatsappConfirmationMetricSyncRequest(Context context, JsonElement parameters) {
        return execute(api7Service.ingestWhatsappConfirmations(parameters));
    }

    public JsonElement ovationEmailMetricSynchronousRequest(Context context, JsonElement parameters) {
        return execute(api7Service.ingestEmailLeads(parameters));
    }

    private static JsonElement execute(Call<JsonElement> call) {
        try {
            Response<JsonElement> response = call.execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException e) {
            return null;
        }
    }

    // endregion

    // region the metrics kept in the user database

    /**
     * The kept metrics that are not WhatsApp confirmations.
     */
    public List<OvationMetricInfo> getOvationMetricInfoList() {
        return read(METRICS, "linked_trace_id IS NULL", OvationMetricInfo.class);
    }

    /**
     * The kept WhatsApp confirmations (metrics with a linked trace id).
     */
    public List<OvationMetricInfo> getOvationMetricInfoWithLinkedTraceId() {
        return read(METRICS, "linked_trace_id IS NOT NULL", OvationMetricInfo.class);
    }

    /**
     * Keeps an e-mail lead of a listing (its columns by name) for the periodic sync, which sends it
     * to the ovation service and so to the listing's advertiser.
     */
    public void saveEmailLead(ContentValues lead) {
        userDatabase.getOpenHelper().getWritableDatabase().insert(EMAIL_METRICS, SQLiteDatabase.CONFLICT_NONE, lead);
    }

    public List<OvationEmailMetricInfo> getOvationEmailInfoList() {
        return read(EMAIL_METRICS, null, OvationEmailMetricInfo.class);
    }

    public void deleteOvationMetricInfoList(List<OvationMetricInfo> ovationMetricInfoList) {
        List<Long> ids = new ArrayList<>();
        for (OvationMetricInfo info : ovationMetricInfoList) {
            ids.add(info.getId());
        }
        delete(METRICS, ids);
    }

    public void deleteOvationEmailMetricList(List<OvationEmailMetricInfo> ovationEmailMetricInfoList) {
        List<Long> ids = new ArrayList<>();
        for (OvationEmailMetricInfo info : ovationEmailMetricInfoList) {
            ids.add(info.getId());
        }
        delete(EMAIL_METRICS, ids);
    }

    private <T> List<T> read(String table, String where, Class<T> type) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = userDatabase.getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM `" + table + "`" + (where == null ? "" : " WHERE " + where) + " ORDER BY id")) {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.addProperty(cursor.getColumnName(i), cursor.getString(i));
                }
                T item = gson.fromJson(row, type);
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                if (item instanceof OvationMetricInfo) {
                    ((OvationMetricInfo) item).setId(id);
                } else {
                    ((OvationEmailMetricInfo) item).setId(id);
                }
                rows.add(item);
            }
        }
        return rows;
    }

    private void delete(String table, List<Long> ids) {
        SupportSQLiteDatabase database = userDatabase.getOpenHelper().getWritableDatabase();
        for (Long id : ids) {
            database.delete(table, "id = ?", new Object[]{id});
        }
    }

    // endregion
}
