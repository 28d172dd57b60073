/*
 * Shows one user-drawn font, received as the "myFont" extra, with its drawing progress and
 * actions: draw a glyph section, clear a section, delete the font, build a TTF, preview text, or
 * use the font in the keyboard. Glyph bitmaps come from ImageRepository, keyed by font filename,
 * glyph uid and row id; the Room row is observed through MyFontViewModel, and writes go through
 * the shared database write executor. The TTF, preview and keyboard actions follow one path. If
 * the row's filePath names an existing file, that file is used directly; otherwise, when online,
 * every glyph is turned into SVG text, written by FontRepository and handed to UploadActivity,
 * whose "filepath" result returns in onActivityResult under request code 110, 120 or 130. Two
 * pieces of shared state link the handlers: the "AsKeyboard" preferences editor carries the chosen
 * font path to the keyboard, and isClick stops a second tap from opening another screen until
 * onResume runs.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import org.opencv.android.OpenCVLoader;

import quadevo.ttfmaker.ttfgenerate.R;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.CommonRoomDatabase;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontEntity;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.MyFontViewModel;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.IntUpdateQueueTask;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.BoolUpdateQueueTask;
import quadevo.ttfmaker.ttfgenerate.databaseHelpers.DeleteRowTask;
import quadevo.ttfmaker.ttfgenerate.databinding.ActivityFontlistingBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.DeleteconfirmBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.InternetavaibilityBinding;
import quadevo.ttfmaker.ttfgenerate.databinding.PreparettfBinding;
import quadevo.ttfmaker.ttfgenerate.downloadAndUpload.UploadActivity;
import quadevo.ttfmaker.ttfgenerate.sharedPrefHandler.SharedPrefClass;
import quadevo.ttfmaker.ttfgenerate.utils.QuadeVo;
import quadevo.ttfmaker.ttfgenerate.utils.FontRepository;
import quadevo.ttfmaker.ttfgenerate.utils.ImageRepository;
import quadevo.ttfmaker.ttfgenerate.utils.InterstitialAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.NativeAdAppLovinUtils;
import quadevo.ttfmaker.ttfgenerate.utils.UtilsForAll;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The delayed Runnables and dialog listeners read myFontEntity, path and the dialog fields when
 * they run, not when they are created.
 */
