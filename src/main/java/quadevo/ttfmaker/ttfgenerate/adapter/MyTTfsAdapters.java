/*
 * Lists generated TTF files as cards, each previewing its font, and gives each card actions to
 * try, share, delete, use as the keyboard font, or open the folder. onBindViewHolder reads the
 * filename and path of the Myttf at each position. The click handlers in MyViewHolder read the row
 * at tap time. myTffTry must be a TtfTryHandler, and onTTFDelete must be a TtfDeleteListener. Both
 * are cast so their activity can start screens, show dialogs and reach its preferences. myTffList
 * has no initial value, so the owner must assign it before rows can appear.
 */
package quadevo.ttfmaker.ttfgenerate.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.QuadeVoService;
import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.activities.EnableKeyboardActivity;
import quadevo.ttfmaker.ttfgenerate.activities.MyTffActivity;
import quadevo.ttfmaker.ttfgenerate.activities.TtfTryHandler;
import quadevo.ttfmaker.ttfgenerate.activities.TtfDeleteListener;
import quadevo.ttfmaker.ttfgenerate.activities.TtfDeleteConfirmClickListener;
import quadevo.ttfmaker.ttfgenerate.activities.TtfDeleteCancelClickListener;
import quadevo.ttfmaker.ttfgenerate.activities.PreviewTextActivity;
import quadevo.ttfmaker.ttfgenerate.databinding.DeleteconfirmBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.MyfontviewBinding;
import quadevo.ttfmaker.ttfgenerate.interfaces.OnTTFDelete;
import quadevo.ttfmaker.ttfgenerate.modelclass.Myttf;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialAdAppLovinUtils;

import java.io.File;
import java.util.List;

public class MyTTfsAdapters extends RecyclerView.Adapter {
    public Context context;
    public final MyTffActivity.MyTffTry myTffTry;
    public List<Myttf> myTffList;
    /**
     * Must be set before the delete or keyboard controls are tapped. The handlers cast it to
     * TtfDeleteListener.
     */
    public OnTTFDelete onTTFDelete;

    public MyTTfsAdapters(Context context, MyTffActivity.MyTffTry myTffTry) {
        this.context = context;
        this.myTffTry = myTffTry;
    }

