package quadevo.ttfmaker.ttfgenerate.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class FontstyleselectionBinding {
  public final CardView rootView;

  public final TextView previeweditxt;

  /**
   * Only the root and previeweditxt are kept. cancelbtn, donebtn and fontListRv are accepted and
   * dropped.
   */
  public FontstyleselectionBinding(CardView rootView, TextView cancelbtn, TextView donebtn,
      RecyclerView fontListRv, TextView previeweditxt) {
    this.rootView = rootView;
    this.previeweditxt = previeweditxt;
  }

}