public class FontlistingActivity
  extends AppCompatActivity
  implements View.OnClickListener
{
  public ActivityFontlistingBinding binding;
  public SharedPrefClass sharedPrefClass;
  /**
   * Shown while the TTF button builds a file; it is dismissed in onActivityResult or when the SVG
   * write fails.
   */
  public Dialog downloaddialog;
  /**
   * Editor for the "AsKeyboard" preferences, created in onCreate; its "path" key holds the font
   * path that the keyboard action stores.
   */
  public SharedPreferences.Editor myEdit;
  public ImageRepository imageRepository;
  public FontRepository fontRepository;
  public List<String> alphabetlist;
  public MyFontViewModel myFontViewModel;
  public MyFontEntity myFontEntity;
  /**
   * Holds the result of the latest write_Svg call; each build Runnable sets it and reads it back
   * right away for the upload intent.
   */
  public String path;
  public String filename;
  public UtilsForAll utils;
  /**
   * Shared by the preview and keyboard builds, so starting a second build replaces the reference
   * to the first dialog.
   */
  public Dialog preparedialog;
  /**
   * Set to false when a section button launches a screen and back to true in onResume, so repeated
   * taps before the new screen covers this one open nothing more.
   */
  public boolean isClick;

  /**
   * The constructor sets the field defaults; isClick starts true so the section buttons respond on
   * first show.
   */
  public FontlistingActivity(){
    path = "";
    filename = "";
    utils = new UtilsForAll();
    isClick = true;
  }

  // drawnCount counts drawn glyphs out of 94 (26 upper, 26 lower, 10 numbers, 32 special
  // characters)
  public void showDrawingProgress(int drawnCount) {
    // Integer division truncates: 47 drawn gives 4700/94 = 50, and 93 drawn gives 9300/94 = 98, so
    // only all 94 reach 100 and switch to the done layout.
    int progress = drawnCount * 100 / 94;
    binding.progress.setProgress(progress);
    // When nothing is drawn the bar is set to 1 instead of 0, so a sliver still shows.
    if (progress == 0) {
      binding.progress.setProgress(1);
    }
    // At 100 the done row and the second text replace the bar, the first text and the draw button;
    // any lower value restores them, so a call after a section is cleared undoes the done state.
    if (progress == 100) {
      binding.llDone.setVisibility(View.VISIBLE);
      binding.progress.setVisibility(View.GONE);
      binding.txt1.setVisibility(View.GONE);
      binding.txt2.setVisibility(View.VISIBLE);
      binding.drawfonttitle.setVisibility(View.GONE);
    } else {
      binding.llDone.setVisibility(View.GONE);
      binding.progress.setVisibility(View.VISIBLE);
      binding.txt1.setVisibility(View.VISIBLE);
      binding.txt2.setVisibility(View.GONE);
      binding.drawfonttitle.setVisibility(View.VISIBLE);
    }
  }

  /**
   * True only when all four section counters on the current row are zero; the section buttons then
   * open the tutorial instead of the editor.
   */
  public boolean isProgressZero() {
    return myFontEntity.upperProgress == 0 && myFontEntity.lowerProgress == 0 && myFontEntity.numberProgress == 0 && myFontEntity.specialCharProgress == 0;
  }

  /**
   * Request codes 110, 120 and 130 come from the TTF, preview and keyboard buttons below; a non-OK
   * result only closes the waiting dialog.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      if (downloaddialog != null) downloaddialog.dismiss();
      if (preparedialog != null) preparedialog.dismiss();
    }
    // Request 110 dismisses the download dialog, hides the progress bar, stores the uploaded
    // file's path on the row, then copies that file under the font's name and opens MyTffActivity.
    // data must be non-null and carry extras, or getExtras and getString throw.
    if (resultCode == RESULT_OK && requestCode == 110) {
      Bundle bundle = data.getExtras();
      String filepath = bundle.getString("filepath");
      if (downloaddialog != null) {
        downloaddialog.dismiss();
      }
      binding.progressbar.setVisibility(View.GONE);
      // updatePath runs before the copy, so the row keeps the new path even when the copy throws.
      myFontViewModel.updatePath(myFontEntity.id, filepath);
      try {
        File sourceLocation = new File(filepath);
        utils.copyFile(this, sourceLocation, myFontEntity.filename);
        startActivity(new Intent(this, MyTffActivity.class));
      } catch (IOException e) {
        e.printStackTrace();
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
      }
    } else if (resultCode == RESULT_OK && requestCode == 120) {
      Bundle bundle = data.getExtras();
      String filepath = bundle.getString("filepath");
      if (preparedialog != null) {
        preparedialog.dismiss();
      }
      myFontViewModel.updatePath(myFontEntity.id, filepath);
      Intent intent = new Intent(this, PreviewTextActivity.class);
      intent.putExtra("ttfPath", filepath);
      startActivity(intent);
    } else if (resultCode == RESULT_OK && requestCode == 130) {
      Bundle bundle = data.getExtras();
      String filepath = bundle.getString("filepath");
      if (preparedialog != null) {
        preparedialog.dismiss();
      }
      myFontViewModel.updatePath(myFontEntity.id, filepath);
      Log.d("FontListingActivity", "  path.." + filepath);
      myEdit.putString("path", new File(filepath).getAbsolutePath());
      myEdit.apply();
      sharedPrefClass.editMyFontEnable(true);
      sharedPrefClass.editCustomFontPosition(-1);
      showKeyboard();
    }
  }

  public void onBackPressed() {
    finish();
    binding.tempEditTxt.setText("");
  }

  /**
   * Dispatches every view registered in onCreate by its id; each case returns, so one tap runs at
   * most one action.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        onBackPressed();
        return;
      // The four clear buttons map to sections 0 uppercase, 1 lowercase, 2 numbers and 3 special
      // characters.
      case R.id.clearall:
        showClearAllDialog(0);
        return;
      case R.id.clearall1:
        showClearAllDialog(1);
        return;
      case R.id.clearall2:
        showClearAllDialog(2);
        return;
      case R.id.clearall3:
        showClearAllDialog(3);
        return;
      // Delete asks for confirmation first. Yes queues the row delete on the database write
      // executor and finishes the activity at once, without waiting for the delete to run.
      case R.id.delete: {
        Dialog deletedialog = new Dialog(this);
        deletedialog.setCanceledOnTouchOutside(false);
        deletedialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        DeleteconfirmBinding deleteconfirmBinding = DeleteconfirmBinding.inflate(getLayoutInflater());
        deletedialog.setContentView(deleteconfirmBinding.getRoot());
        deleteconfirmBinding.nobtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            deletedialog.dismiss();
          }
        });
        deleteconfirmBinding.yesbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            CommonRoomDatabase.databaseWriteExecutor.execute(new DeleteRowTask(myFontViewModel, myFontEntity.id));
            FontlistingActivity.this.finish();
          }
        });
        deletedialog.show();
        return;
      }
      case R.id.drawfonttitle:

        // Open the editor on the first glyph that has not been drawn yet
        for (int upperIndex = 0; upperIndex <= 25; ++upperIndex) {
          // A null bitmap from loadImageForCount counts as not drawn. CaseId 0 to 3 picks
          // uppercase, lowercase, numbers or special characters, and "selection" is the index
          // within that section.
          Bitmap upperImage = imageRepository.loadImageForCount(myFontEntity.filename, QuadeVo.getUpperUId(upperIndex), myFontEntity.id);
          if (upperImage == null) {
            Intent upperIntent = new Intent(this, EditoreActivity.class);
            upperIntent.putExtra("CaseId", 0);
            upperIntent.putExtra("myFont", myFontEntity);
            upperIntent.putExtra("selection", upperIndex);
            upperIntent.putExtra("alphabet", QuadeVo.getUpperUId(upperIndex));
            this.startActivity(upperIntent);
            InterstitialAdAppLovinUtils.showInterstitialAd(this);
            break;
          }

          if (upperIndex == 25) {
            for (int lowerIndex = 0; lowerIndex <= 25; ++lowerIndex) {
              Bitmap lowerImage = this.imageRepository.loadImageForCount(this.myFontEntity.filename, QuadeVo.getLowerUId(lowerIndex), this.myFontEntity.id);
              if (lowerImage == null) {
                Intent lowerIntent = new Intent(this, EditoreActivity.class);
                lowerIntent.putExtra("CaseId", 1);
                lowerIntent.putExtra("myFont", this.myFontEntity);
                lowerIntent.putExtra("selection", lowerIndex);
                lowerIntent.putExtra("alphabet", QuadeVo.getLowerUId(lowerIndex));
                this.startActivity(lowerIntent);
                InterstitialAdAppLovinUtils.showInterstitialAd(this);
                break;
              }

              if (lowerIndex == 25) {
                for (int numberIndex = 0; numberIndex <= 9; ++numberIndex) {
                  Bitmap numberImage = this.imageRepository.loadImageForCount(this.myFontEntity.filename, QuadeVo.getNumberUId(numberIndex), this.myFontEntity.id);
                  if (numberImage == null) {
                    Intent numberIntent = new Intent(this, EditoreActivity.class);
                    numberIntent.putExtra("CaseId", 2);
                    // Number and special-character intents also carry the row id as "keyvalue" and
                    // the font name as "FileName"; the letter intents leave these out.
                    numberIntent.putExtra("keyvalue", this.myFontEntity.id);
                    numberIntent.putExtra("FileName", this.myFontEntity.filename);
                    numberIntent.putExtra("selection", numberIndex);
                    numberIntent.putExtra("myFont", this.myFontEntity);
                    numberIntent.putExtra("alphabet", QuadeVo.getNumberUId(numberIndex));
                    this.startActivity(numberIntent);
                    InterstitialAdAppLovinUtils.showInterstitialAd(this);
                    break;
                  }

                  if (numberIndex == 9) {
                    for (int specialIndex = 0; specialIndex <= 31; ++specialIndex) {
                      Bitmap specialImage = this.imageRepository.loadImageForCount(this.myFontEntity.filename, QuadeVo.getSpecialCharUId(specialIndex), this.myFontEntity.id);
                      if (specialImage == null) {
                        Intent specialIntent = new Intent(this, EditoreActivity.class);
                        specialIntent.putExtra("CaseId", 3);
                        specialIntent.putExtra("keyvalue", this.myFontEntity.id);
                        specialIntent.putExtra("FileName", this.myFontEntity.filename);
                        specialIntent.putExtra("selection", specialIndex);
                        specialIntent.putExtra("myFont", this.myFontEntity);
                        // Special characters pass getSpecialCharUIdChar as "alphabet", while the
                        // other sections pass the uid from their getter.
                        specialIntent.putExtra("alphabet", QuadeVo.getSpecialCharUIdChar(specialIndex));
                        this.startActivity(specialIntent);
                        InterstitialAdAppLovinUtils.showInterstitialAd(this);
                        break;
                      }
                    }
                  }
                }
              }
            }
          }
        }


        return;
      case R.id.llTtf: {

        // With an existing file no network is needed; an IOException in the copy skips opening
        // MyTffActivity and says so.
        if (utils.isFileExistAndNotNull(myFontEntity.filePath)) {
          try {
            File ttfFile = new File(myFontEntity.filePath);
            utils.copyFile(this, ttfFile, myFontEntity.filename);
            startActivity(new Intent(this, MyTffActivity.class));
          } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
          }
        } else {
          // Without an existing file the build needs the network because the SVG goes to
          // UploadActivity; offline, only the error dialog shows.
          if (utils.isConnected(this)) {
            downloaddialog = new Dialog(this);
            downloaddialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            View downloadLayout = getLayoutInflater().inflate(R.layout.downloadtff_dialog, null, false);
            ProgressBar progress = downloadLayout.findViewById(R.id.progress);
            // The layout is inflated without a binding, so the progress view is checked by hand;
            // if it is missing, this fails at once with the view's resource name.
            if (progress == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(downloadLayout.getResources().getResourceName(R.id.progress)));
            }
            CardView root = (CardView) downloadLayout;
            downloaddialog.setContentView(root);
            downloaddialog.setCanceledOnTouchOutside(false);
            // Tints the spinner by putting a multiply color filter on its indeterminate drawable.
            progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4286F5"), PorterDuff.Mode.MULTIPLY);
            downloaddialog.show();
            // Handler() binds to the current thread's looper, which is the main thread here, so
            // the Runnable runs on the UI thread. The 500 ms delay lets the dialog draw before
            // glyph loading and the SVG write take over that thread.
            new Handler().postDelayed(new Runnable() {
              public void run() {
                QuadeVo maker = new QuadeVo(FontlistingActivity.this);
                // Walks the 95 uids from getUId, loads each stored bitmap for this font and adds
                // it to the maker; makeFontSvg then turns the collected glyphs into SVG text named
                // after the font.
                for (int i = 0; i < 95; i++) {
                  String uid = QuadeVo.getUId(i);
                  Bitmap glyphBitmap = imageRepository.loadImageStoredBitmap(
                          myFontEntity.filename, uid, myFontEntity.id
                  );
                  maker.addGlyph(glyphBitmap, uid);
                }
                String svgContent = maker.makeFontSvg(myFontEntity.filename);
                try {
                  // write_Svg's result goes to the activity field path, sent as the "filepath"
                  // extra.
                  path = fontRepository.write_Svg(svgContent, myFontEntity.filename);
                  Intent intent = new Intent(FontlistingActivity.this, UploadActivity.class);
                  intent.putExtra("filepath", path);
                  intent.putExtra("filename", myFontEntity.filename);
                  intent.putExtra("saveInCache", true);
                  // Request 110 routes the upload result back to onActivityResult, which copies
                  // the file and opens MyTffActivity.
                  startActivityForResult(intent, 110);
                } catch (
                        IOException e) {
                  e.printStackTrace();
                  // On a write failure the dialog is closed here, because no activity result will
                  // arrive to close it.
                  downloaddialog.dismiss();
                  Toast.makeText(FontlistingActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
              }
            }, 500L);
          } else {
            showInternetErrorDialog();
          }
        }
        return;
      }
      case R.id.llpost: {

        // When the file already exists, preview skips the build and opens PreviewTextActivity
        // directly.
        if (utils.isFileExistAndNotNull(myFontEntity.filePath)) {
          Intent intent = new Intent(this, PreviewTextActivity.class);
          intent.putExtra("ttfPath", myFontEntity.filePath);
          startActivity(intent);
        } else {
          if (utils.isConnected(this)) {
            // Same build as the TTF button, but with the prepare dialog and request 120. Here the
            // upload starts after the try, so it runs only when write_Svg returned normally.
            preparedialog = new Dialog(this);
            preparedialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            PreparettfBinding preparettfBinding = PreparettfBinding.inflate(getLayoutInflater());
            preparedialog.setContentView((CardView) preparettfBinding.rootView);
            preparedialog.setCanceledOnTouchOutside(false);
            ProgressBar progressBar = (ProgressBar) preparettfBinding.progress;
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4286F5"), PorterDuff.Mode.MULTIPLY);
            preparedialog.show();
            new Handler().postDelayed(new Runnable() {
              public void run() {
                QuadeVo maker = new QuadeVo(FontlistingActivity.this);
                for (int i = 0; i < 95; i++) {
                  String uid = QuadeVo.getUId(i);
                  Bitmap glyphBitmap = imageRepository.loadImageStoredBitmap(
                          myFontEntity.filename, uid, myFontEntity.id
                  );
                  maker.addGlyph(glyphBitmap, uid);
                }
                String svgContent = maker.makeFontSvg(myFontEntity.filename);
                try {
                  path = fontRepository.write_Svg(svgContent, myFontEntity.filename);
                } catch (IOException e) {
                  e.printStackTrace();
                  // Nothing is uploaded: the path would name no file or an older one.
                  preparedialog.dismiss();
                  Toast.makeText(FontlistingActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                  return;
                }
                Intent intent = new Intent(FontlistingActivity.this, UploadActivity.class);
                intent.putExtra("filepath", path);
                intent.putExtra("filename", myFontEntity.filename);
                intent.putExtra("saveInCache", true);
                startActivityForResult(intent, 120);
              }
            }, 500L);
          } else {
            showInternetErrorDialog();
          }
        }
        return;
      }
      case R.id.llsetaskeyboard: {

        // The keyboard action first needs this app's input method to be enabled; otherwise it
        // opens EnableKeyboardActivity and does nothing else.
        if (utils.isInputMethodEnabled(this)) {
          Log.d("FontListingActivity", "  font path::" + myFontEntity.filePath);
          if (utils.isFileExistAndNotNull(myFontEntity.filePath)) {
            // Stores the path, turns the custom font on and sets the custom position to -1, then
            // raises the keyboard; request 130 in onActivityResult repeats these steps with a
            // freshly built file.
            myEdit.putString("path", myFontEntity.filePath);
            myEdit.apply();
            sharedPrefClass.editMyFontEnable(true);
            sharedPrefClass.editCustomFontPosition(-1);
            showKeyboard();
          } else {
            if (utils.isConnected(this)) {
              preparedialog = new Dialog(this);
              preparedialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
              PreparettfBinding preparettfBinding = PreparettfBinding.inflate(getLayoutInflater());
              preparedialog.setContentView((CardView) preparettfBinding.rootView);
              preparedialog.setCanceledOnTouchOutside(false);
              ProgressBar progressBar = (ProgressBar) preparettfBinding.progress;
              progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4286F5"), PorterDuff.Mode.MULTIPLY);
              preparedialog.show();
              // Same build as the preview button, ending in request 130 so the result goes to the
              // keyboard steps.
              new Handler().postDelayed(new Runnable() {
                public void run() {
                  QuadeVo maker = new QuadeVo(FontlistingActivity.this);
                  for (int i = 0; i < 95; i++) {
                    String uid = QuadeVo.getUId(i);
                    Bitmap glyphBitmap = imageRepository.loadImageStoredBitmap(
                            myFontEntity.filename, uid, myFontEntity.id
                    );
                    maker.addGlyph(glyphBitmap, uid);
                  }
                  String svgContent = maker.makeFontSvg(myFontEntity.filename);
                  try {
                    path = fontRepository.write_Svg(svgContent, myFontEntity.filename);
                  } catch (IOException e) {
                    e.printStackTrace();
                    // Nothing is uploaded: the path would name no file or an older one.
                    preparedialog.dismiss();
                    Toast.makeText(FontlistingActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                  }
                  Intent intent = new Intent(FontlistingActivity.this, UploadActivity.class);
                  intent.putExtra("filepath", path);
                  intent.putExtra("filename", myFontEntity.filename);
                  intent.putExtra("saveInCache", true);
                  startActivityForResult(intent, 130);
                }
              }, 500L);
            } else {
              showInternetErrorDialog();
            }
          }
        } else {
          Intent setaskeyboard = new Intent(this, EnableKeyboardActivity.class);
          startActivity(setaskeyboard);
        }
        return;
      }
      case R.id.lowercase: {

        // With no glyph drawn in any section, the tutorial opens with sectionIndex 1. Otherwise
        // the lowercase editor opens with CaseId 1, followed by an interstitial ad. Either branch
        // clears isClick until onResume.
        if (isClick) {
          if (isProgressZero()) {
            Intent nextlevel = new Intent(this, TutorialScreenActivity.class);
            nextlevel.putExtra("sectionIndex", 1);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            isClick = false;
          } else {
            Intent nextlevel = new Intent(this, EditoreActivity.class);
            nextlevel.putExtra("CaseId", 1);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            InterstitialAdAppLovinUtils.showInterstitialAd(this);
            isClick = false;
          }
        }
        return;
      }
      case R.id.numbers: {

        // Same as lowercase, with sectionIndex 2 and CaseId 2 for numbers.
        if (isClick) {
          if (isProgressZero()) {
            Intent nextlevel = new Intent(this, TutorialScreenActivity.class);
            nextlevel.putExtra("sectionIndex", 2);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            isClick = false;
          } else {
            Intent nextlevel = new Intent(this, EditoreActivity.class);
            nextlevel.putExtra("CaseId", 2);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            InterstitialAdAppLovinUtils.showInterstitialAd(this);
            isClick = false;
          }
        }

        return;
      }
      case R.id.specialchar: {

        // Same as lowercase, with sectionIndex 3 and CaseId 3 for special characters.
        if (isClick) {
          if (isProgressZero()) {
            Intent nextlevel = new Intent(this, TutorialScreenActivity.class);
            nextlevel.putExtra("sectionIndex", 3);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            isClick = false;
          } else {
            Intent nextlevel = new Intent(this, EditoreActivity.class);
            nextlevel.putExtra("CaseId", 3);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            InterstitialAdAppLovinUtils.showInterstitialAd(this);
            isClick = false;
          }
        }
        return;
      }
      case R.id.uppercase: {

        // Uppercase opens the editor with CaseId 0 and uses the same isClick guard and
        // zero-progress check as the other sections.
        if (isClick) {
          if (isProgressZero()) {
            Intent nextlevel = new Intent(this, TutorialScreenActivity.class);
            nextlevel.putExtra("CaseId", 0);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            isClick = false;
          } else {
            Intent nextlevel = new Intent(this, EditoreActivity.class);
            nextlevel.putExtra("CaseId", 0);
            nextlevel.putExtra("myFont", myFontEntity);
            startActivity(nextlevel);
            InterstitialAdAppLovinUtils.showInterstitialAd(this);
            isClick = false;
          }
        }
        return;
      }
    }
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must be inflated and set as content before any binding field or findViewById is
    // used, including the native ad container lookup below.
    binding = ActivityFontlistingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    InterstitialAdAppLovinUtils.loadInterstitialAd(this, R.string.interstitial_applovin_ad);
    NativeAdAppLovinUtils.loadSmallNativeAdvance(this, findViewById(R.id.fl_small_native_ad), R.string.native_applovin_ad);

    CommonRoomDatabase.getDatabaseInstance(this);
    // The "AsKeyboard" file is the one myEdit writes to everywhere in this class.
    SharedPreferences sharedpreferences = getSharedPreferences("AsKeyboard", MODE_PRIVATE);
    sharedPrefClass = new SharedPrefClass(this);
    myEdit = sharedpreferences.edit();
    // Clears the stored keyboard font path each time the activity is created; commit writes
    // synchronously, so the key is empty before any button can set it.
    myEdit.putString("path", null);
    myEdit.commit();
    // initDebug loads the OpenCV native library bundled with the app and returns whether that
    // worked; the result of each call is only logged.
    OpenCVLoader.initDebug();
    if (OpenCVLoader.initDebug()) {
      Log.i("OpenCV", "Ok");
    }
    if (!OpenCVLoader.initDebug()) {
      Log.i("OpenCV", "Failed");
    } else {
      Log.i("OpenCV", "successfully built !");
    }
    // back is registered through a method reference and the rest pass this; both reach the same
    // onClick.
    binding.back.setOnClickListener(this::onClick);
    binding.lowercase.setOnClickListener(this);
    binding.numbers.setOnClickListener(this);
    binding.uppercase.setOnClickListener(this);
    binding.specialchar.setOnClickListener(this);
    binding.drawfonttitle.setOnClickListener(this);
    binding.llTtf.setOnClickListener(this);
    binding.llpost.setOnClickListener(this);
    binding.llsetaskeyboard.setOnClickListener(this);
    binding.clearall.setOnClickListener(this);
    binding.clearall1.setOnClickListener(this);
    binding.clearall2.setOnClickListener(this);
    binding.clearall3.setOnClickListener(this);
    binding.delete.setOnClickListener(this);
    imageRepository = new ImageRepository(this);
    fontRepository = new FontRepository(this);
    alphabetlist = Arrays.asList(getResources().getStringArray(R.array.string_array_font_menu));
    myFontViewModel = new ViewModelProvider(this).get(MyFontViewModel.class);
    // The caller must supply the font row as the "myFont" parcelable; a missing extra makes the
    // next line throw. Every click handler reads this object.
    myFontEntity = getIntent().getParcelableExtra("myFont");
    binding.title.setText(myFontEntity.filename);
    // Registers FontDataObserver, built with this activity, on the row query from the DAO, using
    // the activity as lifecycle owner.
    myFontViewModel.mRepository.mFontDao.getFont(myFontEntity.id).observe(this, new FontDataObserver(this));
    // The hidden field only exists to receive keyboard focus; it swallows all touches
    binding.tempEditTxt.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
  }

  public void onPause() {
    super.onPause();
    Log.d("FontListingActivity", " onPause::");
  }

  public void onResume() {
    super.onResume();
    // Re-arms the section buttons each time the screen returns to the front.
    isClick=true;
  }

  public void onStart() {
    super.onStart();
  }

  public void onStop() {
    super.onStop();
    Log.d("FontListingActivity", " onStop::");
  }


  /**
   * index 0 to 3 picks the section as in onClick. Any other value shows the layout's own message,
   * and yes then only dismisses the dialog.
   */
  public void showClearAllDialog(int index) {
    Dialog resetalldialog;
    TextView msgtxt;
    TextView nobtn;
    TextView yesbtn;

    resetalldialog = new Dialog(this);
    resetalldialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    resetalldialog.setCanceledOnTouchOutside(false);
    View view = this.getLayoutInflater().inflate(R.layout.resetall_confirm_dialog, null, false);

    msgtxt = view.findViewById(R.id.msgtxt);
    nobtn = view.findViewById(R.id.nobtn);
    yesbtn = view.findViewById(R.id.yesbtn);
    // Finds the first missing view in the order msgtxt, nobtn, yesbtn; 0 means all three are
    // present.
    int missingId = msgtxt == null ? R.id.msgtxt : nobtn == null ? R.id.nobtn : yesbtn == null ? R.id.yesbtn : 0;
    if (missingId != 0) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // The inflated root must be a CardView, or this cast throws.
    resetalldialog.setContentView((CardView) view);
    if (index == 0) {
      msgtxt.setText("Want to clear all Uppercase letters ?");
    } else if (index == 1) {
      msgtxt.setText("Want to clear all Lowercase letters ?");
    } else if (index == 2) {
      msgtxt.setText("Want to clear all Numbers ?");
    } else if (index == 3) {
      msgtxt.setText("Want to clear all Special characters ?");
    }
    nobtn.setOnClickListener(new View.OnClickListener() {
      public void onClick(View p1) {
        resetalldialog.dismiss();
      }
    });

    yesbtn.setOnClickListener(new View.OnClickListener() {
      public void onClick(View p1) {
        // For each glyph, two internal files are removed: the drawn image, named filename + uid +
        // id, and the editor image, which has "editor" before the uid. For example, font "abc",
        // uid "X" and id 7 give "abcX7" and "abceditorX7".
        if (index == 0) {
          for (int i = 0; i < 26; ++i) {
            File glyphFile = new File(getFilesDir(), myFontEntity.filename + QuadeVo.getUpperUId(i) + myFontEntity.id);
            // getName strips the directory again because deleteFile takes a bare name inside the
            // app files directory; a file that does not exist is simply not deleted.
            deleteFile(glyphFile.getName());
            File editorFile = new File(getFilesDir(), myFontEntity.filename + "editor" + QuadeVo.getUpperUId(i) + myFontEntity.id);
            deleteFile(editorFile.getName());
          }

          // Each section sends its own pair of trailing codes to the two tasks: uppercase 3 and 2,
          // lowercase 4 and 0, numbers 1 and 1, special characters 0 and 3. The bool task always
          // writes false and the int task writes 0.
          CommonRoomDatabase.databaseWriteExecutor.execute(new BoolUpdateQueueTask(myFontViewModel, myFontEntity.id, false, 3));
          CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(myFontViewModel, myFontEntity.id, 0, 2));
          // If myFontEntity is marked complete, that flag is cleared, because wiping any section
          // leaves the font unfinished; no write is made when it is already false.
          if (myFontEntity.isAllComplete) {
            myFontViewModel.updateAllComplete(myFontEntity.id, false);
          }
        } else if (index == 1) {
          for (int i = 0; i < 26; ++i) {
            File glyphFile = new File(getFilesDir(), myFontEntity.filename + QuadeVo.getLowerUId(i) + myFontEntity.id);
            deleteFile(glyphFile.getName());
            File editorFile = new File(getFilesDir(), myFontEntity.filename + "editor" + QuadeVo.getLowerUId(i) + myFontEntity.id);
            deleteFile(editorFile.getName());
          }

          CommonRoomDatabase.databaseWriteExecutor.execute(new BoolUpdateQueueTask(myFontViewModel, myFontEntity.id, false, 4));
          CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(myFontViewModel, myFontEntity.id, 0, 0));
          if (myFontEntity.isAllComplete) {
            myFontViewModel.updateAllComplete(myFontEntity.id, false);
          }
        } else if (index == 2) {
          for (int i = 0; i < 10; ++i) {
            File glyphFile = new File(getFilesDir(), myFontEntity.filename + QuadeVo.getNumberUId(i) + myFontEntity.id);
            deleteFile(glyphFile.getName());
            File editorFile = new File(getFilesDir(), myFontEntity.filename + "editor" + QuadeVo.getNumberUId(i) + myFontEntity.id);
            deleteFile(editorFile.getName());
          }

          CommonRoomDatabase.databaseWriteExecutor.execute(new BoolUpdateQueueTask(myFontViewModel, myFontEntity.id, false, 1));
          CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(myFontViewModel, myFontEntity.id, 0, 1));
          if (myFontEntity.isAllComplete) {
            myFontViewModel.updateAllComplete(myFontEntity.id, false);
          }
        } else if (index == 3) {
          for (int i = 0; i < 32; ++i) {
            File glyphFile = new File(getFilesDir(), myFontEntity.filename + QuadeVo.getSpecialCharUId(i) + myFontEntity.id);
            deleteFile(glyphFile.getName());
            File editorFile = new File(getFilesDir(), myFontEntity.filename + "editor" + QuadeVo.getSpecialCharUId(i) + myFontEntity.id);
            deleteFile(editorFile.getName());
          }

          CommonRoomDatabase.databaseWriteExecutor.execute(new BoolUpdateQueueTask(myFontViewModel, myFontEntity.id, false, 0));
          CommonRoomDatabase.databaseWriteExecutor.execute(new IntUpdateQueueTask(myFontViewModel, myFontEntity.id, 0, 3));
          if (myFontEntity.isAllComplete) {
            myFontViewModel.updateAllComplete(myFontEntity.id, false);
          }
        }
        // The dialog closes right after the tasks are queued, before they have necessarily run.
        resetalldialog.dismiss();
      }
    });
    resetalldialog.show();
  }

  /**
   * A dismiss-only notice, shown when a build needs the network and isConnected returns false.
   */
  public void showInternetErrorDialog() {
    Dialog internetdialog = new Dialog(this);
    internetdialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    internetdialog.setCanceledOnTouchOutside(false);
    InternetavaibilityBinding internetavaibilityBinding = InternetavaibilityBinding.inflate(getLayoutInflater());
    internetdialog.setContentView(internetavaibilityBinding.rootView);
    internetavaibilityBinding.okbtn.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        internetdialog.dismiss();
      }
    });
    internetdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      public void onDismiss(DialogInterface dialog) {
      }
    });
    internetdialog.show();
  }

  /**
   * Puts text in the hidden field, then toggles the soft keyboard with SHOW_FORCED so it opens
   * without a tap; because this is a toggle, a keyboard that is already showing may be hidden
   * instead.
   */
  public void showKeyboard() {
    binding.tempEditTxt.setText("open");
    Log.d("FontListingActivity", " show keyboard::");
    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // getSystemService can return null, so the toggle is skipped in that case rather than
    // throwing.
    if (inputMethodManager != null) inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }
}
