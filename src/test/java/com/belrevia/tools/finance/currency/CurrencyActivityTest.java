/*
 * Robolectric tests for the currency converter against a local HTTP server that serves rates from
 * a stub JSON file. Each test starts the server, points the app's stored rates URL at it, runs
 * background tasks inline and fixes the default pair to USD to EUR; the server is stopped
 * afterwards. The tests cover conversion, the swap button and the round trip through the currency
 * picker.
 */
package com.belrevia.tools.finance.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.qp966.cocosandroid.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Paths;

import ratesserver.CurrencyRatesServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyActivityTest {

    /** Opens the tool as a tap on its home tile does. */
    private static CurrencyActivity open() {
        Intent intent = FromHome.intent(13, CurrencyActivity.class);
        return Robolectric.buildActivity(CurrencyActivity.class, intent).setup().get();
    }

    private HttpServer server;

    @Before
    public void startRatesServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = CurrencyRatesServer.start(0, Paths.get("stubs/ratesserver/rates.json"));
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is stored before any test opens the screen.
        context.getSharedPreferences("dfSmartToolsCurrency1133", Context.MODE_PRIVATE).edit()
                .putString("currency_rates_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/rates")
                .commit();
        // The rate download runs at once, so its result is posted before the test goes on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These are static fields, so they are reset here for every test.
        CurrencyActivity.defaultFromCode = "USD";
        CurrencyActivity.defaultToCode = "EUR";
    }

    @After
    public void stopRatesServer() {
        server.stop(0);
    }

    @Test
    public void downloadsRatesThenConvertsTypedAmountAndSwaps() {
        CurrencyActivity activity = open();
        // Idling delivers the downloaded rates; 0.909 and later 90.909 are 1 and 100 divided by
        // the 1.1 rate shown after the swap.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("0.909", text(activity, R.id.et_to));

        activity.findViewById(R.id.rl_zero).performClick();
        activity.findViewById(R.id.rl_zero).performClick();
        assertEquals("100", text(activity, R.id.et_from));
        assertEquals("90.909", text(activity, R.id.et_to));

        activity.findViewById(R.id.rl_swap).performClick();
        assertEquals("$ - USD", text(activity, R.id.tv_to_currency_code));
        assertEquals("110.000", text(activity, R.id.et_to));
        assertTrue(text(activity, R.id.tv_exchange_rate_time).startsWith("Exchange rate : 1.1 on "));
    }

    @Test
    public void pickedTargetCurrencyComesBackByItsCode() {
        CurrencyActivity activity = open();
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.rl_to_unit).performClick();
        // The captured intent both builds the picker and lets receiveResult match the request
        // later.
        Intent pick = shadowOf(activity).getNextStartedActivity();

        CurrencySelectActivity select = Robolectric.buildActivity(CurrencySelectActivity.class, pick).setup().get();
        assertEquals(select.getString(R.string.search_hint), ((Toolbar) select.findViewById(R.id.tool_bar)).getTitle());
        select.onQueryTextChange("pound");
        RecyclerView list = select.findViewById(R.id.rec_currency);
        // Measuring and laying out makes the list create its row views, so getChildAt(0) is the
        // first row left by the "pound" filter.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.rl_currency_row_parent).performClick();
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("GBP", result.getStringExtra("currency_code_value"));

        // Delivers the picker's result to the converter, which then shows the pound and converts
        // the amount of 1 to 0.790.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("British Pound", text(activity, R.id.tv_to_currency_name));
        assertEquals("0.790", text(activity, R.id.et_to));
    }
}
