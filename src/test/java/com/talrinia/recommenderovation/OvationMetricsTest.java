package com.talrinia.recommenderovation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.home.BrowseListingViewModel;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.StandIns;

/**
 * S10: the metrics of listings go to the ovation service (the API stand-in), and those it did not
 * take are kept on the device; H22: the kept metrics are uploaded later and dropped once taken.
 */
@RunWith(RobolectricTestRunner.class)
public class OvationMetricsTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    private static PropertyInfo listing(String id) {
        return new Gson().fromJson("{\"externalID\":\"" + id + "\"}", PropertyInfo.class);
    }

    @Test
    public void metricsTheServiceRefusesAreKeptAndUploadedLater() {
        AppApplication app = AppApplication.getInstance();
        OvationRepository ovation = app.getGraph().getSearch().getOvationRepository();
        SearchResultsViewModelBase viewModel = new ViewModelProvider(new ViewModelStore(), app.getDefaultViewModelProviderFactory()).get(BrowseListingViewModel.class);

        MutableLiveData<JsonElement> answer = viewModel.getIngestMetricsLiveData();
        viewModel.ingestMetrics(listing("9001"), MetricEntityEnum.AD, MetricSourceEnum.DETAIL, 1000L);
        Await.until(() -> answer.getValue() != null);
        assertEquals(1, answer.getValue().getAsJsonObject().get("ingested").getAsInt());

        // a batch with a listing the service does not know is refused as a whole, and kept
        viewModel.ingestMetrics(Arrays.asList(listing("9002"), listing("404")), MetricSourceEnum.SEARCH, 2000L);
        Await.until(() -> ovation.getOvationMetricInfoList().size() == 2);
        List<OvationMetricInfo> kept = ovation.getOvationMetricInfoList();
        assertNull(ovation.ovationMetricInfoSynchronousRequest(app, new Gson().toJsonTree(kept)));

        // the upload of the one the service knows is taken, and it is dropped from the device
        List<OvationMetricInfo> known = kept.subList(0, 1);
        assertNotNull(ovation.ovationMetricInfoSynchronousRequest(app, new Gson().toJsonTree(known)));
        ovation.deleteOvationMetricInfoList(known);
        assertEquals(1, ovation.getOvationMetricInfoList().size());
    }
}
