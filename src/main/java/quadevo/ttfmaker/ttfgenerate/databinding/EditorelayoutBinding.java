package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import quadevo.ttfmaker.ttfgenerate.customviews.MainBrushView;
import quadevo.ttfmaker.ttfgenerate.drawingview.DrawingView;

/**
 * Holds the editor screen's views from a single layout, so it has no classId.
 */
public final class EditorelayoutBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView alphaItemRv;

  public final ImageView back;

  public final ImageView brushSelectionImg;

  public final FrameLayout clearAll;

  public final MainBrushView currentbrush;

  public final TextView currentstyle;

  public final TextView done;

  public final ImageView donesavechanges;

  public final DrawingView drawView;

  public final FrameLayout eraser;

  public final ImageView eraserSelectionImg;

  public final TextView next;

  public final ImageView redo;

  public final TextView save;

  public final TextView textViewSampleChar;

  public final TextView title;

  public final ImageView undo;

  /**
   * actionview, adContainer, ads, buttoncontainer, drawBox and drawContainer are accepted but not
   * stored, so this binding cannot reach them. Many neighbouring parameters share a type, such as
   * the runs of ImageView and TextView, so swapped arguments still compile.
   */
  public EditorelayoutBinding(ConstraintLayout rootView, LinearLayout actionview,
      LinearLayout adContainer, TextView ads, RecyclerView alphaItemRv, ImageView back,
      ImageView brushSelectionImg, LinearLayout buttoncontainer, FrameLayout clearAll,
      MainBrushView currentbrush, TextView currentstyle, TextView done, ImageView donesavechanges,
      CardView drawBox, ConstraintLayout drawContainer, DrawingView drawView, FrameLayout eraser,
      ImageView eraserSelectionImg, TextView next, ImageView redo, TextView save,
      TextView textViewSampleChar, TextView title, ImageView undo) {
    this.rootView = rootView;
    this.alphaItemRv = alphaItemRv;
    this.back = back;
    this.brushSelectionImg = brushSelectionImg;
    this.clearAll = clearAll;
    this.currentbrush = currentbrush;
    this.currentstyle = currentstyle;
    this.done = done;
    this.donesavechanges = donesavechanges;
    this.drawView = drawView;
    this.eraser = eraser;
    this.eraserSelectionImg = eraserSelectionImg;
    this.next = next;
    this.redo = redo;
    this.save = save;
    this.textViewSampleChar = textViewSampleChar;
    this.title = title;
    this.undo = undo;
  }


}
