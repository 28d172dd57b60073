/*
 * Lists the font files kept in this app's folder on the primary shared storage and lets the user
 * open or delete them. onCreate binds the layout, starts the ads, clears the saved "path"
 * preference, attaches a vertical RecyclerView with MyTTfsAdapters, then hands GetTTfList to a
 * thread pool through RunnableTask. GetTTfList.call() reads and sorts the folder off the main
 * thread. setDataAfterLoading then fills the adapter or shows the empty view. RunnableTask is
 * given a main-looper Handler, and the main thread is where those view changes must run.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.AsynCall.BaseTask;
import quadevo.ttfmaker.ttfgenerate.AsynCall.RunnableTask;
import quadevo.ttfmaker.ttfgenerate.adapter.MyTTfsAdapters;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityMyTffBinding;
import quadevo.ttfmaker.ttfgenerate.modelclass.Myttf;
import quadevo.ttfmaker.ttfgenerate.sharedPrefHandler.SharedPrefClass;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MyTffActivity extends AppCompatActivity {

    public ActivityMyTffBinding activityMyTffBinding;
    public MyTTfsAdapters myTTfsAdapters;
    public SharedPrefClass sharedPrefClass;
    public SharedPreferences.Editor myEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent, so the root keeps the layout params from its own
        // XML. Binding runs before setContentView, so a missing view fails before anything is
        // shown.
        View rootView = getLayoutInflater().inflate(R.layout.activity_my_tff, null, false);
        activityMyTffBinding = bindActivityMyTff(rootView);
        setContentView(rootView);
        // findViewById searches the content view, so this call has to come after setContentView.
        NativeAdAppLovinUtils.loadSmallNativeAdvance(this, findViewById(R.id.fl_small_native_ad)
                ,R.string.native_applovin_ad);
        InterstitialAdAppLovinUtils.loadInterstitialAd(this, R.string.interstitial_applovin_ad);

        // Putting null for a key in a SharedPreferences editor removes that key. commit writes it
        // synchronously before the screen is built.
        myEdit = getSharedPreferences("AsKeyboard", MODE_PRIVATE).edit();
        myEdit.putString("path",null);
        myEdit.commit();


        sharedPrefClass = new SharedPrefClass(MyTffActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyTffActivity.this, RecyclerView.VERTICAL, false);

        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) activityMyTffBinding.myTfRv).setLayoutManager(linearLayoutManager);

        // TtfTryHandler keeps a reference to this activity, and the adapter reads the activity
        // from it.
        myTTfsAdapters= new MyTTfsAdapters(MyTffActivity.this, new TtfTryHandler(this));
        ((RecyclerView) activityMyTffBinding.myTfRv).setAdapter(myTTfsAdapters);
        myTTfsAdapters.onTTFDelete = new TtfDeleteListener(this);
        Handler handler = new Handler(Looper.getMainLooper());
        // A new cached pool is created on every onCreate, and the loading task runs on one of its
        // threads.
        Executor executor = Executors.newCachedThreadPool();
        GetTTfList loadingTask = new GetTTfList();
        // If execute throws, the exception is dropped and the task never runs, so neither
        // emptyView nor myTfRv changes visibility.
        try {
            executor.execute(new RunnableTask<>(handler, loadingTask));
        } catch (Exception e) {
        }

        ((View) activityMyTffBinding.back).setOnClickListener(view -> {
            // finish only schedules the activity to close, so it can still serve as the context
            // for showing the interstitial.
            finish();
            InterstitialAdAppLovinUtils.showInterstitialAd(MyTffActivity.this);
        });

    }

    // Binds the inflated layout by hand; the first missing view is reported by its resource name.
    private static ActivityMyTffBinding bindActivityMyTff(View rootView) {
        // missingId moves forward before each lookup, in the order back, emptyView,
        // fl_small_native_ad, myTfRv, title, tv_navads. On failure it therefore holds the ID that
        // was just not found.
        int missingId = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            missingId = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
            if (emptyView != null) {
                missingId = R.id.fl_small_native_ad;
                FrameLayout flSmallNativeAd = ViewBindings.findChildViewById(rootView, R.id.fl_small_native_ad);
                if (flSmallNativeAd != null) {
                    missingId = R.id.myTfRv;
                    RecyclerView myTfRv = ViewBindings.findChildViewById(rootView, R.id.myTfRv);
                    if (myTfRv != null) {
                        missingId = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                            missingId = R.id.tv_navads;
                            TextView tvNavads = ViewBindings.findChildViewById(rootView, R.id.tv_navads);
                            if (tvNavads != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                return new ActivityMyTffBinding((ConstraintLayout) rootView, back, emptyView,
                                        flSmallNativeAd, myTfRv, title, tvNavads);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }


    /**
     * The result is gathered into the myttfList field. setDataAfterLoading reads that field rather
     * than its result parameter, and both refer to the same list.
     */
    public class GetTTfList extends BaseTask {
        public List<Myttf> myttfList = new ArrayList<>();

        @Override
        public Object call() throws Exception {
            File mediaStorageDir;

            Activity activity = MyTffActivity.this;

            // getExternalMediaDirs gives one directory per storage volume. The hand-built path is
            // used only when none of them lies under the primary volume's media root.
            File[] files = activity.getExternalMediaDirs();
            File SDCardRoot = new File("/storage/emulated/0/Android/media/" + activity.getPackageName() + "/");

            // Prefer the media directory on the primary shared storage
            for (File file : files) {
                String absolutePath = file.getAbsolutePath();
                if (absolutePath
                        .contains("/storage/emulated/0/Android/media/")) {
                    SDCardRoot = file;
                    break;
                }
            }

            // For example, with package p and folder name f, the result is <media dir>/f/MyTTf/.
            mediaStorageDir = new File(SDCardRoot.getAbsolutePath() + "/" + activity.getString(R.string.app_foldername) + "/MyTTf/");

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }


            File dir = new File(mediaStorageDir.getAbsolutePath());
            // listFiles returns every entry, subfolders included, with no filter on extension. It
            // returns null if the directory cannot be read, and Arrays.sort then throws out of
            // call().
            File[] listFiles = dir.listFiles();
            Arrays.sort(listFiles, new NewestFirstComparator(this));

            // Each entry becomes a Myttf holding its file name and absolute path, in sorted order.
            for (int i = 0; i < listFiles.length; i++) {
                Log.e("Files", "FileName:" + listFiles[i].getName());
                Myttf myttf = new Myttf();
                myttf.filename = listFiles[i].getName();
                myttf.path = listFiles[i].getAbsolutePath();
                myttfList.add(myttf);
            }

            return myttfList;
        }

        @Override
        public void setDataAfterLoading(Object result) {
            // When the list is non-empty, the RecyclerView is shown and the empty view is hidden;
            // otherwise the reverse.
            if (myttfList.size() != 0) {
                ((View) activityMyTffBinding.emptyView).setVisibility(View.GONE);
                ((View) activityMyTffBinding.myTfRv).setVisibility(View.VISIBLE);
                // The adapter's list reference is replaced, and notifyDataSetChanged rebinds every
                // row.
                myTTfsAdapters.myTffList = myttfList;
                myTTfsAdapters.notifyDataSetChanged();
            } else {
                ((View) activityMyTffBinding.emptyView).setVisibility(View.VISIBLE);
                ((View) activityMyTffBinding.myTfRv).setVisibility(View.GONE);
            }

        }

    }

    /**
     * Has no methods. The adapter is given a TtfTryHandler, whose activity it reads.
     */
    public interface MyTffTry {

    }
}