    @Override
    public int getItemCount() {
        // Before myTffList is assigned, size() throws NullPointerException; the catch turns that
        // into a count of 0, so an empty list is shown instead of a crash.
        try {
            return myTffList.size();
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.myttflayoutBinding.authorname.setText(myTffList.get(position).filename);
        // A path that is missing or not a valid font gets the default typeface.
        Typeface typeface = Typeface.DEFAULT;
        try {
            // A null path makes new File throw NullPointerException, and an unreadable or invalid
            // file makes createFromFile throw. Both are swallowed, so the row keeps
            // Typeface.DEFAULT.
            typeface = Typeface.createFromFile(new File(myTffList.get(position).path));
        } catch (Exception e) {
        }
        viewHolder.myttflayoutBinding.previewtxt.setText("The purpose of our lives is to be happy.");
        viewHolder.myttflayoutBinding.previewtxt.setTypeface(typeface);
        // The one-argument setTextSize takes scaled pixels (sp), so the preview is 35sp whatever
        // the dimension resources say.
        viewHolder.myttflayoutBinding.previewtxt.setTextSize(35.0f);
        // Selecting the TextView lets a marquee run if its layout asks for one, so a long path can
        // scroll in place.
        viewHolder.myttflayoutBinding.designdby.setSelected(true);
        viewHolder.myttflayoutBinding.designdby.setText(myTffList.get(position).path);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myttflayout, parent, false);
        // Tracks which child view is being looked up, for the error message
        int missingId = R.id.delete;
        ImageView delete = ViewBindings.findChildViewById(view, R.id.delete);
        if (delete != null) {
            missingId = R.id.dividerline;
            ImageView dividerline = ViewBindings.findChildViewById(view, R.id.dividerline);
            if (dividerline != null) {
                missingId = R.id.filename;
                TextView filename = ViewBindings.findChildViewById(view, R.id.filename);
                if (filename != null) {
                    missingId = R.id.filepath;
                    TextView filepath = ViewBindings.findChildViewById(view, R.id.filepath);
                    if (filepath != null) {
                        missingId = R.id.openFolder;
                        TextView openFolder = ViewBindings.findChildViewById(view, R.id.openFolder);
                        if (openFolder != null) {
                            missingId = R.id.previewtxt;
                            TextView previewtxt = ViewBindings.findChildViewById(view, R.id.previewtxt);
                            if (previewtxt != null) {
                                missingId = R.id.setKeyboard;
                                ImageView setKeyboard = ViewBindings.findChildViewById(view, R.id.setKeyboard);
                                if (setKeyboard != null) {
                                    missingId = R.id.share;
                                    ImageView share = ViewBindings.findChildViewById(view, R.id.share);
                                    if (share != null) {
                                        missingId = R.id.tryttf;
                                        TextView tryttf = ViewBindings.findChildViewById(view, R.id.tryttf);
                                        if (tryttf != null) {
                                            CardView cardView = (CardView) view;
                                            // MyfontviewBinding takes its views by constructor
                                            // position, so each binding field holds whichever view
                                            // was passed in its slot, whatever its name. The click
                                            // handlers below attach to the binding fields, not to
                                            // the local names.
                                            MyfontviewBinding binding = new MyfontviewBinding(cardView, delete, dividerline,
                                                    filename, filepath, openFolder, previewtxt, setKeyboard, share, tryttf);
                                            return new MyViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyfontviewBinding myttflayoutBinding;

        public MyViewHolder(MyfontviewBinding myttflayoutBinding) {
            super(myttflayoutBinding.getRoot());
            this.myttflayoutBinding = myttflayoutBinding;
            ((View) this.myttflayoutBinding.mainview).setOnClickListener(view -> {

                // The path is read when the tap happens, so a recycled holder always sends the
                // file of the row it is showing at that moment.
                String path = MyTTfsAdapters.this.myTffList.get(getLayoutPosition()).path;
                // myTffTry must be a TtfTryHandler. Its activity starts the preview with the file
                // path under "ttfPath".
                TtfTryHandler tryListener = (TtfTryHandler) myTffTry;
                Intent intent = new Intent(tryListener.activity, PreviewTextActivity.class);
                intent.putExtra("ttfPath", path);
                tryListener.activity.startActivity(intent);
                InterstitialAdAppLovinUtils.showInterstitialAd(tryListener.activity);

            });

            ((View) this.myttflayoutBinding.detailview).setOnClickListener(view -> {

                // The file is checked before sharing, because FileProvider.getUriForFile needs a
                // real file inside a configured provider path. A missing or unreadable file gives
                // the "Attachment Error" toast instead of a share.
                File ttfFile = new File(MyTTfsAdapters.this.myTffList.get(getLayoutPosition()).path);
                Log.d("SharePath", "::" + myTffList.get(getLayoutPosition()).path);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "A fonty created with Fonty");
                intent.setType("application/x-font-truetype");
                if (ttfFile.exists() && ttfFile.canRead()) {
                    // The authority is the package name plus ".provider". getUriForFile throws
                    // IllegalArgumentException if no FileProvider with that authority covers the
                    // file.
                    String authority = context.getPackageName() + ".provider";
                    Uri contentUri = FileProvider.getUriForFile(context, authority, ttfFile);
                    context.grantUriPermission(context.getPackageName(), contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    context.startActivity(Intent.createChooser(intent, "Share using"));
                } else {
                    Toast.makeText(context, "Attachment Error", Toast.LENGTH_SHORT).show();
                }

            });

            this.myttflayoutBinding.dividerline.setOnClickListener(view -> {

                // The Myttf is captured now and handed to the confirm listener, so the delete acts
                // on this file even if the list shifts while the dialog is open.
                Myttf myttf = MyTTfsAdapters.this.myTffList.get(getLayoutPosition());
                TtfDeleteListener deleteListener = (TtfDeleteListener) onTTFDelete;
                Dialog dialog = new Dialog(deleteListener.activity);
                // The transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(deleteListener.activity.getResources().getColor(android.R.color.transparent)));
                // Touching outside does not close the dialog, so the user has to choose yes or no.
                dialog.setCanceledOnTouchOutside(false);
                DeleteconfirmBinding binding = DeleteconfirmBinding.inflate(deleteListener.activity.getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                binding.yesbtn.setOnClickListener(new TtfDeleteConfirmClickListener(deleteListener, myttf, dialog));
                binding.nobtn.setOnClickListener(new TtfDeleteCancelClickListener(deleteListener, dialog));
                dialog.show();

            });

            this.myttflayoutBinding.status.setOnClickListener(view -> {

                Myttf myttf = MyTTfsAdapters.this.myTffList.get(getLayoutPosition());
                TtfDeleteListener deleteListener = (TtfDeleteListener) onTTFDelete;
                MyTffActivity activity = deleteListener.activity;
                // DEFAULT_INPUT_METHOD holds the current keyboard as a flattened component name.
                // unflattenFromString returns null for a null or malformed string, and
                // equals(null) is false, so those cases go to EnableKeyboardActivity.
                ComponentName defaultIme = ComponentName.unflattenFromString(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));
                // Only apply the font when this app's keyboard is the active input method
                if (new ComponentName(activity, QuadeVoService.class).equals(defaultIme)) {
                    // The full path is stored under the "path" key; the keyboard opens it as a
                    // File. apply() writes it asynchronously.
                    activity.myEdit.putString("path", myttf.path);
                    activity.myEdit.apply();
                    // The enable flag and a custom font position of -1 are stored together with
                    // the path written above.
                    activity.sharedPrefClass.editMyFontEnable(true);
                    activity.sharedPrefClass.editCustomFontPosition(-1);
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .toggleSoftInputFromWindow(((RecyclerView) activity.activityMyTffBinding.myTfRv).getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                } else {
                    Intent intent = new Intent(activity, EnableKeyboardActivity.class);
                    activity.startActivity(intent);
                }

            });

            this.myttflayoutBinding.filename.setOnClickListener(view -> {

                // Builds the folder path under the package's media directory, then the
                // app_foldername string, then MyTTf. For example, with package p and folder name
                // F, the path ends in p/F/MyTTf.
                File myFileDir = new File("/storage/emulated/0/Android/media/" + context.getPackageName() + "/");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(myFileDir.getAbsolutePath());
                stringBuilder.append("/");
                stringBuilder.append(context.getResources().getString(R.string.app_foldername));
                stringBuilder.append("/");
                // Uri.parse on a plain path gives a URI with no scheme. Whether anything resolves
                // it depends on the app that handles ACTION_PICK.
                Uri selectedUri = Uri.parse(new File(stringBuilder.toString() + "MyTTf").getAbsolutePath());
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(selectedUri, "*/*");
                // If no installed app handles ACTION_PICK for this data, startActivity throws
                // ActivityNotFoundException, and a message says so.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app can open this folder", Toast.LENGTH_SHORT).show();
                }

            });

        }
    }
}
