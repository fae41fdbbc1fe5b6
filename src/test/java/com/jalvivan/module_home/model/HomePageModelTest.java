/*
 * Drives HomePageModel.getResData against a local content server and checks the order of view
 * callbacks it produces. A recording HomePageView appends one short tag per callback to calls.
 * load clears that list, starts a fetch and waits until the expected number of callbacks has
 * arrived. A first load should show loading and then its result, while a refresh shows only the
 * result. The cases cover a filled list, empty lists, a stopped server and an HTTP 404.
 */
package com.jalvivan.module_home.model;

import static org.junit.Assert.assertEquals;

import com.jalvivan.app.AppTestSupport;
import com.jalvivan.module_home.view.HomePageView;
import com.tank.contentserver.ContentServer;
import com.tank.libdatarepository.bean.ResExtBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageModelTest {
    private final List<String> calls = new ArrayList<>();
    private final HomePageModel model = new HomePageModel();

    {
        // Attached in an instance initializer, so each test method, which JUnit runs on a fresh
        // instance, has its own model and recorder.
        model.attachView(new HomePageView() {
            @Override
            public void showLoading(String msg) {
                calls.add("loading");
            }

            @Override
            public void showError(String msg, int code) {
                calls.add("error " + code);
            }

            @Override
            public void showEmpty(String msg) {
                calls.add("empty");
            }

            @Override
            public void showContent(List<ResExtBean> list) {
                calls.add("content " + list.size());
            }
        });
    }

    private List<String> load(boolean isRefresh) {
        calls.clear();
        model.getResData(isRefresh);
        // A non-refresh load waits for two callbacks (loading, then the result) and a refresh for
        // one.
        AppTestSupport.waitFor(() -> calls.size() == (isRefresh ? 1 : 2));
        // Returns a snapshot, since the next load clears calls.
        return new ArrayList<>(calls);
    }

    @Test
    public void loadingOnlyWhenNotRefreshingThenContentOrEmpty() {
        ContentServer server = AppTestSupport.startServer(null);
        // With a null body the server's default response is expected to give three items.
        assertEquals(List.of("loading", "content 3"), load(false));
        assertEquals(List.of("content 3"), load(true));
        server.stop();
        // Empty resources and users lists must end in showEmpty, not in showContent with zero
        // items.
        server = AppTestSupport.startServer("{\"resources\":[],\"users\":[]}");
        assertEquals(List.of("empty"), load(true));
        server.stop();
    }

    @Test
    public void failuresCarryTheirCode() {
        ContentServer server = AppTestSupport.startServer(null);
        // Stopping the server first makes the request fail to connect, which the model reports as
        // code -1.
        server.stop();
        assertEquals(List.of("error -1"), load(true));
        server = AppTestSupport.startServer(null);
        // A base URL under a path the live server doesn't serve gives HTTP 404, which is passed
        // through as the error code.
        com.jalvivan.libbasecoreui.constants.AppConfigInfo.BASE_URL = server.getBaseUrl() + "missing/";
        assertEquals(List.of("error 404"), load(true));
        server.stop();
    }
}
