/*
 * Shows quotes in a vertical list, grouped into categories that appear as tabs. onCreate inflates
 * the layout, checks that each required view exists, and builds the binding before anything else
 * uses it. The list starts with a fixed set of quotes. The assets file quotes.json is then read
 * and parsed with Gson, and each category in it becomes a tab. Selecting a tab swaps the adapter's
 * list for that category's quotes, so the tab order must match the order of the parsed categories.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.adapter.QuotesAdapter;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityQuotesBinding;
import quadevo.ttfmaker.ttfgenerate.quoteresponse.QuoteResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class QuotesActivity extends AppCompatActivity {
    public ActivityQuotesBinding binding;
    public QuotesAdapter quotesAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is later cast to ConstraintLayout, so the layout's
        // top element must be one or the cast throws.
        View rootView = getLayoutInflater().inflate(R.layout.activity_quotes, null, false);
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
        View ivDivide = ViewBindings.findChildViewById(rootView, R.id.ivDivide);
        TabLayout ivTab = ViewBindings.findChildViewById(rootView, R.id.ivTab);
        RecyclerView rvQuotes = ViewBindings.findChildViewById(rootView, R.id.rvQuotes);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        // Report the first view of the layout that could not be found
        int missingId = 0;
        // The else-if chain stops at the first null, so only one missing id is named even if
        // several views are absent.
        if (back == null) {
            missingId = R.id.back;
        } else if (ivDivide == null) {
            missingId = R.id.ivDivide;
        } else if (ivTab == null) {
            missingId = R.id.ivTab;
        } else if (rvQuotes == null) {
            missingId = R.id.rvQuotes;
        } else if (title == null) {
            missingId = R.id.title;
        } else if (toolbar == null) {
            missingId = R.id.toolbar;
        }
        if (missingId != 0) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the view rather than a bare number.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new ActivityQuotesBinding(root, back, ivDivide, ivTab, rvQuotes, title, toolbar);
        // The binding is created before setContentView, and every later step reaches the views
        // through it.
        setContentView(root);
        // Vertical, set both in the constructor and again on the next line.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvQuotes.setLayoutManager(linearLayoutManager);
        // These fixed quotes fill the list until a tab selection replaces the adapter's list with
        // a category from the JSON.
        ArrayList<String> quotesList = new ArrayList<>();
        quotesList.add("The purpose of our lives\nis to be happy.");
        quotesList.add("Life is what happens when you're\nbusy making other plans.");
        quotesList.add("Get busy living or get busy dying.");
        quotesList.add("You only live once, but if you do\nit right, once is enough.");
        quotesList.add("Many of life's failures are people who\ndid not realize how close they were\nto success when they gave up.");
        quotesList.add("Inspiration does exist,\n but it must find you working.");
        quotesList.add("The best way out is always through.");
        quotesList.add("If there is no struggle, there is no progress.");
        quotesList.add("We can only learn to love by loving");

        quotesAdapter = new QuotesAdapter(quotesList);
        // Row clicks are handed to a QuoteClickListener built with this activity.
        quotesAdapter.onItemClick = new QuoteClickListener(this);
        binding.rvQuotes.setAdapter(quotesAdapter);
        binding.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Takes the same path as the system back key, since the override above only defers
                // to the default behaviour.
                onBackPressed();
            }
        });
        Gson gson = new Gson();
        Context context = getBaseContext();
        StringBuilder stringBuilder = new StringBuilder();
        // try-with-resources closes both the reader and the asset stream, even when reading fails
        // part way.
        try (InputStream open = context.getAssets().open("quotes.json");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open))) {
            String readLine = bufferedReader.readLine();
            while (readLine != null) {
                // Line breaks are dropped as lines are joined, which the JSON parser does not
                // need.
                stringBuilder.append(readLine);
                readLine = bufferedReader.readLine();
            }
        } catch (IOException e) {
            // A read error is only printed, and parsing then works on whatever text was gathered
            // before it.
            e.printStackTrace();
        }
        // The parsed object holds a list from getQuoteDate, and each item carries a category name
        // and its quotes.
        final QuoteResponse quoteResponse = gson.fromJson(stringBuilder.toString(), QuoteResponse.class);
        Log.d("QuotesActivity", " quoteItem::" + quoteResponse.getQuoteDate().size());

        // Tab i is built from item i of getQuoteDate(); onTabSelected relies on that match through
        // tab.getPosition().
        for (int i = 0; i < quoteResponse.getQuoteDate().size(); i++) {
            TabLayout tabLayout = binding.ivTab;
            TabLayout.Tab newTab = tabLayout.newTab();
            newTab.setText(quoteResponse.getQuoteDate().get(i).getCategory());
            // getTabCount() == 0 is checked before the add, so only the first tab is selected. That
            // happens before the listener exists, so the first category is loaded only when its tab
            // is tapped (reselected).
            tabLayout.addTab(newTab, tabLayout.getTabCount() == 0);
        }
        binding.ivTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Replaces the adapter's list in place rather than building a new adapter, then
                // notifyDataSetChanged redraws every row. For example, selecting the third tab
                // (position 2) shows the quotes of item 2.
                quotesAdapter.list = quoteResponse.getQuoteDate().get(tab.getPosition()).getQuotes();
                quotesAdapter.notifyDataSetChanged();
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again runs the same load as a fresh selection.
                onTabSelected(tab);
            }
        });
    }
}
